/*
 * Gives typed access to the views of the fragment_earnings layout. These include text views,
 * several CardView and LinearLayout containers, four RelativeLayout blocks, a CircleImageView
 * inside a FrameLayout, an ImageView, the app's RMSwitch, and one bindable dashboard response. As
 * with the other layouts, the static inflate and bind factories pass the layout id to
 * ViewDataBinding, which creates the concrete subclass and calls this constructor with each view.
 * The dashboard setter is abstract, so whether assigning it refreshes any view depends on the
 * subclass.
 */
package com.app.taxidriverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.taxidriverapp.R;
import com.app.taxidriverapp.helpers.customviews.customswitch.RMSwitch;
import com.app.taxidriverapp.model.apiresponsemodel.HomeDashBoardResponseModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentEarningsBinding extends ViewDataBinding {
  @NonNull
  public final TextView carDetails;

  @NonNull
  public final TextView carNumber;

  @NonNull
  public final TextView changeVehicle;

  @NonNull
  public final CardView chooseVehicleButton;

  @NonNull
  public final LinearLayout disabledServiceLayout;

  @NonNull
  public final TextView disabledServiceText;

  @NonNull
  public final LinearLayout earningsParent;

  @NonNull
  public final LinearLayout earningsParentLayout;

  @NonNull
  public final CardView parentCard;

  @NonNull
  public final RelativeLayout parentFour;

  @NonNull
  public final RelativeLayout parentOne;

  @NonNull
  public final RelativeLayout parentThree;

  @NonNull
  public final RelativeLayout parentTwo;

  @NonNull
  public final RMSwitch toggleSwitch;

  /**
   * CircleImageView from the hdodenhof library draws its image cropped to a circle.
   */
  @NonNull
  public final CircleImageView userImage;

  @NonNull
  public final FrameLayout userImageParent;

  @NonNull
  public final ImageView vehicleImage;

  @NonNull
  public final CardView vehicleImageParent;

  /**
   * Dashboard response for this layout, written only through the abstract setter; the getter
   * returns null until it is set.
   */
  @Bindable
  protected HomeDashBoardResponseModel mHomedashboardresponse;

  protected FragmentEarningsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView carDetails, TextView carNumber, TextView changeVehicle, CardView chooseVehicleButton,
      LinearLayout disabledServiceLayout, TextView disabledServiceText,
      LinearLayout earningsParent, LinearLayout earningsParentLayout, CardView parentCard,
      RelativeLayout parentFour, RelativeLayout parentOne, RelativeLayout parentThree,
      RelativeLayout parentTwo, RMSwitch toggleSwitch, CircleImageView userImage,
      FrameLayout userImageParent, ImageView vehicleImage, CardView vehicleImageParent) {
    // The base constructor must run before any view field is assigned; _localFieldCount sizes its
    // table of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.carDetails = carDetails;
    this.carNumber = carNumber;
    this.changeVehicle = changeVehicle;
    this.chooseVehicleButton = chooseVehicleButton;
    this.disabledServiceLayout = disabledServiceLayout;
    this.disabledServiceText = disabledServiceText;
    this.earningsParent = earningsParent;
    this.earningsParentLayout = earningsParentLayout;
    this.parentCard = parentCard;
    this.parentFour = parentFour;
    this.parentOne = parentOne;
    this.parentThree = parentThree;
    this.parentTwo = parentTwo;
    this.toggleSwitch = toggleSwitch;
    this.userImage = userImage;
    this.userImageParent = userImageParent;
    this.vehicleImage = vehicleImage;
    this.vehicleImageParent = vehicleImageParent;
  }

  /**
   * Abstract, so the concrete binding decides whether this assignment marks views dirty and
   * schedules a rebind.
   */
  public abstract void setHomedashboardresponse(@Nullable HomeDashBoardResponseModel homedashboardresponse);

  @Nullable
  public HomeDashBoardResponseModel getHomedashboardresponse() {
    return mHomedashboardresponse;
  }

  @NonNull
  public static FragmentEarningsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent, so adapters registered on it apply to this layout.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so the caller must place the returned root in a
    // container.
    return ViewDataBinding.<FragmentEarningsBinding>inflateInternal(inflater, R.layout.fragment_earnings, null, false, component);
  }

  @NonNull
  public static FragmentEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; the layout is attached to it only when attachToRoot is true.
    return ViewDataBinding.<FragmentEarningsBinding>inflateInternal(inflater, R.layout.fragment_earnings, root, attachToRoot, component);
  }

  public static FragmentEarningsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEarningsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_earnings layout; the cast relies on the
    // base bind returning a binding for that layout id.
    return (FragmentEarningsBinding)bind(component, view, R.layout.fragment_earnings);
  }
}
