/*
 * Typed handle for the language-list row layout. It holds a divider View, isNotSelected as a
 * CircleImageView, isSelected as an ImageView, a languageName TextView, and a bindable
 * VehicleRideTypeAvailableResponseModel.Data in mModel. Static factories inflate
 * R.layout.item_language_list or attach to an existing view. getModel returns whatever the
 * subclass's setModel last stored.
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

public abstract class ItemLanguageListBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final CircleImageView isNotSelected;

  @NonNull
  public final ImageView isSelected;

  @NonNull
  public final TextView languageName;

  /**
   * Stays null until setModel stores a record, because this class itself never writes it.
   */
  @Bindable
  protected VehicleRideTypeAvailableResponseModel.Data mModel;

  /**
   * divider is typed as plain View. The subclass passes each reference in this order, and none
   * changes afterwards.
   */
  protected ItemLanguageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, CircleImageView isNotSelected, ImageView isSelected, TextView languageName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.isNotSelected = isNotSelected;
    this.isSelected = isSelected;
    this.languageName = languageName;
  }

  public abstract void setModel(@Nullable VehicleRideTypeAvailableResponseModel.Data model);

  @Nullable
  public VehicleRideTypeAvailableResponseModel.Data getModel() {
    return mModel;
  }

  /**
   * Delegates to the four-argument form with the default binding component.
   */
  @NonNull
  public static ItemLanguageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLanguageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLanguageListBinding>inflateInternal(inflater, R.layout.item_language_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLanguageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  @Deprecated
  public static ItemLanguageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLanguageListBinding>inflateInternal(inflater, R.layout.item_language_list, null, false, component);
  }

  public static ItemLanguageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes R.layout.item_language_list to the library's bind and casts the returned binding to
   * this type.
   */
  @Deprecated
  public static ItemLanguageListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLanguageListBinding)bind(component, view, R.layout.item_language_list);
  }
}
