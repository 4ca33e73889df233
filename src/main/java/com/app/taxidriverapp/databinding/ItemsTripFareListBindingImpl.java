/*
 * Fills a two-column trip row from one trip record. setFares, or setVariable with id 3, stores the
 * record, raises dirty bit 0x1 and requests a rebind. executeBindings reads vehicleName into
 * tripFareName and paymentMode into tripFarePrice. The constructor resolves three tagged views,
 * clears their tags and calls invalidateAll, so the first pass writes null into both texts until a
 * record is set. mDirtyFlags is the shared state, read and written under the instance lock.
 */
package com.app.taxidriverapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemsTripFareListBindingImpl extends ItemsTripFareListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null here because there are no id-only views in this layout; all three slots are filled from
     * binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 3 is the only accepted variable; any other id returns false without touching mFares.
        boolean variableSet = true;
        // 3 is the variable id of "fares"
        if (3 == variableId) {
            setFares((com.app.taxidriverapp.model.apiresponsemodel.YourTripsModel.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFares(@Nullable com.app.taxidriverapp.model.apiresponsemodel.YourTripsModel.Data Fares) {
        // The record is written before the dirty bit, so the pass that clears 0x1 reads it; null
        // later clears both texts.
        this.mFares = Fares;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so the method always reports that nothing changed.
        return false;
    }

    public ItemsTripFareListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the top LinearLayout at 0 and the two text views at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemsTripFareListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tripFareName.setTag(null);
        // Every resolved view had a binding tag, so all three are cleared here.
        this.tripFarePrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly 0x2, dropping any pending 0x1; executeBindings still redraws,
                // because it enters on either bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flags, including the starting all-ones value, mean a pass has not yet
            // run.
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
            // The flags are copied and zeroed inside one lock, so a setFares during the pass sets
            // 0x1 again and a later pass picks it up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String faresVehicleName = null;
        java.lang.String faresPaymentMode = null;
        com.app.taxidriverapp.model.apiresponsemodel.YourTripsModel.Data fares = mFares;

        // Flags 0x1, 0x2 or 0x3 pass the mask, and both strings are then read when the record is
        // non-null; flags 0 leave both views untouched.
        if ((dirtyFlags & 0x3L) != 0) {



                if (fares != null) {
                    // read fares.vehicleName
                    faresVehicleName = fares.getVehicleName();
                    // read fares.paymentMode
                    faresPaymentMode = fares.getPaymentMode();
                }
        }
        // Both texts are written under the same mask, so a null record sets each to null rather
        // than keeping the old values.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tripFareName, faresVehicleName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tripFarePrice, faresPaymentMode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fares
        flag 1 (0x2L): null
    flag mapping end*/
}
