/*
 * Base type for the drawer header binding. It exposes a rating LinearLayout, a CircleImageView and
 * two TextViews as final fields. It also holds one bindable AuthenticationResponse, which the
 * subclass stores through setUserdata and getUserdata reads back. The static inflate and bind
 * overloads route to inflateInternal or bind with R.layout.drawer_header, supplying the default
 * component when none is given.
 */
package com.app.taxidriverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.taxidriverapp.R;
import com.app.taxidriverapp.model.apiresponsemodel.AuthenticationResponse;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base binding for drawer_header, included by activity_main. MainActivity fills the name, rating,
 * picture and the stars of ratingParent itself; userdata is only stored.
 */
public abstract class DrawerHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ratingParent;

  @NonNull
  public final CircleImageView userImage;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userRating;

  @Bindable
  protected AuthenticationResponse mUserdata;

  protected DrawerHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ratingParent, CircleImageView userImage, TextView userName,
      TextView userRating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ratingParent = ratingParent;
    this.userImage = userImage;
    this.userName = userName;
    this.userRating = userRating;
  }

  public abstract void setUserdata(@Nullable AuthenticationResponse userdata);

  @Nullable
  public AuthenticationResponse getUserdata() {
    // Returns the field directly, so it is null before any setUserdata call.
    return mUserdata;
  }

  @NonNull
  public static DrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the header is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DrawerHeaderBinding>inflateInternal(inflater, R.layout.drawer_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must place the returned root.
    return ViewDataBinding.<DrawerHeaderBinding>inflateInternal(inflater, R.layout.drawer_header, null, false, component);
  }

  public static DrawerHeaderBinding bind(@NonNull View view) {
    // Uses the default component, null unless DataBindingUtil.setDefaultComponent was called.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DrawerHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated drawer_header.
    return (DrawerHeaderBinding)bind(component, view, R.layout.drawer_header);
  }
}
