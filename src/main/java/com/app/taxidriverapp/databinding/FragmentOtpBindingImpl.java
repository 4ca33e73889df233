/*
 * Connects the OTP screen layout to its views: mapBindings fills a 9-slot array from the inflated
 * root, guided by the two static tables, and the private constructor hands those slots to the
 * parent's final fields. The layout binds no variables, so the only state is mDirtyFlags. Bit 0x1
 * records a change reported by the included progress_bar binding, and bit 0x2 records a full
 * invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also
 * act on the included progressBar binding, so it refreshes along with this one.
 */
package com.app.taxidriverapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.taxidriverapp.R;

public class FragmentOtpBindingImpl extends FragmentOtpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 holds one include, the progress_bar layout, whose binding lands in
        // slot 1; the 9 here matches the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"progress_bar"},
            new int[] {1},
            new int[] {R.layout.progress_bar});
        // Views that have an id but no binding expression take slots 2 to 8, after the root and
        // the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 2);
        sViewsWithIds.put(R.id.resendOTP, 3);
        sViewsWithIds.put(R.id.titleText, 4);
        sViewsWithIds.put(R.id.phoneNumberParent, 5);
        sViewsWithIds.put(R.id.otpView, 6);
        sViewsWithIds.put(R.id.loadingLayout, 7);
        sViewsWithIds.put(R.id.nextButton, 8);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included progressBar binding, the only observed field, since the
        // constructor passes a field count of 1.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressBar((com.app.taxidriverapp.databinding.ProgressBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressBar(com.app.taxidriverapp.databinding.ProgressBarBinding ProgressBar, int fieldId) {
        // field id 0 stands for "all properties"
        if (fieldId == 0) {
            synchronized(this) {
                    // Setting bit 0x1 makes hasPendingBindings report work, and returning true
                    // asks the base class to schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    public FragmentOtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must agree with the slot numbers in the static block, e.g. slot 6 is the
        // OtpView and slot 8 the CircularProgressButton; a mismatch fails with ClassCastException
        // here.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.app.taxidriverapp.helpers.customviews.BlockClickListener) bindings[7]
            , (br.com.simplepass.loadingbutton.customViews.CircularProgressButton) bindings[8]
            , (com.app.taxidriverapp.helpers.customviews.otplayout.OtpView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (com.app.taxidriverapp.databinding.ProgressBarBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The root's tag only served mapBindings in finding it, so it is cleared; setRootTag then
        // records this binding on the root view.
        this.parentLayout.setTag(null);
        setRootTag(root);
        // Starting fully dirty makes sure the first executeBindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because 0x2 already means everything must
                // be redone.
                mDirtyFlags = 0x2L;
        }
        // The include keeps its own dirty flags, so it has to be invalidated separately.
        progressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        progressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the work, so a change that arrives during the pass marks
            // them again and causes another pass.
            mDirtyFlags = 0;
        }
        // No expressions live in this layout itself, so the pass only runs the include's pending
        // bindings.
        executeBindingsOn(progressBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressBar
        flag 1 (0x2L): null
    flag mapping end*/
}
