/*
 * Declares the home content binding's two variables, a dashboard response and the current booking.
 * Their getters return whatever the subclass's setters last stored. It also offers inflate and
 * bind entry points for home_page_content_layout, and no views are exposed as fields. The
 * overloads without a component use DataBindingUtil's default component, and every path ends in
 * inflateInternal or bind with the same layout id.
 */
package com.app.taxidriverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.taxidriverapp.R;
import com.app.taxidriverapp.model.apiresponsemodel.CurrentBookingResponseModel;
import com.app.taxidriverapp.model.apiresponsemodel.HomeDashBoardResponseModel;

/**
 * Base binding for home_page_content_layout, included by activity_main. The map fragment and the
 * flow container are found by id (R.id.map, R.id.fragment_container_flow); both variables are only
 * stored.
 */
public abstract class HomePageContentLayoutBinding extends ViewDataBinding {
  /**
   * Set only through setHomedashboardresponse and null until then. The getter returns it
   * unchanged.
   */
  @Bindable
  protected HomeDashBoardResponseModel mHomedashboardresponse;

  /**
   * Set only through setCurrentBooking and null until then. getCurrentBooking returns it as
   * stored.
   */
  @Bindable
  protected CurrentBookingResponseModel mCurrentBooking;

  protected HomePageContentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // HomePageContentLayoutBindingImpl passes 0 local fields, because nothing here is observed.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * setVariable reaches this setter with id 4.
   */
  public abstract void setHomedashboardresponse(@Nullable HomeDashBoardResponseModel homedashboardresponse);

  @Nullable
  public HomeDashBoardResponseModel getHomedashboardresponse() {
    return mHomedashboardresponse;
  }

  /**
   * setVariable reaches this setter with id 1.
   */
  public abstract void setCurrentBooking(@Nullable CurrentBookingResponseModel currentBooking);

  @Nullable
  public CurrentBookingResponseModel getCurrentBooking() {
    return mCurrentBooking;
  }

  @NonNull
  public static HomePageContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomePageContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomePageContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root, which may be null.
    return ViewDataBinding.<HomePageContentLayoutBinding>inflateInternal(inflater, R.layout.home_page_content_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomePageContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's root layout parameters are not applied.
    return ViewDataBinding.<HomePageContentLayoutBinding>inflateInternal(inflater, R.layout.home_page_content_layout, null, false, component);
  }

  public static HomePageContentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomePageContentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated home_page_content_layout.
    return (HomePageContentLayoutBinding)bind(component, view, R.layout.home_page_content_layout);
  }
}
