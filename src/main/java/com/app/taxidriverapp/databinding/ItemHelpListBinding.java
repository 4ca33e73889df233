/*
 * Typed handle for the help-list row layout. It holds one TextView reference and has static
 * factories that inflate R.layout.item_help_list or attach to an existing view. No data variable
 * is declared, so callers set text on tripFareName directly.
 */
package com.app.taxidriverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.taxidriverapp.R;

public abstract class ItemHelpListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tripFareName;

  /**
   * The subclass supplies the TextView it found in the inflated layout, and the reference never
   * changes afterwards.
   */
  protected ItemHelpListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tripFareName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tripFareName = tripFareName;
  }

  @NonNull
  public static ItemHelpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHelpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHelpListBinding>inflateInternal(inflater, R.layout.item_help_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default binding component.
   */
  @NonNull
  public static ItemHelpListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHelpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHelpListBinding>inflateInternal(inflater, R.layout.item_help_list, null, false, component);
  }

  public static ItemHelpListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes R.layout.item_help_list to the library's bind together with the component, then casts
   * the returned binding to this type.
   */
  @Deprecated
  public static ItemHelpListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHelpListBinding)bind(component, view, R.layout.item_help_list);
  }
}
