/*
 * Builds the phone-number screen binding from an inflated tree whose root frame layout contains
 * the included progress bar. No variables are bound, so the dirty flags track only progress-bar
 * changes and full refreshes. Each binding pass just runs the progress bar's own pending bindings.
 */
package com.app.taxidriverapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.taxidriverapp.R;

public class ActivityPhoneNumberBindingImpl extends ActivityPhoneNumberBinding  {

    /**
     * Slot 0, the root frame layout, hosts the progress_bar include at binding index 1, out of
     * nine slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"progress_bar"},
            new int[] {1},
            new int[] {R.layout.progress_bar});
        // Views found by id fill binding indices 2 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 2);
        sViewsWithIds.put(R.id.titleText, 3);
        sViewsWithIds.put(R.id.phoneNumberParent, 4);
        sViewsWithIds.put(R.id.countryCodePicker, 5);
        sViewsWithIds.put(R.id.phoneNumber, 6);
        sViewsWithIds.put(R.id.loadingLayout, 7);
        sViewsWithIds.put(R.id.nextButton, 8);
    }

    public ActivityPhoneNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPhoneNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the included progress bar, id 0 in onFieldChange. The root
        // at index 0 is passed in as the fragment container.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.hbb20.CountryCodePicker) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            , (com.app.taxidriverapp.helpers.customviews.BlockClickListener) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (com.app.taxidriverapp.databinding.ProgressBarBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Only the root's mapping tag is cleared here. Every other slot was filled by id lookup or
        // by the include.
        this.fragmentContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. The next pass clears it, and nothing besides the
                // progress bar is bound.
                mDirtyFlags = 0x2L;
        }
        progressBarLay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressBarLay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing the value, as this class has no variable
        // fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the progress bar's observers follow the same lifecycle.
        progressBarLay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgressBarLay((com.app.taxidriverapp.databinding.ProgressBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressBarLay(com.app.taxidriverapp.databinding.ProgressBarBinding ProgressBarLay, int fieldId) {
        // Only field id 0 raises the progress-bar bit. The bit just makes hasPendingBindings
        // report true until the next pass clears it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared unread because no bit selects work here.
            mDirtyFlags = 0;
        }
        // The progress bar runs its pending bindings on every pass.
        executeBindingsOn(progressBarLay);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressBarLay
        flag 1 (0x2L): null
    flag mapping end*/
}
