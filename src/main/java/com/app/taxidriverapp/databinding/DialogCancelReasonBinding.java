/*
 * Base type for the cancel-reason dialog binding, exposing the reasons list, the close icon and
 * the confirm card so callers reach them without lookups. The static inflate overloads all route
 * to inflateInternal with R.layout.dialog_cancel_reason. The shorter overloads supply the default
 * component, a null parent and no attach. bind instead wraps a view tree that was inflated
 * elsewhere.
 */
package com.app.taxidriverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.taxidriverapp.R;

/**
 * Base binding for dialog_cancel_reason: the close icon, the list of reasons and the confirm button.
 */
public abstract class DialogCancelReasonBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cancelReasonRecyclerView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final CardView updateButton;

  protected DialogCancelReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView cancelReasonRecyclerView, ImageView closeIcon, CardView updateButton) {
    // ViewDataBinding keeps the root and component; the three view fields are final and set once
    // here.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelReasonRecyclerView = cancelReasonRecyclerView;
    this.closeIcon = closeIcon;
    this.updateButton = updateButton;
  }

  @NonNull
  public static DialogCancelReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCancelReasonBinding>inflateInternal(inflater, R.layout.dialog_cancel_reason, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equal to the four-argument form with a null parent and attachToRoot false, so the caller
    // must add the returned root to a window or parent.
    return ViewDataBinding.<DialogCancelReasonBinding>inflateInternal(inflater, R.layout.dialog_cancel_reason, null, false, component);
  }

  public static DialogCancelReasonBinding bind(@NonNull View view) {
    // Delegates with the default component, which is null unless one was set through
    // DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCancelReasonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated dialog_cancel_reason.
    return (DialogCancelReasonBinding)bind(component, view, R.layout.dialog_cancel_reason);
  }
}
