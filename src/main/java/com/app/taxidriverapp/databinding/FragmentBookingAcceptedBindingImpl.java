/*
 * Binds the booking-accepted screen. It maps the inflated view tree into a 14-slot array, hands
 * the id-tagged views to the parent constructor and keeps two views of its own: the root and a
 * text view that shows the rider's name. A long bitmask of dirty flags records which inputs
 * changed. Setters set bits and request a rebind, and executeBindings later copies and clears the
 * mask under a lock, then updates only the views whose inputs changed. Only the current booking
 * feeds a displayed value; the dashboard response is stored without triggering a refresh.
 */
package com.app.taxidriverapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.taxidriverapp.R;

public class FragmentBookingAcceptedBindingImpl extends FragmentBookingAcceptedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the bindings array; slots 0 and 1 are not listed here
        // and are read below as the root and the name text view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sosButton, 2);
        sViewsWithIds.put(R.id.navigate, 3);
        sViewsWithIds.put(R.id.bookingAcceptedParentLayout, 4);
        sViewsWithIds.put(R.id.topArrow, 5);
        sViewsWithIds.put(R.id.bookingAcceptedWaitingTimerLayout, 6);
        sViewsWithIds.put(R.id.time_progress, 7);
        sViewsWithIds.put(R.id.timerText, 8);
        sViewsWithIds.put(R.id.bookingAcceptedActionLayout, 9);
        sViewsWithIds.put(R.id.cancelBooking, 10);
        sViewsWithIds.put(R.id.arrivedButton, 11);
        sViewsWithIds.put(R.id.slideButtonLayout, 12);
        sViewsWithIds.put(R.id.slideButton, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentBookingAcceptedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size, indices 0 through 13, matching the highest slot in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentBookingAcceptedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable child objects are watched; each cast must
        // match the view type at that slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (com.ncorti.slidetoact.SlideToActView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tag was only needed to locate the view during mapping, so it is cleared once the
        // view is captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so the name text is filled even if
        // no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit; executeBindings tests the mask 0x6, so this bit alone
                // forces the name text to be computed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setter or invalidateAll until the next executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 routes to the dashboard setter and id 1 to the booking setter; any other id returns
        // false, so callers can tell the variable does not belong to this layout.
        if (4 == variableId) {
            setHomedashboardresponse((com.app.taxidriverapp.model.apiresponsemodel.HomeDashBoardResponseModel) variable);
        }
        else if (1 == variableId) {
            setCurrentBooking((com.app.taxidriverapp.model.apiresponsemodel.CurrentBookingResponseModel.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHomedashboardresponse(@Nullable com.app.taxidriverapp.model.apiresponsemodel.HomeDashBoardResponseModel Homedashboardresponse) {
        // Only stores the value: no dirty bit is set and no rebind is requested, so the views do
        // not change because of this call.
        this.mHomedashboardresponse = Homedashboardresponse;
    }

    public void setCurrentBooking(@Nullable com.app.taxidriverapp.model.apiresponsemodel.CurrentBookingResponseModel.Data CurrentBooking) {
        this.mCurrentBooking = CurrentBooking;
        synchronized(this) {
            // Bit 0x2 marks the booking as changed; 0x2 & 0x6 is non-zero, so the next pass
            // recomputes the name.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property id 1, the same id setVariable maps to this setter.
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
            // Copying and clearing the mask inside the lock means a setter running at the same
            // time sets its bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.taxidriverapp.model.apiresponsemodel.CurrentBookingResponseModel.Data currentBooking = mCurrentBooking;
        String currentBookingUserInfoFirstName = null;
        String currentBookingUserInfoLastName = null;
        String currentBookingUserInfoFirstNameJavaLangStringCurrentBookingUserInfoLastName = null;

        // The mask 0x6 covers both the booking bit and the catch-all bit, so either one runs this
        // block.
        if ((dirtyFlags & 0x6L) != 0) {
            com.app.taxidriverapp.model.apiresponsemodel.CurrentBookingResponseModel.UserInfo currentBookingUserInfo = (currentBooking != null) ? currentBooking.getUserInfo() : null;
            if (currentBookingUserInfo != null) {
                currentBookingUserInfoFirstName = currentBookingUserInfo.getFirstName();
                currentBookingUserInfoLastName = currentBookingUserInfo.getLastName();
            }
            // String concatenation turns a null part into the text "null": with no user info the
            // result is "null null", and first name "Sam" with no last name gives "Sam null".
            currentBookingUserInfoFirstNameJavaLangStringCurrentBookingUserInfoLastName = currentBookingUserInfoFirstName + " " + (currentBookingUserInfoLastName);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // The library adapter skips the update when the new text equals the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, currentBookingUserInfoFirstNameJavaLangStringCurrentBookingUserInfoLastName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
