/*
 * Declares the main screen's drawer, navigation view, fragment container, menu icon, version text,
 * three included bindings and three bound variables. The constructor registers each included
 * binding with this one as its parent. The setters for the home dashboard, user data and current
 * booking are abstract and left to the concrete binding, while the getters return whatever was
 * last stored. The static inflate and bind methods route through ViewDataBinding for
 * R.layout.activity_main.
 */
package com.app.taxidriverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.app.taxidriverapp.R;
import com.app.taxidriverapp.model.apiresponsemodel.AuthenticationResponse;
import com.app.taxidriverapp.model.apiresponsemodel.CurrentBookingResponseModel;
import com.app.taxidriverapp.model.apiresponsemodel.HomeDashBoardResponseModel;
import com.google.android.material.navigation.NavigationView;

/**
 * Base binding for activity_main: the drawer, its header and menu (included bindings), the page
 * content (included binding) and three variables that the subclass passes down to the includes.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Included binding of the page content; it is created together with this binding and is never
   * null.
   */
  @NonNull
  public final HomePageContentLayoutBinding mainPageContentLayout;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final DrawerHeaderBinding navheader;

  @NonNull
  public final NavigationView naviView;

  @NonNull
  public final NavigationDrawerMenuBinding navmenu;

  @NonNull
  public final TextView versionName;

  /**
   * The three variable fields are written only by the subclass setters; each getter returns null
   * until its setter runs.
   */
  @Bindable
  protected HomeDashBoardResponseModel mHomedashboardresponse;

  @Bindable
  protected AuthenticationResponse mUserdata;

  @Bindable
  protected CurrentBookingResponseModel mCurrentBooking;

  /**
   * Every view and included binding is passed in by the subclass; none is looked up here.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout, FrameLayout fragmentContainer,
      HomePageContentLayoutBinding mainPageContentLayout, ImageView menuIcon,
      DrawerHeaderBinding navheader, NavigationView naviView, NavigationDrawerMenuBinding navmenu,
      TextView versionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.fragmentContainer = fragmentContainer;
    this.mainPageContentLayout = mainPageContentLayout;
    // Registers the included binding as a child, so pending bindings in it run when this binding
    // executes. The same is done for the header and the menu.
    setContainedBinding(this.mainPageContentLayout);
    this.menuIcon = menuIcon;
    this.navheader = navheader;
    setContainedBinding(this.navheader);
    this.naviView = naviView;
    this.navmenu = navmenu;
    setContainedBinding(this.navmenu);
    this.versionName = versionName;
  }

  /**
   * Abstract: the subclass decides how the value is stored and which views it reaches.
   */
  public abstract void setHomedashboardresponse(@Nullable HomeDashBoardResponseModel homedashboardresponse);

  @Nullable
  public HomeDashBoardResponseModel getHomedashboardresponse() {
    return mHomedashboardresponse;
  }

  /**
   * Passing null is allowed by the annotation; getUserdata then returns null.
   */
  public abstract void setUserdata(@Nullable AuthenticationResponse userdata);

  @Nullable
  public AuthenticationResponse getUserdata() {
    return mUserdata;
  }

  /**
   * Same contract as the other two setters: the subclass stores the value before any rebind.
   */
  public abstract void setCurrentBooking(@Nullable CurrentBookingResponseModel currentBooking);

  @Nullable
  public CurrentBookingResponseModel getCurrentBooking() {
    return mCurrentBooking;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload attaches to no parent, so the caller must set the returned root as content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_main and returns its binding, cast to this type.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * Wraps an existing view using the default component.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
