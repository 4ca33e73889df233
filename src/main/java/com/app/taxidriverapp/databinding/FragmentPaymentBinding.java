/*
 * Declares the payment layout's view handles and a bindable currentBooking variable, plus inflate
 * and bind helpers for R.layout.fragment_payment. The abstract setter is implemented by the
 * concrete subclass, which stores the value in mCurrentBooking and schedules a rebind;
 * getCurrentBooking returns that field as it stands, so it can be null before any set.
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
import com.app.taxidriverapp.model.apiresponsemodel.CurrentBookingResponseModel;
import com.ncorti.slidetoact.SlideToActView;

public abstract class FragmentPaymentBinding extends ViewDataBinding {
  @NonNull
  public final TextView collectText;

  @NonNull
  public final TextView paymentAmount;

  @Bindable
  protected CurrentBookingResponseModel.Data mCurrentBooking;

  @NonNull
  public final SlideToActView slideButton;

  /**
   * Only views with ids become public fields; views that are bound without an id stay private to
   * the subclass.
   */
  protected FragmentPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView collectText, TextView paymentAmount, SlideToActView slideButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectText = collectText;
    this.paymentAmount = paymentAmount;
    this.slideButton = slideButton;
  }

  /**
   * The subclass must store the value, mark it dirty and request a rebind, or the views keep their
   * old text.
   */
  public abstract void setCurrentBooking(CurrentBookingResponseModel.Data currentBooking);

  public CurrentBookingResponseModel.Data getCurrentBooking() {
    return mCurrentBooking;
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentBinding>inflateInternal(inflater, R.layout.fragment_payment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentBinding>inflateInternal(inflater, R.layout.fragment_payment, null, false, component);
  }

  public static FragmentPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_payment.
    return (FragmentPaymentBinding)bind(component, view, R.layout.fragment_payment);
  }
}
