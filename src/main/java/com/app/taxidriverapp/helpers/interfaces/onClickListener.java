/*
 * Passes a clicked row's position; ChangeLanguageDialog uses it to pick a language.
 */
package com.app.taxidriverapp.helpers.interfaces;

public interface onClickListener {
    void onClicked(int position);
}
