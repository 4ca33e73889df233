/*
 * Concrete binding for activity_add_vehicle with no variables or expressions. sViewsWithIds gives
 * each view id a slot in the bindings array, mapBindings fills the array in one walk of the tree,
 * and the private constructor casts each slot to its view type for the base class. After that the
 * dirty-flag methods only track the one rebind the constructor schedules, which does no work but
 * clear the flag.
 */
package com.app.taxidriverapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.taxidriverapp.R;

public class ActivityAddVehicleBindingImpl extends ActivityAddVehicleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids get slots 1 to 19; slot 0 is the root, which is why mapBindings is given an array
        // size of 20.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.onActionText, 2);
        sViewsWithIds.put(R.id.vehicleImage, 3);
        sViewsWithIds.put(R.id.brandParent, 4);
        sViewsWithIds.put(R.id.brand, 5);
        sViewsWithIds.put(R.id.userCarBrand, 6);
        sViewsWithIds.put(R.id.modelParent, 7);
        sViewsWithIds.put(R.id.model, 8);
        sViewsWithIds.put(R.id.userCarModel, 9);
        sViewsWithIds.put(R.id.userCarSeatNumbers, 10);
        sViewsWithIds.put(R.id.userCarnumber, 11);
        sViewsWithIds.put(R.id.userCarYear, 12);
        sViewsWithIds.put(R.id.userCarColor, 13);
        sViewsWithIds.put(R.id.serviceTypeParentLayout, 14);
        sViewsWithIds.put(R.id.userServiceType, 15);
        sViewsWithIds.put(R.id.serviceTypeAdded, 16);
        sViewsWithIds.put(R.id.uploadDocument, 17);
        sViewsWithIds.put(R.id.uploadText, 18);
        sViewsWithIds.put(R.id.deleteParent, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddVehicleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and stores each view whose id is in the table at
        // that id's slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityAddVehicleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot its id has in the table, for example brand from R.id.brand's
        // slot 5, so table and casts must change together; the 0 means no observable fields are
        // watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then tags the root with this binding so
        // DataBindingUtil can find the binding from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag and stands for everything, since the layout has no
                // variables to give other bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts, so the binding is pending from construction until the
            // first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to bind, so a pass only zeroes the flags under the same lock invalidateAll
            // uses.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
