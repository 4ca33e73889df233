/*
 * Base type for the wallet success dialog binding: it exposes the amount TextView, a
 * LottieAnimationView and the close icon as final fields set by the subclass. The static factories
 * all reach inflateInternal with R.layout.dialog_wallet_succes_layout, differing only in whether a
 * parent, attach flag and component are given. bind attaches a binding to a tree inflated
 * elsewhere.
 */
package com.app.taxidriverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.app.taxidriverapp.R;

/**
 * Base binding for dialog_wallet_succes_layout: the amount text, the success animation (set in the
 * layout) and the close icon.
 */
public abstract class DialogWalletSuccesLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountText;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView closeIcon;

  protected DialogWalletSuccesLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amountText, LottieAnimationView animationView,
      ImageView closeIcon) {
    // The superclass receives a local field count, which the subclass gives as 0 since nothing is
    // observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.animationView = animationView;
    this.closeIcon = closeIcon;
  }

  @NonNull
  public static DialogWalletSuccesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument form, which inflates without a parent or attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWalletSuccesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWalletSuccesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil and returns the binding for the new root;
    // the generic argument only types the result.
    return ViewDataBinding.<DialogWalletSuccesLayoutBinding>inflateInternal(inflater, R.layout.dialog_wallet_succes_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogWalletSuccesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogWalletSuccesLayoutBinding>inflateInternal(inflater, R.layout.dialog_wallet_succes_layout, null, false, component);
  }

  public static DialogWalletSuccesLayoutBinding bind(@NonNull View view) {
    // The default component is read at each call, so one set later affects later binds.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWalletSuccesLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated dialog_wallet_succes_layout.
    return (DialogWalletSuccesLayoutBinding)bind(component, view, R.layout.dialog_wallet_succes_layout);
  }
}
