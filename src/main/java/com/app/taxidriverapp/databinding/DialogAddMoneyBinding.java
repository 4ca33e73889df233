/*
 * Base type for the add-money dialog binding: it exposes the amount EditText and the balance
 * TextView, and offers static ways to create a binding. Every inflate overload ends in
 * inflateInternal with R.layout.dialog_add_money, filling in the default component and, for the
 * short forms, no parent and no attach. bind wraps a view that is already inflated. The concrete
 * subclass supplies both views through the protected constructor.
 */
package com.app.taxidriverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.taxidriverapp.R;

/**
 * Base binding for dialog_add_money: the balance shown and the amount typed. The withdraw button is
 * found by id (R.id.positiveButton).
 */
public abstract class DialogAddMoneyBinding extends ViewDataBinding {
  @NonNull
  public final EditText amountInputEditTxt;

  @NonNull
  public final TextView availableBalance;

  protected DialogAddMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText amountInputEditTxt, TextView availableBalance) {
    // Both views are assigned after the superclass is set up and stay fixed for the binding's
    // lifetime, since the fields are final.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountInputEditTxt = amountInputEditTxt;
    this.availableBalance = availableBalance;
  }

  @NonNull
  public static DialogAddMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever component was set with DataBindingUtil.setDefaultComponent, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAddMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAddMoneyBinding>inflateInternal(inflater, R.layout.dialog_add_money, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogAddMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAddMoneyBinding>inflateInternal(inflater, R.layout.dialog_add_money, null, false, component);
  }

  public static DialogAddMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated dialog_add_money.
    return (DialogAddMoneyBinding)bind(component, view, R.layout.dialog_add_money);
  }
}
