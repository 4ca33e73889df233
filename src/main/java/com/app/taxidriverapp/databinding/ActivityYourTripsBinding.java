/*
 * Abstract base for the trips-list layout binding, exposing the two tab labels, the trip
 * RecyclerView, its empty layout and a nested ProgressBarBinding for the included progress bar.
 * The constructor registers that nested binding with setContainedBinding, so a rebind it requests
 * is routed through this binding. The subclass forwards invalidation, pending checks, the
 * lifecycle owner and execution to it. The static inflate and bind overloads all resolve to
 * R.layout.activity_your_trips.
 */
package com.app.taxidriverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.taxidriverapp.R;

/**
 * Base binding for activity_your_trips: the active/past tabs, the trip list, its empty view and the
 * included progress bar (progressBarLay).
 */
public abstract class ActivityYourTripsBinding extends ViewDataBinding {
  @NonNull
  public final TextView activeText;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView inActiveText;

  /**
   * This is a binding object, not a view, and the included layout's views are reached through it.
   */
  @NonNull
  public final ProgressBarBinding progressBarLay;

  @NonNull
  public final RecyclerView tripsRecyclerView;

  /**
   * The subclass passes 1 for _localFieldCount, the one watched field being progressBarLay.
   */
  protected ActivityYourTripsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activeText, LinearLayout emptyLayout, TextView inActiveText,
      ProgressBarBinding progressBarLay, RecyclerView tripsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeText = activeText;
    this.emptyLayout = emptyLayout;
    this.inActiveText = inActiveText;
    this.progressBarLay = progressBarLay;
    // This runs after the field is assigned, since it acts on the nested binding itself.
    setContainedBinding(this.progressBarLay);
    this.tripsRecyclerView = tripsRecyclerView;
  }

  @NonNull
  public static ActivityYourTripsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityYourTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYourTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityYourTripsBinding>inflateInternal(inflater, R.layout.activity_your_trips, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityYourTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached, with no parent and not attached.
    return ViewDataBinding.<ActivityYourTripsBinding>inflateInternal(inflater, R.layout.activity_your_trips, null, false, component);
  }

  public static ActivityYourTripsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYourTripsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated activity_your_trips.
    return (ActivityYourTripsBinding)bind(component, view, R.layout.activity_your_trips);
  }
}
