/*
 * Declares the typed handle for the brand-row layout: three public view references, the bound
 * brand record, and static factories that either inflate the layout or attach to an already
 * inflated view. Each overload without a component argument forwards to its component-taking twin,
 * using DataBindingUtil's default component. All creation paths therefore end in inflateInternal
 * or the framework bind with R.layout.item_vehicles_details_brand. The concrete subclass supplies
 * setVehicleBrand and the dirty-flag logic, while this class holds the state that logic reads.
 */
package com.app.taxidriverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.taxidriverapp.R;
import com.app.taxidriverapp.model.apiresponsemodel.VehicleBrandResponseModel;

public abstract class ItemVehiclesDetailsBrandBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView isSelected;

  @NonNull
  public final TextView vehicleDetailNames;

  @Bindable
  protected VehicleBrandResponseModel.Data mVehicleBrand;

  /**
   * Receives views the subclass has already resolved; _localFieldCount tells the base class how
   * many observed fields to track.
   */
  protected ItemVehiclesDetailsBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView isSelected, TextView vehicleDetailNames) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.isSelected = isSelected;
    this.vehicleDetailNames = vehicleDetailNames;
  }

  /**
   * Implementations must store the value and schedule a rebind, because the getter below only
   * returns the field.
   */
  public abstract void setVehicleBrand(@Nullable VehicleBrandResponseModel.Data vehicleBrand);

  @Nullable
  public VehicleBrandResponseModel.Data getVehicleBrand() {
    return mVehicleBrand;
  }

  @NonNull
  public static ItemVehiclesDetailsBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVehiclesDetailsBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to root; the two-argument overload
    // below passes null and false, so the row is inflated without a parent.
    return ViewDataBinding.<ItemVehiclesDetailsBrandBinding>inflateInternal(inflater, R.layout.item_vehicles_details_brand, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVehiclesDetailsBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVehiclesDetailsBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVehiclesDetailsBrandBinding>inflateInternal(inflater, R.layout.item_vehicles_details_brand, null, false, component);
  }

  public static ItemVehiclesDetailsBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVehiclesDetailsBrandBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_vehicles_details_brand, since the
    // framework chooses the binding class by that layout id.
    return (ItemVehiclesDetailsBrandBinding)bind(component, view, R.layout.item_vehicles_details_brand);
  }
}
