/*
 * No-argument callback that ChangeLanguageDialog calls after saving the chosen language.
 */
package com.app.taxidriverapp.helpers.interfaces;

public interface DialogChanged {
    void onLanguageChanged();
}
