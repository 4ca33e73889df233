/*
 * Fills a trip row from YourTripsModel.Data with the booking amount, the booking date and whether
 * activeLayout is shown. setTrips stores the trip, sets dirty bit 0x1, notifies property 9 and
 * requests a rebind, while invalidateAll sets 0x2. executeBindings snapshots and clears the flags
 * under the instance lock and reads total, date and status when either bit is set. It shows
 * activeLayout only when the status equals "active" ignoring case. The other id-mapped views, such
 * as googleStaticMap and pastLayout, are only located here and never written.
 */
package com.app.taxidriverapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.taxidriverapp.R;

public class ItemTripsListBindingImpl extends ItemTripsListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 7 are found by id; slots 1 to 3 (bookingDate, bookingAmount, activeLayout)
        // are the views whose tags the constructor clears.
        sViewsWithIds.put(R.id.parentLayout, 4);
        sViewsWithIds.put(R.id.googleStaticMap, 5);
        sViewsWithIds.put(R.id.pastLayout, 6);
        sViewsWithIds.put(R.id.vehicleName, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemTripsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemTripsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot to field: 1 bookingDate, 2 bookingAmount, 3 activeLayout, 4 parentLayout, 5
        // googleStaticMap, 6 pastLayout, 7 vehicleName.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.activeLayout.setTag(null);
        this.bookingAmount.setTag(null);
        this.bookingDate.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, one above the trips bit 0x1.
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
        // 9 is the id of the "trips" variable
        if (9 == variableId) {
            setTrips((com.app.taxidriverapp.model.apiresponsemodel.YourTripsModel.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTrips(@Nullable com.app.taxidriverapp.model.apiresponsemodel.YourTripsModel.Data Trips) {
        this.mTrips = Trips;
        synchronized(this) {
            // OR keeps an earlier 0x2, so a pending full rebind survives a setTrips call.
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
            // Snapshot and reset happen under one lock, so a setTrips racing with this bind sets a
            // fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tripsTotal = null;
        java.lang.String tripsDate = null;
        com.app.taxidriverapp.model.apiresponsemodel.YourTripsModel.Data trips = mTrips;
        java.lang.String tripsStatus = null;
        boolean javaLangStringActiveEqualsIgnoreCaseTripsStatus = false;

        // 0x3 covers a new trip (0x1) and invalidateAll (0x2). Because "active" is the receiver of
        // equalsIgnoreCase, a null trip or null status gives false: status "Active" yields true,
        // while null or "completed" yields false.
        if ((dirtyFlags & 0x3L) != 0) {



                // Null trips leaves the total, the date and the status null.
                if (trips != null) {
                    // read trips.total
                    tripsTotal = trips.getTotal();
                    // read trips.date
                    tripsDate = trips.getDate();
                    // read trips.status
                    tripsStatus = trips.getStatus();
                }


                // read ("active").equalsIgnoreCase(trips.status)
                javaLangStringActiveEqualsIgnoreCaseTripsStatus = ("active").equalsIgnoreCase(tripsStatus);
            // Bits 0x8 and 0x4 mark which branch was taken in the local copy only; they are never
            // stored back into mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(javaLangStringActiveEqualsIgnoreCaseTripsStatus) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Both branches apply the same expression, so the result is VISIBLE for an active status
        // and GONE otherwise; with neither bit set, the visibility stays as it was.
        if ((dirtyFlags & 0x8L) != 0) {

            this.activeLayout.setVisibility(javaLangStringActiveEqualsIgnoreCaseTripsStatus ? View.VISIBLE : View.GONE);
        }
        else if ((dirtyFlags & 0x4L) != 0) {

            this.activeLayout.setVisibility(javaLangStringActiveEqualsIgnoreCaseTripsStatus ? View.VISIBLE : View.GONE);
        }
        // Uses the same 0x3 condition as the reads, so the two texts are written only in a pass
        // where they were just read.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.bookingAmount, tripsTotal);
            TextViewBindingAdapter.setText(this.bookingDate, tripsDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
