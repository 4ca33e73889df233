/*
 * Abstract binding for activity_add_vehicle: it holds final references to the layout's views with
 * ids, which the concrete subclass passes in after mapping the inflated tree, and it offers static
 * inflate and bind factories. Overloads without a component fall back to DataBindingUtil's default
 * component, and every inflate ends in inflateInternal with this layout id, which asks the
 * data-binding mapper for the concrete class. The layout declares no variables, so there are no
 * setters.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.taxidriverapp.R;

/**
 * Binding for the add and edit vehicle screen. The title and action text change with the mode,
 * and the brand, model and seat texts start at their "select" placeholders.
 */
public abstract class ActivityAddVehicleBinding extends ViewDataBinding {
  /**
   * The view fields are assigned once in the constructor and never change, so a reference stays
   * valid for the life of this binding.
   */
  @NonNull
  public final TextView brand;

  @NonNull
  public final LinearLayout brandParent;

  @NonNull
  public final LinearLayout deleteParent;

  @NonNull
  public final TextView model;

  @NonNull
  public final LinearLayout modelParent;

  @NonNull
  public final TextView onActionText;

  @NonNull
  public final RecyclerView serviceTypeAdded;

  @NonNull
  public final LinearLayout serviceTypeParentLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout uploadDocument;

  @NonNull
  public final TextView uploadText;

  @NonNull
  public final TextView userCarBrand;

  @NonNull
  public final EditText userCarColor;

  @NonNull
  public final TextView userCarModel;

  @NonNull
  public final TextView userCarSeatNumbers;

  @NonNull
  public final EditText userCarYear;

  @NonNull
  public final EditText userCarnumber;

  @NonNull
  public final TextView userServiceType;

  @NonNull
  public final ImageView vehicleImage;

  /**
   * _localFieldCount is the number of observable fields the base tracks. The views arrive sorted
   * by name with upper case before lower case, so userCarYear precedes userCarnumber; a new view
   * must take the same position here and in the subclass's super call.
   */
  protected ActivityAddVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView brand, LinearLayout brandParent, LinearLayout deleteParent, TextView model,
      LinearLayout modelParent, TextView onActionText, RecyclerView serviceTypeAdded,
      LinearLayout serviceTypeParentLayout, TextView title, LinearLayout uploadDocument,
      TextView uploadText, TextView userCarBrand, EditText userCarColor, TextView userCarModel,
      TextView userCarSeatNumbers, EditText userCarYear, EditText userCarnumber,
      TextView userServiceType, ImageView vehicleImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brand = brand;
    this.brandParent = brandParent;
    this.deleteParent = deleteParent;
    this.model = model;
    this.modelParent = modelParent;
    this.onActionText = onActionText;
    this.serviceTypeAdded = serviceTypeAdded;
    this.serviceTypeParentLayout = serviceTypeParentLayout;
    this.title = title;
    this.uploadDocument = uploadDocument;
    this.uploadText = uploadText;
    this.userCarBrand = userCarBrand;
    this.userCarColor = userCarColor;
    this.userCarModel = userCarModel;
    this.userCarSeatNumbers = userCarSeatNumbers;
    this.userCarYear = userCarYear;
    this.userCarnumber = userCarnumber;
    this.userServiceType = userServiceType;
    this.vehicleImage = vehicleImage;
  }

  @NonNull
  public static ActivityAddVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the mapper builds for it; with
    // attachToRoot false the parent only supplies layout params and the root is not added to it.
    return ViewDataBinding.<ActivityAddVehicleBinding>inflateInternal(inflater, R.layout.activity_add_vehicle, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout attributes from the XML have nothing to build layout
    // params from and are dropped.
    return ViewDataBinding.<ActivityAddVehicleBinding>inflateInternal(inflater, R.layout.activity_add_vehicle, null, false, component);
  }

  public static ActivityAddVehicleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddVehicleBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's protected bind asks DataBindingUtil's mapper for the binding of this
    // layout id; the cast narrows its ViewDataBinding result.
    return (ActivityAddVehicleBinding)bind(component, view, R.layout.activity_add_vehicle);
  }
}
