/*
 * Fills the payment layout from a CurrentBookingResponseModel.Data. setCurrentBooking stores the
 * value, sets dirty bit 0x1 and requests a rebind. executeBindings later copies paymentMode into
 * the text view in slot 1 and estimation into paymentAmount. mDirtyFlags is shared under this
 * object's lock: setters OR bits into it, invalidateAll sets 0x2, and executeBindings reads and
 * clears it in one step. No fields are observed, so onFieldChange returns false.
 */
package com.app.taxidriverapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.taxidriverapp.R;

public class FragmentPaymentBindingImpl extends FragmentPaymentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes; slots 0 to 2 are found through their tags, so only the id-only
        // views, collectText and slideButton, need entries.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.collectText, 3);
        sViewsWithIds.put(R.id.slideButton, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 slots are: root, paymentMode text, paymentAmount, collectText and slideButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 0 means nothing is watched, so only setCurrentBooking or invalidateAll
        // leads to a rebind.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.ncorti.slidetoact.SlideToActView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Tags on the bound views were markers for mapBindings and are cleared once the views are
        // held in fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.paymentAmount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Unknown ids return false so a caller can tell that the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrentBooking(@Nullable com.app.taxidriverapp.model.apiresponsemodel.CurrentBookingResponseModel.Data CurrentBooking) {
        // The value is stored before the dirty bit is set, so a pass that sees the bit also reads
        // this value.
        this.mCurrentBooking = CurrentBooking;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses property id 1, the same id setVariable maps to currentBooking.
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
            // Copying and clearing together under the lock means anything a setter marks after
            // this point waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.taxidriverapp.model.apiresponsemodel.CurrentBookingResponseModel.Data currentBooking = mCurrentBooking;
        java.lang.String currentBookingPaymentMode = null;
        java.lang.String currentBookingEstimation = null;

        // 0x3 covers both the variable bit and the invalidate bit, so either one triggers a fresh
        // read; a null booking leaves both strings null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (currentBooking != null) {
                    // read currentBooking.estimation
                    currentBookingEstimation = currentBooking.getEstimation();
                    // read currentBooking.paymentMode
                    currentBookingPaymentMode = currentBooking.getPaymentMode();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are updated together; e.g. after setCurrentBooking(null) each gets null
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, currentBookingPaymentMode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentAmount, currentBookingEstimation);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): currentBooking
        flag 1 (0x2L): null
    flag mapping end*/
}
