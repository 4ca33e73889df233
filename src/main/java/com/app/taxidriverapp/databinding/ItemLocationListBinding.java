/*
 * Typed handle for the location-list row layout. It holds two TextViews, placeName and
 * placeDetail, and an ImageView named typeImage. Static factories inflate
 * R.layout.item_location_list or attach to an existing view. There is no bindable variable, so
 * callers fill the views through these fields.
 */
package com.app.taxidriverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.taxidriverapp.R;

public abstract class ItemLocationListBinding extends ViewDataBinding {
  @NonNull
  public final TextView placeDetail;

  @NonNull
  public final TextView placeName;

  @NonNull
  public final ImageView typeImage;

  /**
   * Parameters are in alphabetical order of field name, and the subclass must cast its slots to
   * match this order.
   */
  protected ItemLocationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView placeDetail, TextView placeName, ImageView typeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.placeDetail = placeDetail;
    this.placeName = placeName;
    this.typeImage = typeImage;
  }

  /**
   * Unless attachToRoot is true, root only lends layout parameters.
   */
  @NonNull
  public static ItemLocationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLocationListBinding>inflateInternal(inflater, R.layout.item_location_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, using the default binding component.
   */
  @NonNull
  public static ItemLocationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLocationListBinding>inflateInternal(inflater, R.layout.item_location_list, null, false, component);
  }

  public static ItemLocationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes R.layout.item_location_list and the component to the library's bind, then casts the
   * returned binding.
   */
  @Deprecated
  public static ItemLocationListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLocationListBinding)bind(component, view, R.layout.item_location_list);
  }
}
