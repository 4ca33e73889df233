/*
 * Password EditText that blocks clipboard use in three layers. Long press is turned off. A shared
 * ActionMode.Callback refuses both selection and insertion action modes. onTextContextMenuItem
 * drops copy, cut, paste and plain-text paste. All three constructors call init, so the blocking
 * holds however the view is created, including from XML.
 */
package com.app.taxidriverapp.helpers;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText for passwords that offers no copy, cut or paste: no long-press menu, no selection or
 * insertion action mode, and those context-menu actions are ignored.
 */
public class DisableCopy extends AppCompatEditText {

    public DisableCopy(Context context) {
        super(context);
        init();
    }

    public DisableCopy(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DisableCopy(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Without long press, holding on the text cannot open selection.
        setLongClickable(false);
        ActionMode.Callback noActionMode = new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                // Returning false here cancels the action mode, so no selection or paste toolbar
                // appears.
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }
        };
        setCustomSelectionActionModeCallback(noActionMode);
        // The insertion callback, used for the paste bubble on the cursor, exists only from API
        // 23. Older versions rely on onTextContextMenuItem alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setCustomInsertionActionModeCallback(noActionMode);
        }
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        if (id == android.R.id.copy || id == android.R.id.cut || id == android.R.id.paste
                || id == android.R.id.pasteAsPlainText) {
            // Returning false without calling super reports the action as not handled and leaves
            // the clipboard untouched. Other ids, such as select-all, still go through.
            return false;
        }
        return super.onTextContextMenuItem(id);
    }
}
