/*
 * Shows the ride type and rider rating of one CurrentBookingResponseModel.Data on the incoming
 * request card. setCurrentBooking, or setVariable with id 1, stores the booking, sets dirty bit
 * 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings takes and clears the
 * bits under the lock and reads rideType, plus rating through userInfo, with null checks. It then
 * writes both into carName and userRating.
 */
package com.app.taxidriverapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.taxidriverapp.R;

public class FragmentIncomingRequestBindingImpl extends FragmentIncomingRequestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 9 hold views that have ids but no bound values. Slots 0 to 2 hold the root,
        // carName and userRating, which are found by tag, making 10 slots in all.
        sViewsWithIds.put(R.id.incomingParent, 3);
        sViewsWithIds.put(R.id.centerParent, 4);
        sViewsWithIds.put(R.id.incomingRequestProgressBar, 5);
        sViewsWithIds.put(R.id.estimatedTime, 6);
        sViewsWithIds.put(R.id.estimatedDistance, 7);
        sViewsWithIds.put(R.id.rejectButton, 8);
        sViewsWithIds.put(R.id.acceptButton, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
        private long mDirtyFlags = -1L;

    public FragmentIncomingRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentIncomingRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order. For
        // example, acceptButton comes from slot 9, carName from slot 1 and userRating from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // carName and userRating receive text in executeBindings, so their binding tags are
        // cleared.
        this.carName.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.userRating.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but executeBindings checks 0x3, so the texts rebind
                // whichever bit is set.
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
        // variable id of currentBooking
        if (1 == variableId) {
            // A non-null value of another type throws ClassCastException here. A null value is
            // accepted and clears both texts on the next pass.
            setCurrentBooking((com.app.taxidriverapp.model.apiresponsemodel.CurrentBookingResponseModel.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrentBooking(@Nullable com.app.taxidriverapp.model.apiresponsemodel.CurrentBookingResponseModel.Data CurrentBooking) {
        this.mCurrentBooking = CurrentBooking;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits together lets a setter call made during the pass schedule a
        // fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String currentBookingUserInfoRating = null;
        java.lang.String currentBookingRideType = null;
        com.app.taxidriverapp.model.apiresponsemodel.CurrentBookingResponseModel.UserInfo currentBookingUserInfo = null;
        com.app.taxidriverapp.model.apiresponsemodel.CurrentBookingResponseModel.Data currentBooking = mCurrentBooking;

        // A null booking skips every read, so both views receive null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (currentBooking != null) {
                    // read currentBooking.userInfo
                    currentBookingUserInfo = currentBooking.getUserInfo();
                    // read currentBooking.rideType
                    currentBookingRideType = currentBooking.getRideType();
                }


                // The rating is read only when userInfo is present, so a booking without userInfo
                // still shows its ride type while the rating gets null.
                if (currentBookingUserInfo != null) {
                    // read currentBooking.userInfo.rating
                    currentBookingUserInfoRating = currentBookingUserInfo.getRating();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carName, currentBookingRideType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userRating, currentBookingUserInfoRating);
        }
    }
}
