/*
 * Fills the rating screen from a CurrentBookingResponseModel.Data. setCurrentBooking stores the
 * value, sets dirty bit 0x1 and requests a rebind. executeBindings then reads the nested userInfo
 * to build the rate_your_trip_with text in slot 2, and loads the user's image into userImage with
 * a placeholder drawable. mDirtyFlags is shared under this object's lock: the setter ORs in bit
 * 0x1, invalidateAll sets 0x2, and the binding pass reads and clears it in one step. No fields are
 * observed, so onFieldChange returns false.
 */
package com.app.taxidriverapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.taxidriverapp.R;

public class FragmentRatingBindingImpl extends FragmentRatingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes; the root, userImage and the text in slot 2 are found by tag, so
        // only the four id-only views need entries.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ratingBar, 3);
        sViewsWithIds.put(R.id.comments, 4);
        sViewsWithIds.put(R.id.updateButton, 5);
        sViewsWithIds.put(R.id.skip, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentRatingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 slots are: root, userImage, the title text, ratingBar, comments, updateButton and
        // skip.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentRatingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 0 means changes inside the booking are not watched; only
        // setCurrentBooking or invalidateAll triggers a rebind.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.RatingBar) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The marker tags used by mapBindings are cleared from every view bound by tag.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.userImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 marks everything dirty; executeBindings tests 0x3, so this alone
                // is enough to refresh.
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
        // variable id 1 is currentBooking
        if (1 == variableId) {
            setCurrentBooking((com.app.taxidriverapp.model.apiresponsemodel.CurrentBookingResponseModel.Data) variable);
        }
        else {
            // Any id other than 1 is rejected, so the caller can tell that the variable belongs to
            // some other layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrentBooking(@Nullable com.app.taxidriverapp.model.apiresponsemodel.CurrentBookingResponseModel.Data CurrentBooking) {
        // The value is stored before the flag is set, so a pass that sees the flag also reads this
        // value.
        this.mCurrentBooking = CurrentBooking;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 matches the id that setVariable maps to currentBooking.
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
        synchronized(this) {
            // The flags are taken and cleared under the lock; a setter that runs after this point
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.taxidriverapp.model.apiresponsemodel.CurrentBookingResponseModel.Data currentBooking = mCurrentBooking;
        java.lang.String userInfoImage = null;
        java.lang.String userInfoLastName = null;
        java.lang.String userInfoFirstName = null;
        com.app.taxidriverapp.model.apiresponsemodel.CurrentBookingResponseModel.UserInfo userInfo = null;
        java.lang.String mboundView2androidStringRateYourTripWithUserInfoFirstNameUserInfoLastName = null;

        // Either dirty bit starts a full recompute, since both outputs depend on the same booking.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each step of the chain is null-guarded: a null booking leaves userInfo null, and
                // that leaves all three user strings null.
                if (currentBooking != null) {
                    // read currentBooking.userInfo
                    userInfo = currentBooking.getUserInfo();
                }


                if (userInfo != null) {
                    // read currentBooking.userInfo.image
                    userInfoImage = userInfo.getImage();
                    // read currentBooking.userInfo.firstName
                    userInfoFirstName = userInfo.getFirstName();
                    // read currentBooking.userInfo.lastName
                    userInfoLastName = userInfo.getLastName();
                }


                // format @string/rate_your_trip_with with (firstName + " " + lastName)
                mboundView2androidStringRateYourTripWithUserInfoFirstNameUserInfoLastName = java.lang.String.format(mboundView2.getResources().getString(R.string.rate_your_trip_with), userInfoFirstName + " " + userInfoLastName);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The title text and the image always update together, because they come from the same
            // read of userInfo.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2androidStringRateYourTripWithUserInfoFirstNameUserInfoLastName);
            // userInfoImage is null when there is no user info. It is handed to the app's
            // loadImage adapter together with the profile_placeholder drawable, resolved through
            // AppCompatResources from userImage's context.
            com.app.taxidriverapp.view.adapter.BindingAdapter.loadImage(this.userImage, userInfoImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(userImage.getContext(), R.drawable.profile_placeholder));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): currentBooking
        flag 1 (0x2L): null
    flag mapping end*/
}
