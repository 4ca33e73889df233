/*
 * Base type for the profile-update dialog binding. It exposes thirteen views as final fields:
 * three LinearLayout groups, four EditText inputs, two ImageView holders next to the password
 * fields, a CountryCodePicker, heading and title texts, and the update card. The subclass fills
 * every field through the protected constructor. The static inflate and bind overloads route to
 * inflateInternal or bind with R.layout.dialog_update_profile, using the default component when
 * none is given.
 */
package com.app.taxidriverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.taxidriverapp.R;
import com.hbb20.CountryCodePicker;

/**
 * Binding for the profile edit dialog. textParent is shown by default; the caller switches to
 * phoneNumberParent or passwordParent as needed.
 */
public abstract class DialogUpdateProfileBinding extends ViewDataBinding {
  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final TextView headingText;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final EditText newPassword;

  @NonNull
  public final ImageView newPasswordHolder;

  @NonNull
  public final EditText oldPassword;

  @NonNull
  public final ImageView oldPasswordHolder;

  @NonNull
  public final LinearLayout passwordParent;

  @NonNull
  public final EditText phoneNumber;

  @NonNull
  public final LinearLayout phoneNumberParent;

  @NonNull
  public final LinearLayout textParent;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CardView updateButton;

  /**
   * Parameters are in alphabetical name order, not layout order. Several share a type (four
   * EditTexts, three LinearLayouts, two ImageViews), so a subclass that passes views in the wrong
   * position still compiles and silently puts the wrong view in a field.
   */
  protected DialogUpdateProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CountryCodePicker countryCodePicker, TextView headingText, EditText inputText,
      EditText newPassword, ImageView newPasswordHolder, EditText oldPassword,
      ImageView oldPasswordHolder, LinearLayout passwordParent, EditText phoneNumber,
      LinearLayout phoneNumberParent, LinearLayout textParent, TextView titleText,
      CardView updateButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryCodePicker = countryCodePicker;
    this.headingText = headingText;
    this.inputText = inputText;
    this.newPassword = newPassword;
    this.newPasswordHolder = newPasswordHolder;
    this.oldPassword = oldPassword;
    this.oldPasswordHolder = oldPasswordHolder;
    this.passwordParent = passwordParent;
    this.phoneNumber = phoneNumber;
    this.phoneNumberParent = phoneNumberParent;
    this.textParent = textParent;
    this.titleText = titleText;
    this.updateButton = updateButton;
  }

  @NonNull
  public static DialogUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form supplies the default component, which stays null unless set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUpdateProfileBinding>inflateInternal(inflater, R.layout.dialog_update_profile, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpdateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout parameters from one and is not attached.
    return ViewDataBinding.<DialogUpdateProfileBinding>inflateInternal(inflater, R.layout.dialog_update_profile, null, false, component);
  }

  public static DialogUpdateProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpdateProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a dialog_update_profile tree.
    return (DialogUpdateProfileBinding)bind(component, view, R.layout.dialog_update_profile);
  }
}
