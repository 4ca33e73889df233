/*
 * Connects the password screen layout to its views: mapBindings walks the inflated root to fill a
 * 10-slot array using sIncludes and sViewsWithIds, and the private constructor passes the slots to
 * the parent's fields. With no bound variables, mDirtyFlags is the only state. Bit 0x1 is set when
 * the included progressBarLay binding reports a change, and bit 0x2 is set by a full invalidation.
 * Invalidation, pending checks, the lifecycle owner and the binding pass all also reach into the
 * included binding, so both stay in step.
 */
package com.app.taxidriverapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.taxidriverapp.R;

public class FragmentPasswordBindingImpl extends FragmentPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // One include, progress_bar, sits under the root in slot 0 and gets slot 1; the 10 matches
        // the array size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"progress_bar"},
            new int[] {1},
            new int[] {R.layout.progress_bar});
        // Views with ids but no expressions take slots 2 to 9, for example the password field in
        // slot 6 and the next button in slot 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 2);
        sViewsWithIds.put(R.id.forgotPassword, 3);
        sViewsWithIds.put(R.id.titleText, 4);
        sViewsWithIds.put(R.id.passwordParent, 5);
        sViewsWithIds.put(R.id.password, 6);
        sViewsWithIds.put(R.id.passwordHolder, 7);
        sViewsWithIds.put(R.id.loadingLayout, 8);
        sViewsWithIds.put(R.id.nextButton, 9);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed, which matches the field count of
        // 1 given to the super constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressBarLay((com.app.taxidriverapp.databinding.ProgressBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressBarLay(com.app.taxidriverapp.databinding.ProgressBarBinding ProgressBarLay, int fieldId) {
        // field id 0 stands for "all properties"
        if (fieldId == 0) {
            synchronized(this) {
                    // The OR keeps any 0x2 bit already set, and returning true lets the base class
                    // request a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    public FragmentPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must run before the super constructor, because the parent's final fields
        // take their values from its array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The constructor argument order is fixed by the parent; each cast must match the slot
        // given in the static block, or construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.app.taxidriverapp.helpers.customviews.BlockClickListener) bindings[8]
            , (br.com.simplepass.loadingbutton.customViews.CircularProgressButton) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.app.taxidriverapp.helpers.DisableCopy) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (com.app.taxidriverapp.databinding.ProgressBarBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // The root's tag was only a marker for mapBindings and is cleared; setRootTag then records
        // this binding on the root.
        this.parentLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The include tracks its own dirty state, so it has to be invalidated too.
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
        // Pending work in the include also counts as pending here.
        if (progressBarLay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the include observes with the same lifecycle as its host.
        progressBarLay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing first means changes made during the pass set the flags again and cause a
            // later pass.
            mDirtyFlags = 0;
        }
        // Nothing is bound directly in this layout, so the pass only runs the include's pending
        // bindings.
        executeBindingsOn(progressBarLay);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressBarLay
        flag 1 (0x2L): null
    flag mapping end*/
}
