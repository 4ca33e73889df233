/*
 * Holds typed references to the views of the fragment_booking_accepted layout and two bindable
 * model variables, so a fragment can reach its controls without looking up view ids. Callers get
 * an instance from one of the static inflate or bind factories. Those factories pass the layout
 * resource to ViewDataBinding, which builds the concrete subclass and calls this constructor with
 * each view. The model fields change only through abstract setters, so the subclass decides which
 * assignments refresh the views.
 */
package com.app.taxidriverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.taxidriverapp.R;
import com.app.taxidriverapp.model.apiresponsemodel.CurrentBookingResponseModel;
import com.app.taxidriverapp.model.apiresponsemodel.HomeDashBoardResponseModel;
import com.ncorti.slidetoact.SlideToActView;

public abstract class FragmentBookingAcceptedBinding extends ViewDataBinding {
  @NonNull
  public final TextView arrivedButton;

  @NonNull
  public final LinearLayout bookingAcceptedActionLayout;

  @NonNull
  public final CardView bookingAcceptedParentLayout;

  @NonNull
  public final LinearLayout bookingAcceptedWaitingTimerLayout;

  @NonNull
  public final TextView cancelBooking;

  @NonNull
  public final LinearLayout navigate;

  @NonNull
  public final SlideToActView slideButton;

  @NonNull
  public final LinearLayout slideButtonLayout;

  @NonNull
  public final RelativeLayout sosButton;

  @NonNull
  public final ImageView timeProgress;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final AppCompatImageView topArrow;

  /**
   * Dashboard response for this layout; the getter returns whatever was last passed to
   * setHomedashboardresponse, and null before any call.
   */
  @Bindable
  protected HomeDashBoardResponseModel mHomedashboardresponse;

  /**
   * Current booking data, assigned only through setCurrentBooking; null until that setter has run.
   */
  @Bindable
  protected CurrentBookingResponseModel.Data mCurrentBooking;

  protected FragmentBookingAcceptedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView arrivedButton, LinearLayout bookingAcceptedActionLayout,
      CardView bookingAcceptedParentLayout, LinearLayout bookingAcceptedWaitingTimerLayout,
      TextView cancelBooking, LinearLayout navigate, SlideToActView slideButton,
      LinearLayout slideButtonLayout, RelativeLayout sosButton, ImageView timeProgress,
      TextView timerText, AppCompatImageView topArrow) {
    // The base constructor must run before the view fields are stored; _localFieldCount tells it
    // how many observable local fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrivedButton = arrivedButton;
    this.bookingAcceptedActionLayout = bookingAcceptedActionLayout;
    this.bookingAcceptedParentLayout = bookingAcceptedParentLayout;
    this.bookingAcceptedWaitingTimerLayout = bookingAcceptedWaitingTimerLayout;
    this.cancelBooking = cancelBooking;
    this.navigate = navigate;
    this.slideButton = slideButton;
    this.slideButtonLayout = slideButtonLayout;
    this.sosButton = sosButton;
    this.timeProgress = timeProgress;
    this.timerText = timerText;
    this.topArrow = topArrow;
  }

  /**
   * Abstract so the concrete binding decides whether assigning this value schedules a rebind of
   * the views.
   */
  public abstract void setHomedashboardresponse(@Nullable HomeDashBoardResponseModel homedashboardresponse);

  @Nullable
  public HomeDashBoardResponseModel getHomedashboardresponse() {
    return mHomedashboardresponse;
  }

  public abstract void setCurrentBooking(@Nullable CurrentBookingResponseModel.Data currentBooking);

  @Nullable
  public CurrentBookingResponseModel.Data getCurrentBooking() {
    return mCurrentBooking;
  }

  @NonNull
  public static FragmentBookingAcceptedBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default DataBindingComponent, so any binding adapters registered on it
    // take part in this binding.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookingAcceptedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<FragmentBookingAcceptedBinding>inflateInternal(inflater, R.layout.fragment_booking_accepted, null, false, component);
  }

  @NonNull
  public static FragmentBookingAcceptedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookingAcceptedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; when attachToRoot is true and root is given, the inflated tree is added to
    // root before the binding is returned.
    return ViewDataBinding.<FragmentBookingAcceptedBinding>inflateInternal(inflater, R.layout.fragment_booking_accepted, root, attachToRoot, component);
  }

  public static FragmentBookingAcceptedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookingAcceptedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_booking_accepted layout; the cast relies
    // on the base bind returning a binding for that layout id.
    return (FragmentBookingAcceptedBinding)bind(component, view, R.layout.fragment_booking_accepted);
  }
}
