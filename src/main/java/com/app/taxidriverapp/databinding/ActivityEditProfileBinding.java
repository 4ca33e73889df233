/*
 * Declares the view fields and the user variable of the activity_edit_profile layout and the
 * static ways to create it. inflate and bind hand the layout id to ViewDataBinding, which builds
 * the concrete binding, ActivityEditProfileBindingImpl. That subclass fills these fields and
 * implements setUser, so a caller inflates or binds first and then sets the user. The fields are
 * final and set once in the constructor.
 */
package com.app.taxidriverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.taxidriverapp.R;
import com.app.taxidriverapp.model.apiresponsemodel.ProfileResponseModel;

/**
 * Binding for the profile screen. The user variable fills the photo, names, mobile number and
 * email; fragmentContainer (no field) holds the OTP fragment.
 */
public abstract class ActivityEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstNameText;

  @NonNull
  public final TextView lastNameText;

  @NonNull
  public final TextView mobileText;

  @NonNull
  public final LinearLayout passwordParent;

  @NonNull
  public final ImageView progressImage;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView userEmail;

  @NonNull
  public final ImageView userImage;

  /**
   * Holds the last user passed to setUser; getUser returns it unchanged, or null before any call.
   */
  @Bindable
  protected ProfileResponseModel.Data mUser;

  /**
   * The subclass passes views that it has already mapped from the layout, in this parameter order;
   * _localFieldCount is the number of observable fields the binding watches.
   */
  protected ActivityEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstNameText, TextView lastNameText, TextView mobileText,
      LinearLayout passwordParent, ImageView progressImage, RelativeLayout rootLayout,
      TextView userEmail, ImageView userImage) {
    // The base must be built before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstNameText = firstNameText;
    this.lastNameText = lastNameText;
    this.mobileText = mobileText;
    this.passwordParent = passwordParent;
    this.progressImage = progressImage;
    this.rootLayout = rootLayout;
    this.userEmail = userEmail;
    this.userImage = userImage;
  }

  /**
   * The implementation stores the user, marks it dirty and schedules a rebind; it does not write
   * the views directly.
   */
  public abstract void setUser(@Nullable ProfileResponseModel.Data user);

  @Nullable
  public ProfileResponseModel.Data getUser() {
    return mUser;
  }

  /**
   * With attachToRoot true the new layout is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_edit_profile and returns the binding for that
    // layout, cast to this type.
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, null, false, component);
  }

  /**
   * Use bind for a view that was already inflated from activity_edit_profile.
   */
  public static ActivityEditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of this layout.
    return (ActivityEditProfileBinding)bind(component, view, R.layout.activity_edit_profile);
  }
}
