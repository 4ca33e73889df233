/*
 * Fills a transaction row from a WalletResponseModel.Transaction. setValues stores the
 * transaction, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets 0x2.
 * executeBindings copies out and clears the flags under the instance lock. If either bit is set,
 * it reads date, formattedDate and description and writes them to dateTextView, serviceDate and
 * transactionName. transactionAmount is only located here and never written.
 */
package com.app.taxidriverapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.taxidriverapp.R;

public class ItemTransactionListBindingImpl extends ItemTransactionListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only transactionAmount is located by id; slots 1 to 3 are the views whose tags the
        // constructor clears afterwards.
        sViewsWithIds.put(R.id.transactionAmount, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemTransactionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTransactionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: dateTextView is 1, transactionName 2,
        // serviceDate 3, transactionAmount 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.dateTextView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.serviceDate.setTag(null);
        this.transactionName.setTag(null);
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
        // 12 is the id of the "values" variable
        if (12 == variableId) {
            setValues((com.app.taxidriverapp.model.apiresponsemodel.WalletResponseModel.Transaction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setValues(@Nullable com.app.taxidriverapp.model.apiresponsemodel.WalletResponseModel.Transaction Values) {
        this.mValues = Values;
        synchronized(this) {
            // OR keeps an already-set 0x2 from invalidateAll, so a pending full rebind is not
            // lost.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 12 before scheduling the rebind.
        notifyPropertyChanged(12);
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
            // Copying and clearing under one lock means a setValues during binding sets a fresh
            // bit that the next pass picks up rather than one that gets erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String valuesFormattedDate = null;
        com.app.taxidriverapp.model.apiresponsemodel.WalletResponseModel.Transaction values = mValues;
        java.lang.String valuesDescription = null;
        java.lang.String valuesDate = null;

        // 0x3 is 0x1 | 0x2, so both a new transaction and invalidateAll lead to reading the model.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null values all three strings stay null, and the TextViews are then given
                // null text.
                if (values != null) {
                    // read values.formattedDate
                    valuesFormattedDate = values.getFormattedDate();
                    // read values.description
                    valuesDescription = values.getDescription();
                    // read values.date
                    valuesDate = values.getDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // dateTextView shows the raw date string while serviceDate shows the formatted one;
            // e.g. a transaction with description "Ride" puts "Ride" in transactionName.
            TextViewBindingAdapter.setText(this.dateTextView, valuesDate);
            TextViewBindingAdapter.setText(this.serviceDate, valuesFormattedDate);
            TextViewBindingAdapter.setText(this.transactionName, valuesDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
