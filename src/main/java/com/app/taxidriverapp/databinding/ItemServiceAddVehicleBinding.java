/*
 * Typed handle for the add-vehicle service row layout, shaped like the language-list row. It holds
 * a divider View, isNotSelected as a CircleImageView, isSelected as an ImageView, a serviceName
 * TextView, and a bindable VehicleRideTypeAvailableResponseModel.Data in mModel. Static factories
 * inflate R.layout.item_service_add_vehicle or attach to an existing view. A concrete subclass
 * must implement setModel.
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
import com.app.taxidriverapp.model.apiresponsemodel.VehicleRideTypeAvailableResponseModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemServiceAddVehicleBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final CircleImageView isNotSelected;

  @NonNull
  public final ImageView isSelected;

  @NonNull
  public final TextView serviceName;

  /**
   * Read back through getModel. It stays null until setModel stores a record, and becomes null
   * again whenever null is passed.
   */
  @Bindable
  protected VehicleRideTypeAvailableResponseModel.Data mModel;

  /**
   * Each reference is assigned once from the subclass's arguments, in this parameter order, and
   * never reassigned.
   */
  protected ItemServiceAddVehicleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, CircleImageView isNotSelected, ImageView isSelected,
      TextView serviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.isNotSelected = isNotSelected;
    this.isSelected = isSelected;
    this.serviceName = serviceName;
  }

  public abstract void setModel(@Nullable VehicleRideTypeAvailableResponseModel.Data model);

  @Nullable
  public VehicleRideTypeAvailableResponseModel.Data getModel() {
    return mModel;
  }

  /**
   * Delegates with the default binding component. The root supplies layout parameters, and the
   * view is added to it only when attachToRoot is true.
   */
  @NonNull
  public static ItemServiceAddVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceAddVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemServiceAddVehicleBinding>inflateInternal(inflater, R.layout.item_service_add_vehicle, root, attachToRoot, component);
  }

  /**
   * Behaves like the three-argument form with no parent and attachToRoot set to false.
   */
  @NonNull
  public static ItemServiceAddVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceAddVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemServiceAddVehicleBinding>inflateInternal(inflater, R.layout.item_service_add_vehicle, null, false, component);
  }

  public static ItemServiceAddVehicleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes R.layout.item_service_add_vehicle to the library's bind and casts the returned binding
   * to this type.
   */
  @Deprecated
  public static ItemServiceAddVehicleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemServiceAddVehicleBinding)bind(component, view, R.layout.item_service_add_vehicle);
  }
}
