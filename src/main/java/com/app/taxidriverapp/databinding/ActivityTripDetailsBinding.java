/*
 * Abstract base for the trip-details layout binding, exposing one bindable variable, trips, of
 * type YourTripsModel.Data. The field mTrips is read by getTrips and written by the subclass's
 * setTrips, which marks it dirty and asks for a rebind. The base itself holds no view references.
 * The inflate and bind factories all resolve to R.layout.activity_trip_details, using the default
 * DataBindingComponent when none is given.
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
import com.app.taxidriverapp.model.apiresponsemodel.YourTripsModel;

/**
 * Base binding for activity_trip_details. It shows one trip (trips); no view is read by the code.
 */
public abstract class ActivityTripDetailsBinding extends ViewDataBinding {
  /**
   * Set only through setTrips, which also schedules the rebind.
   */
  @Bindable
  protected YourTripsModel.Data mTrips;

  /**
   * The subclass passes 0 for _localFieldCount, since trips is held as a plain object rather than
   * an observed field.
   */
  protected ActivityTripDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * This is abstract so the subclass can pair the store with its dirty flag and rebind request.
   * Null is allowed, and executeBindings then passes null strings to the text views.
   */
  public abstract void setTrips(@Nullable YourTripsModel.Data trips);

  @Nullable
  public YourTripsModel.Data getTrips() {
    // Returns null until setTrips has been called, or after it was called with null.
    return mTrips;
  }

  @NonNull
  public static ActivityTripDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTripDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTripDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTripDetailsBinding>inflateInternal(inflater, R.layout.activity_trip_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTripDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and not attached, so the caller places the returned root.
    return ViewDataBinding.<ActivityTripDetailsBinding>inflateInternal(inflater, R.layout.activity_trip_details, null, false, component);
  }

  public static ActivityTripDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTripDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated activity_trip_details.
    return (ActivityTripDetailsBinding)bind(component, view, R.layout.activity_trip_details);
  }
}
