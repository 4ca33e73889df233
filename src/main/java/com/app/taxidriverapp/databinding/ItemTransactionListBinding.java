/*
 * Typed binding for the item_transaction_list layout, holding four TextViews and a Bindable
 * WalletResponseModel.Transaction in mValues. Callers create it through the static factories, all
 * of which end in ViewDataBinding.inflateInternal or bind with R.layout.item_transaction_list.
 * They then call setValues, which the concrete subclass implements to store the transaction and
 * schedule a rebind. getValues returns whatever was last stored, or null before any setValues
 * call.
 */
package com.app.taxidriverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.taxidriverapp.R;

public abstract class ItemTransactionListBinding extends ViewDataBinding {
    @NonNull
    public final TextView dateTextView;
    @NonNull
    public final TextView serviceDate;
    @NonNull
    public final TextView transactionAmount;
    @NonNull
    public final TextView transactionName;
    /**
     * Written through setValues and protected so the subclass can read it while binding; getValues
     * exposes the same reference.
     */
    @Bindable
    protected com.app.taxidriverapp.model.apiresponsemodel.WalletResponseModel.Transaction mValues;

    /**
     * The view arguments come in the order of the fields above, which is not the slot order the
     * subclass reads them from.
     */
    protected ItemTransactionListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView dateTextView
        , TextView serviceDate
        , TextView transactionAmount
        , TextView transactionName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateTextView = dateTextView;
        this.serviceDate = serviceDate;
        this.transactionAmount = transactionAmount;
        this.transactionName = transactionName;
    }
    public abstract void setValues(@Nullable com.app.taxidriverapp.model.apiresponsemodel.WalletResponseModel.Transaction values);
    @Nullable
    public com.app.taxidriverapp.model.apiresponsemodel.WalletResponseModel.Transaction getValues() {
        return mValues;
    }

    @NonNull
    public static ItemTransactionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; root and attachToRoot pass straight to inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTransactionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTransactionListBinding>inflateInternal(inflater, R.layout.item_transaction_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTransactionListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTransactionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the returned root
        // view itself.
        return ViewDataBinding.<ItemTransactionListBinding>inflateInternal(inflater, R.layout.item_transaction_list, null, false, component);
    }

    @NonNull
    public static ItemTransactionListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTransactionListBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing R.layout.item_transaction_list makes bind build the binding for that layout, so
        // the cast holds for views inflated from it.
        return (ItemTransactionListBinding)bind(component, view, R.layout.item_transaction_list);
    }
}
