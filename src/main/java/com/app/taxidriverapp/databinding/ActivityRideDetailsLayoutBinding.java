/*
 * Declares the binding for the ride-details layout. It holds a card, a relative layout, a
 * ride-type icon and a place-name text view, plus one bindable ride entry. Subclasses supply the
 * views through the protected constructor and implement setRide. getRide returns whatever is in
 * mRide. Static factories inflate activity_ride_details_layout or bind an existing tree.
 */
package com.app.taxidriverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.taxidriverapp.R;
import com.app.taxidriverapp.model.apiresponsemodel.RideTypeResponseModel;

public abstract class ActivityRideDetailsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardParent;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final TextView placeName;

  @NonNull
  public final ImageView rideTypeIcon;

  /**
   * Starts null. getRide returns it unchanged, so callers must handle null before a ride is
   * stored.
   */
  @Bindable
  protected RideTypeResponseModel.Data mRide;

  /**
   * Views are stored once here. The ride is not part of construction and must be set afterwards.
   */
  protected ActivityRideDetailsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardParent, RelativeLayout imageLayout, TextView placeName,
      ImageView rideTypeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardParent = cardParent;
    this.imageLayout = imageLayout;
    this.placeName = placeName;
    this.rideTypeIcon = rideTypeIcon;
  }

  /**
   * The ride is nullable, so implementations must accept null.
   */
  public abstract void setRide(@Nullable RideTypeResponseModel.Data ride);

  @Nullable
  public RideTypeResponseModel.Data getRide() {
    return mRide;
  }

  @NonNull
  public static ActivityRideDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default component set on DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRideDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without attaching, so the caller adds the returned root to a parent itself.
    return ViewDataBinding.<ActivityRideDetailsLayoutBinding>inflateInternal(inflater, R.layout.activity_ride_details_layout, null, false, component);
  }

  @NonNull
  public static ActivityRideDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRideDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root. Otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityRideDetailsLayoutBinding>inflateInternal(inflater, R.layout.activity_ride_details_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRideDetailsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRideDetailsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of an activity_ride_details_layout tree.
    return (ActivityRideDetailsLayoutBinding)bind(component, view, R.layout.activity_ride_details_layout);
  }
}
