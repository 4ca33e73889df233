/*
 * Concrete binding for the trip-details screen, fed by setTrips or by setVariable with id 9.
 * Setting trips stores the object, ORs flag 0 into mDirtyFlags, notifies observers of property 9
 * and requests a rebind. executeBindings later snapshots and clears the flags under the lock and,
 * if flag 0 or flag 1 is set, reads the three strings from trips and writes them to the text
 * views. invalidateAll sets flag 1, which forces the same write even when trips has not changed,
 * so the first pass after construction always runs.
 */
package com.app.taxidriverapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.taxidriverapp.R;

/**
 * Writes the trip's vehicle name, payment mode and total into the text views of slots 1 to 3.
 */
public class ActivityTripDetailsBindingImpl extends ActivityTripDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs an id lookup. The four slots hold the root layout and the three text views
        // that carry binding expressions.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityTripDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityTripDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) stands for a full refresh. It is assigned, not ORed, so a pending
                // trips flag is replaced; this does no harm because both flags take the same path
                // in executeBindings.
                mDirtyFlags = 0x2L;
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
        // 9 is the id this binding uses for trips, matching notifyPropertyChanged(9) in setTrips.
        // Any other id returns false, so callers can see the value was not consumed.
        if (9 == variableId) {
            // The cast throws ClassCastException if variable is not a YourTripsModel.Data, while
            // null passes through.
            setTrips((com.app.taxidriverapp.model.apiresponsemodel.YourTripsModel.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrips(@Nullable com.app.taxidriverapp.model.apiresponsemodel.YourTripsModel.Data Trips) {
        this.mTrips = Trips;
        synchronized(this) {
            // The flag is ORed, so an already pending full refresh (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setTrips that arrives during the
            // writes below sets a fresh flag and schedules another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.taxidriverapp.model.apiresponsemodel.YourTripsModel.Data trips = mTrips;
        java.lang.String tripsVehicleName = null;
        java.lang.String tripsPaymentMode = null;
        java.lang.String tripsTotal = null;

        // The 0x3 mask covers both trips (0x1) and full refresh (0x2). After construction
        // dirtyFlags is 0x2 and after setTrips alone it is 0x1, and either value enters.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null trips leaves all three strings null, so the views are written with null
                // values rather than skipped.
                if (trips != null) {
                    // read trips.vehicleName
                    tripsVehicleName = trips.getVehicleName();
                    // read trips.paymentMode
                    tripsPaymentMode = trips.getPaymentMode();
                    // read trips.total
                    tripsTotal = trips.getTotal();
                }
        }
        // This uses the same mask as above, so reads and writes always happen together: slot 1
        // gets the vehicle name, slot 2 the payment mode and slot 3 the total.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, tripsVehicleName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, tripsPaymentMode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, tripsTotal);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): trips
        flag 1 (0x2L): null
    flag mapping end*/
}
