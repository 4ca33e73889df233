/*
 * Holds typed references to the phone-number screen's views and its included progress-bar binding.
 * Static factories inflate activity_phone_number or attach to an existing tree. Subclasses supply
 * every field once through the protected constructor, and the fields are final, so they stay fixed
 * for the binding's lifetime.
 */
package com.app.taxidriverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.taxidriverapp.R;
import com.app.taxidriverapp.helpers.customviews.BlockClickListener;
import com.hbb20.CountryCodePicker;

public abstract class ActivityPhoneNumberBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final BlockClickListener loadingLayout;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final EditText phoneNumber;

  @NonNull
  public final CardView phoneNumberParent;

  @NonNull
  public final ProgressBarBinding progressBarLay;

  @NonNull
  public final TextView titleText;

  /**
   * _localFieldCount goes straight to the base class and sets how many observed fields the
   * subclass may track.
   */
  protected ActivityPhoneNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, CountryCodePicker countryCodePicker, FrameLayout fragmentContainer,
      BlockClickListener loadingLayout, TextView nextButton, EditText phoneNumber,
      CardView phoneNumberParent, ProgressBarBinding progressBarLay, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.countryCodePicker = countryCodePicker;
    this.fragmentContainer = fragmentContainer;
    this.loadingLayout = loadingLayout;
    this.nextButton = nextButton;
    this.phoneNumber = phoneNumber;
    this.phoneNumberParent = phoneNumberParent;
    this.progressBarLay = progressBarLay;
    // Links the included progress-bar binding to this one as its container. The subclass then
    // watches it as local field 0.
    setContainedBinding(this.progressBarLay);
    this.titleText = titleText;
  }

  @NonNull
  public static ActivityPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default component set on DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached tree that the caller must add to a
    // parent.
    return ViewDataBinding.<ActivityPhoneNumberBinding>inflateInternal(inflater, R.layout.activity_phone_number, null, false, component);
  }

  @NonNull
  public static ActivityPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root. Otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityPhoneNumberBinding>inflateInternal(inflater, R.layout.activity_phone_number, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhoneNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_phone_number tree for this cast to hold.
    return (ActivityPhoneNumberBinding)bind(component, view, R.layout.activity_phone_number);
  }
}
