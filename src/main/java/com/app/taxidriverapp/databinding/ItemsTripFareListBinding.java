/*
 * Declares the typed handle for the trip fare row: two public text views and the bound trip
 * record, with static factories that inflate R.layout.items_trip_fare_list or attach to an
 * existing view. Each overload without a component delegates with DataBindingUtil's default
 * component, so creation always ends in inflateInternal or the framework bind for that layout. The
 * concrete subclass implements setFares and moves the record's values into the two text views.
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
import com.app.taxidriverapp.model.apiresponsemodel.YourTripsModel;

public abstract class ItemsTripFareListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tripFareName;

  @NonNull
  public final TextView tripFarePrice;

  @Bindable
  protected YourTripsModel.Data mFares;

  /**
   * The two text views come in already resolved; _localFieldCount is the number of observed fields
   * the base class should track.
   */
  protected ItemsTripFareListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tripFareName, TextView tripFarePrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tripFareName = tripFareName;
    this.tripFarePrice = tripFarePrice;
  }

  /**
   * Implementations are expected to store the record and schedule a rebind; getFares only returns
   * the stored value.
   */
  public abstract void setFares(@Nullable YourTripsModel.Data fares);

  @Nullable
  public YourTripsModel.Data getFares() {
    return mFares;
  }

  @NonNull
  public static ItemsTripFareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemsTripFareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the row is inflated against root without being added to it; the
    // two-argument overload below passes null and false.
    return ViewDataBinding.<ItemsTripFareListBinding>inflateInternal(inflater, R.layout.items_trip_fare_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemsTripFareListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemsTripFareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemsTripFareListBinding>inflateInternal(inflater, R.layout.items_trip_fare_list, null, false, component);
  }

  public static ItemsTripFareListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemsTripFareListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from items_trip_fare_list, since the framework
    // selects the binding class by that layout id.
    return (ItemsTripFareListBinding)bind(component, view, R.layout.items_trip_fare_list);
  }
}
