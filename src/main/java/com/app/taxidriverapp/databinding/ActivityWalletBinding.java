/*
 * Abstract base for the wallet layout's binding. It carries the transaction RecyclerView and the
 * empty-state LinearLayout as public final views, plus one bindable variable, walletDetails, of
 * type WalletResponseModel.Data. The subclass fills the two views from its bindings array in the
 * constructor and implements setWalletDetails, which stores mWalletDetails and schedules a rebind.
 * All inflate and bind factories resolve to R.layout.activity_wallet, substituting the default
 * component where none is given.
 */
package com.app.taxidriverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.taxidriverapp.R;
import com.app.taxidriverapp.model.apiresponsemodel.WalletResponseModel;

/**
 * Base binding for activity_wallet: the balance (walletDetails), the transaction list and the view
 * shown when there is nothing to list.
 */
public abstract class ActivityWalletBinding extends ViewDataBinding {
  /**
   * Nothing in the binding changes the visibility of this view or the list, so which one shows is
   * decided outside it.
   */
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView transactionRecyclerView;

  /**
   * Set only through setWalletDetails, which also schedules the rebind.
   */
  @Bindable
  protected WalletResponseModel.Data mWalletDetails;

  /**
   * Argument order is the empty layout, then the list, and the subclass passes slots 3 and 2 in
   * that order.
   */
  protected ActivityWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyLayout, RecyclerView transactionRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.transactionRecyclerView = transactionRecyclerView;
  }

  /**
   * Null is accepted, and the balance text is then written from a null string.
   */
  public abstract void setWalletDetails(@Nullable WalletResponseModel.Data walletDetails);

  @Nullable
  public WalletResponseModel.Data getWalletDetails() {
    // Null until setWalletDetails is first called, or after it is called with null.
    return mWalletDetails;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation, so the caller must attach the returned root.
    return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, null, false, component);
  }

  public static ActivityWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated activity_wallet.
    return (ActivityWalletBinding)bind(component, view, R.layout.activity_wallet);
  }
}
