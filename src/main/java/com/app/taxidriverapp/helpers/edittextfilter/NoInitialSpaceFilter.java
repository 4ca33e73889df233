/*
 * Rejects any insertion at position 0 that contains a space character: returning "" drops it all,
 * so pasting "a b" there fails, while null keeps the text.
 */
package com.app.taxidriverapp.helpers.edittextfilter;

import android.text.InputFilter;
import android.text.Spanned;

public class NoInitialSpaceFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (dstart == 0) {
            for (int i = start; i < end; i++)
                if (Character.isSpaceChar(source.charAt(i))) return "";
        }

        return null; //keep original
    }
}
