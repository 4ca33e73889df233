/*
 * Abstract binding for activity_earning_details: besides four view references it has one layout
 * variable, values, an Earnings model from HomeDashBoardResponseModel. The base keeps it in
 * mValues and returns it from getValues, while the subclass implements setValues. The inflate and
 * bind factories go through ViewDataBinding to the mapper, using DataBindingUtil's default
 * component when none is given.
 */
package com.app.taxidriverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.taxidriverapp.R;
import com.app.taxidriverapp.model.apiresponsemodel.HomeDashBoardResponseModel;

/**
 * Base binding for activity_earning_details: the header of one earnings period (values) and the
 * list of its rides.
 */
public abstract class ActivityEarningDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView earningDetailRecyclerView;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView toolbarText;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Set only through setValues, which also schedules the rebind.
   */
  @Bindable
  protected HomeDashBoardResponseModel.Earnings mValues;

  /**
   * The four views arrive in name order: earningDetailRecyclerView, toolbar, toolbarText,
   * topLayout.
   */
  protected ActivityEarningDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView earningDetailRecyclerView, RelativeLayout toolbar,
      TextView toolbarText, LinearLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.earningDetailRecyclerView = earningDetailRecyclerView;
    this.toolbar = toolbar;
    this.toolbarText = toolbarText;
    this.topLayout = topLayout;
  }

  /**
   * Declared here so callers holding the base type can set the variable; null is allowed.
   */
  public abstract void setValues(@Nullable HomeDashBoardResponseModel.Earnings values);

  @Nullable
  public HomeDashBoardResponseModel.Earnings getValues() {
    return mValues;
  }

  @NonNull
  public static ActivityEarningDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes from the XML are dropped; the
    // three-argument form with a parent keeps them.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEarningDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEarningDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and asks the mapper for its binding class; attachToRoot
    // true also adds the root to the parent.
    return ViewDataBinding.<ActivityEarningDetailsBinding>inflateInternal(inflater, R.layout.activity_earning_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityEarningDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEarningDetailsBinding>inflateInternal(inflater, R.layout.activity_earning_details, null, false, component);
  }

  public static ActivityEarningDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEarningDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated activity_earning_details.
    return (ActivityEarningDetailsBinding)bind(component, view, R.layout.activity_earning_details);
  }
}
