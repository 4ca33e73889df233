/*
 * Binds one vehicle record to a list-item layout. setVehicle, or setVariable with id 13, stores
 * the record, sets dirty bit 0x1 and asks for a rebind. executeBindings later reads the number
 * plate, status, model name and image path and pushes them into three text views and an image
 * view. The constructor resolves twelve view slots, clears the binding tags on the five bound ones
 * and calls invalidateAll, so the first pass runs before any vehicle is set. mDirtyFlags is the
 * state the setter, hasPendingBindings and the binding pass share, and each of them touches it
 * only under the instance lock.
 */
package com.app.taxidriverapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.taxidriverapp.R;

public class ItemVehiclesBindingImpl extends ItemVehiclesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slot indices 5 to 11 for views that carry no binding expression;
     * slots 0 to 4 are left for views found through their binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageLayout, 5);
        sViewsWithIds.put(R.id.detailLayout, 6);
        sViewsWithIds.put(R.id.edit, 7);
        sViewsWithIds.put(R.id.warning, 8);
        sViewsWithIds.put(R.id.statusLayout, 9);
        sViewsWithIds.put(R.id.isSelected, 10);
        sViewsWithIds.put(R.id.isNotSelected, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 13 returns false and leaves mVehicle unchanged; a value of the wrong
        // type at id 13 fails with ClassCastException at the cast.
        boolean variableSet = true;
        // 13 is the variable id of "vehicle"
        if (13 == variableId) {
            setVehicle((com.app.taxidriverapp.model.apiresponsemodel.MyVehicleResponseModel.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVehicle(@Nullable com.app.taxidriverapp.model.apiresponsemodel.MyVehicleResponseModel.Data Vehicle) {
        // The record is stored before the dirty bit is set, so the pass that consumes bit 0x1
        // reads the new value; null is accepted and makes the next pass hand null to every bound
        // view.
        this.mVehicle = Vehicle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 13 are told first, then a rebind is requested; the views
        // themselves change only when executeBindings runs.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is given a local field count of 0, so no observable field is tracked and
        // there is never a change to react to.
        return false;
    }

    public ItemVehiclesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots are indices 0 to 11: the seven id-mapped views at 5 to 11 plus the five
        // views found by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemVehiclesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The resolved views are passed to the superclass's public view fields in its
        // constructor's parameter order; the 0 is the number of observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing these tags removes the markers used to find the bound views, leaving the views
        // with no tag of their own.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.pendingStatus.setTag(null);
        this.userCarBrand.setTag(null);
        this.vehicleImage.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first executeBindings fills every
        // view even with mVehicle still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 is dropped; nothing is lost,
                // because the 0x3 mask in executeBindings treats 0x2 alone as a full refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, including the all-ones value the field
            // starts with.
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
            // Copying and zeroing the flags under one lock means a setVehicle arriving mid-pass
            // sets 0x1 again and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vehicleStatus = null;
        java.lang.String vehicleModelName = null;
        java.lang.String vehicleVehicleImage = null;
        com.app.taxidriverapp.model.apiresponsemodel.MyVehicleResponseModel.Data vehicle = mVehicle;
        java.lang.String vehicleNoPlate = null;

        // Mask 0x3 covers both the vehicle bit and the invalidate-all bit: flags 0x1 after
        // setVehicle or 0x2 after invalidateAll both enter, while flags 0 skips every read and
        // view update.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vehicle != null) {
                    // read vehicle.noPlate
                    vehicleNoPlate = vehicle.getNoPlate();
                    // read vehicle.status
                    vehicleStatus = vehicle.getStatus();
                    // read vehicle.modelName
                    vehicleModelName = vehicle.getModelName();
                    // read vehicle.vehicleImage
                    vehicleVehicleImage = vehicle.getVehicleImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vehicleModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pendingStatus, vehicleStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userCarBrand, vehicleNoPlate);
            // The placeholder drawable is resolved from the image view's own context on every pass
            // and given to loadImage together with the image path, which is null when no vehicle
            // is set.
            com.app.taxidriverapp.view.adapter.BindingAdapter.loadImage(this.vehicleImage, vehicleVehicleImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.vehicleImage.getContext(), R.drawable.car_placeholder));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vehicle
        flag 1 (0x2L): null
    flag mapping end*/
}
