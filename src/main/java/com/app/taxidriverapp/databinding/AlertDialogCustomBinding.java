/*
 * Abstract base binding for the alert_dialog_custom layout, holding the title, message and OK
 * button text views as public final fields that a subclass constructor sets once. It has no
 * bindable variables, so any text must be written to the views directly. The inflate overloads go
 * through inflateInternal and the bind overloads through ViewDataBinding.bind, each with
 * R.layout.alert_dialog_custom and the default component where none is given.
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
 * Binding for a plain dialog with a title, a message and one button.
 */
public abstract class AlertDialogCustomBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters come in alphabetical order of field name (message, button, title), so a subclass
   * must pass its slots in that order.
   */
  protected AlertDialogCustomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageText, TextView okButton, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
    this.okButton = okButton;
    this.titleText = titleText;
  }

  @NonNull
  public static AlertDialogCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertDialogCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertDialogCustomBinding>inflateInternal(inflater, R.layout.alert_dialog_custom, root, attachToRoot, component);
  }

  @NonNull
  public static AlertDialogCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertDialogCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must attach the root, for example as a dialog's
    // content view.
    return ViewDataBinding.<AlertDialogCustomBinding>inflateInternal(inflater, R.layout.alert_dialog_custom, null, false, component);
  }

  public static AlertDialogCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertDialogCustomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated alert_dialog_custom.
    return (AlertDialogCustomBinding)bind(component, view, R.layout.alert_dialog_custom);
  }
}
