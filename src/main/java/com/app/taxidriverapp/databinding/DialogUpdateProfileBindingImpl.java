/*
 * Concrete binding for the profile-update layout. The public constructor maps the whole tree into
 * 14 slots in one pass. The private one casts each slot and hands it to the superclass, then
 * clears the root tag, registers this binding on the root and sets the dirty bit. With no
 * variables, the later binding pass only clears that bit.
 */
package com.app.taxidriverapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.taxidriverapp.R;

public class DialogUpdateProfileBindingImpl extends DialogUpdateProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow this table, 1 to 13, with 0 kept for the root, so mapBindings gets 14.
        sViewsWithIds.put(R.id.headingText, 1);
        sViewsWithIds.put(R.id.textParent, 2);
        sViewsWithIds.put(R.id.titleText, 3);
        sViewsWithIds.put(R.id.inputText, 4);
        sViewsWithIds.put(R.id.phoneNumberParent, 5);
        sViewsWithIds.put(R.id.countryCodePicker, 6);
        sViewsWithIds.put(R.id.phoneNumber, 7);
        sViewsWithIds.put(R.id.passwordParent, 8);
        sViewsWithIds.put(R.id.oldPassword, 9);
        sViewsWithIds.put(R.id.oldPasswordHolder, 10);
        sViewsWithIds.put(R.id.newPassword, 11);
        sViewsWithIds.put(R.id.newPasswordHolder, 12);
        sViewsWithIds.put(R.id.updateButton, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogUpdateProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogUpdateProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices are reordered to match the superclass's alphabetical parameters; for example
        // slot 6 (countryCodePicker) comes first and slot 13 (updateButton) last. Slots of the
        // same type can be swapped without a compile error or failed cast, so a wrong index here
        // silently binds the wrong view.
        super(bindingComponent, root, 0
            , (com.hbb20.CountryCodePicker) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a pass pending: hasPendingBindings is true until executeBindings clears the bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any id is accepted and dropped, so setting a variable here never fails.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
