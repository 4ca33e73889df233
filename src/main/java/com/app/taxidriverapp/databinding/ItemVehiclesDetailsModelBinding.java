/*
 * Declares the typed handle for the model-row layout, which shares its view shape with the brand
 * row: a divider, a check mark and a name text, plus the bound model record. Static inflate and
 * bind overloads without a component forward to the component-taking versions with
 * DataBindingUtil's default component. All of them resolve against
 * R.layout.item_vehicles_details_model through inflateInternal or the framework bind. The subclass
 * implements setVehicleModel and decides when the stored record reaches the views.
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
import com.app.taxidriverapp.model.apiresponsemodel.VehicleModelResponseModel;

public abstract class ItemVehiclesDetailsModelBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView isSelected;

  @NonNull
  public final TextView vehicleDetailNames;

  @Bindable
  protected VehicleModelResponseModel.Data mVehicleModel;

  /**
   * Views arrive already cast by the subclass; _localFieldCount is passed through so the base
   * class knows how many observable fields to watch.
   */
  protected ItemVehiclesDetailsModelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, ImageView isSelected, TextView vehicleDetailNames) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.isSelected = isSelected;
    this.vehicleDetailNames = vehicleDetailNames;
  }

  /**
   * Implementations must both store the record and request a rebind; getVehicleModel just returns
   * whatever was stored last.
   */
  public abstract void setVehicleModel(@Nullable VehicleModelResponseModel.Data vehicleModel);

  @Nullable
  public VehicleModelResponseModel.Data getVehicleModel() {
    return mVehicleModel;
  }

  @NonNull
  public static ItemVehiclesDetailsModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVehiclesDetailsModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; the overload below uses null and false, so
    // it inflates the row standalone.
    return ViewDataBinding.<ItemVehiclesDetailsModelBinding>inflateInternal(inflater, R.layout.item_vehicles_details_model, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVehiclesDetailsModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVehiclesDetailsModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVehiclesDetailsModelBinding>inflateInternal(inflater, R.layout.item_vehicles_details_model, null, false, component);
  }

  public static ItemVehiclesDetailsModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVehiclesDetailsModelBinding bind(@NonNull View view, @Nullable Object component) {
    // The framework picks the binding class from the view's layout id, so this cast holds only for
    // views inflated from item_vehicles_details_model.
    return (ItemVehiclesDetailsModelBinding)bind(component, view, R.layout.item_vehicles_details_model);
  }
}
