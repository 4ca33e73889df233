/*
 * Connects an earnings record to the row's views. The constructor collects the eight views of the
 * inflated layout and schedules a first pass. setValues stores the record, sets bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings then takes and clears the
 * bits under the object lock. If either bit was set, it copies the record's date, earnings, ride
 * name and payment mode into four text views, and serviceKm, serviceDate and serviceTime receive
 * no text here.
 */
package com.app.taxidriverapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.taxidriverapp.R;

public class ItemEarningDetailsBindingImpl extends ItemEarningDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view found by resource id to its slot in the bindings array. Slots 0 to 4 do
        // not appear here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.serviceKm, 5);
        sViewsWithIds.put(R.id.serviceDate, 6);
        sViewsWithIds.put(R.id.serviceTime, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemEarningDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemEarningDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the parent's parameter order rather than field order. For
        // example, serviceDate is slot 6 but serviceKm is slot 5.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Tags are cleared on exactly the four views that executeBindings writes, and on the root
        // layout.
        this.dateTextView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.serviceAmount.setTag(null);
        this.serviceName.setTag(null);
        this.servicePaymentType.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so it replaces the all-ones starting value with 0x2
        // before the first pass.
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
        // 12 is the same id that setValues passes to notifyPropertyChanged. Any other id changes
        // nothing and returns false.
        if (12 == variableId) {
            setValues((com.app.taxidriverapp.model.apiresponsemodel.EarningDetailResponseModel.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setValues(@Nullable com.app.taxidriverapp.model.apiresponsemodel.EarningDetailResponseModel.Data Values) {
        this.mValues = Values;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so bits set while this pass runs stay set
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.taxidriverapp.model.apiresponsemodel.EarningDetailResponseModel.Data values = mValues;
        java.lang.String valuesEarnings = null;
        java.lang.String valuesPaymentMode = null;
        java.lang.String valuesRideName = null;
        java.lang.String valuesDate = null;

        // The mask 0x3 covers both bits. After setValues, 0x1 & 0x3 = 1; after invalidateAll, 0x2
        // & 0x3 = 2. Either result is nonzero, so the texts are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record, all four strings stay null and are passed to the text views
                // as null.
                if (values != null) {
                    // read values.earnings
                    valuesEarnings = values.getEarnings();
                    // read values.paymentMode
                    valuesPaymentMode = values.getPaymentMode();
                    // read values.rideName
                    valuesRideName = values.getRideName();
                    // read values.date
                    valuesDate = values.getDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTextView, valuesDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceAmount, valuesEarnings);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceName, valuesRideName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.servicePaymentType, valuesPaymentMode);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count is 0, so nothing marks the
        // binding dirty through this path.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): values
        flag 1 (0x2L): null
    flag mapping end*/
}
