/*
 * Provides inflate and bind entry points for navigation_drawer_menu. The binding holds no view
 * fields and no variables, so its only role is to inflate or attach the layout and return the
 * binding instance. The overloads without a component use DataBindingUtil's default component, and
 * every path ends in inflateInternal or bind with the same layout id.
 */
package com.app.taxidriverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.taxidriverapp.R;

/**
 * Base binding for navigation_drawer_menu, included by activity_main. Its entries call MainActivity
 * through android:onClick, so it exposes no views.
 */
public abstract class NavigationDrawerMenuBinding extends ViewDataBinding {
  protected NavigationDrawerMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The subclass chooses _localFieldCount, the number of fields it observes.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static NavigationDrawerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes no parent, so the menu's root layout parameters are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NavigationDrawerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated menu is added to root; with false, root is only used for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavigationDrawerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NavigationDrawerMenuBinding>inflateInternal(inflater, R.layout.navigation_drawer_menu, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NavigationDrawerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so nothing is attached to a parent.
    return ViewDataBinding.<NavigationDrawerMenuBinding>inflateInternal(inflater, R.layout.navigation_drawer_menu, null, false, component);
  }

  public static NavigationDrawerMenuBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavigationDrawerMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated navigation_drawer_menu.
    return (NavigationDrawerMenuBinding)bind(component, view, R.layout.navigation_drawer_menu);
  }
}
