/*
 * Typed handle on the no_internet_dialog layout that exposes its two TextViews as final fields.
 * Every static inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.no_internet_dialog. bind casts whatever binding the data binding runtime creates for an
 * existing view. The overloads without a component pass DataBindingUtil.getDefaultComponent(). The
 * concrete subclass fills the fields from its mapped bindings array.
 */
package com.app.taxidriverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.taxidriverapp.R;

/**
 * Binding for the no-internet dialog. NoInternetDialog finds both texts by id.
 */
public abstract class NoInternetDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView noInternetConnectionText;

  @NonNull
  public final TextView tryAgain;

  protected NoInternetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noInternetConnectionText, TextView tryAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noInternetConnectionText = noInternetConnectionText;
    this.tryAgain = tryAgain;
  }

  @NonNull
  public static NoInternetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the inflated view is
    // added to root or only uses it for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoInternetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NoInternetDialogBinding>inflateInternal(inflater, R.layout.no_internet_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static NoInternetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoInternetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<NoInternetDialogBinding>inflateInternal(inflater, R.layout.no_internet_dialog, null, false, component);
  }

  public static NoInternetDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoInternetDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding class to create for the view.
    return (NoInternetDialogBinding)bind(component, view, R.layout.no_internet_dialog);
  }
}
