/*
 * Shows a vehicle brand's name in one text view of a selectable row. setVehicleBrand, or
 * setVariable with id 14, stores the record, sets dirty bit 0x1 and requests a rebind;
 * executeBindings then copies brandName into vehicleDetailNames. The constructor maps four view
 * slots, clears the bound views' tags and calls invalidateAll, so the first pass runs with a null
 * brand and leaves the text empty. mDirtyFlags, guarded by the instance lock, links the setter,
 * hasPendingBindings and the binding pass.
 */
package com.app.taxidriverapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.taxidriverapp.R;
import com.app.taxidriverapp.model.apiresponsemodel.VehicleBrandResponseModel;

public class ItemVehiclesDetailsBrandBindingImpl extends ItemVehiclesDetailsBrandBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The check mark and the divider have ids but no binding expressions, so they are located by
     * id into slots 2 and 3; slots 0 and 1 come from binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.isSelected, 2);
        sViewsWithIds.put(R.id.divider, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 14 is accepted; any other id returns false and the stored brand stays as it was.
        boolean variableSet = true;
        // 14 is the variable id of "vehicleBrand"
        if (14 == variableId) {
            setVehicleBrand((VehicleBrandResponseModel.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVehicleBrand(@Nullable VehicleBrandResponseModel.Data VehicleBrand) {
        // Storing before marking dirty lets the pass that clears bit 0x1 read this value; passing
        // null later makes that pass set the name text to null.
        this.mVehicleBrand = VehicleBrand;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed local fields there is nothing to react to, so false is always returned.
        return false;
    }

    public ItemVehiclesDetailsBrandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the top LinearLayout at 0, the name text at 1, the check mark at 2 and the
        // divider at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemVehiclesDetailsBrandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the two views with bindings had tags to clear; the id-mapped check mark and divider
        // are left alone.
        this.vehicleDetailNames.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly 0x2 and replaces any pending 0x1; executeBindings still redraws,
                // because its 0x3 test needs only one bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as a pass still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under one lock means a brand set mid-pass marks the
            // binding dirty again rather than being swallowed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.taxidriverapp.model.apiresponsemodel.VehicleBrandResponseModel.Data vehicleBrand = mVehicleBrand;
        java.lang.String vehicleBrandBrandName = null;

        // With flags 0 nothing is read or written; with 0x1, 0x2 or 0x3 the name is read again,
        // and a null brand leaves vehicleBrandBrandName null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vehicleBrand != null) {
                    // read vehicleBrand.brandName
                    vehicleBrandBrandName = vehicleBrand.getBrandName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The write uses the same mask as the read above, so the text always matches the
            // record read into the local at the start of this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vehicleDetailNames, vehicleBrandBrandName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vehicleBrand
        flag 1 (0x2L): null
    flag mapping end*/
}
