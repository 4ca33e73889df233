/*
 * Holds typed references to one cancel-reason row's views: the selected mark, the comment box, the
 * name and the row's inner layout. It also offers inflate and bind entry points for
 * item_cancel_reason. The constructor sets the fields once from the subclass's slot array. The
 * overloads without a component use DataBindingUtil's default component.
 */
package com.app.taxidriverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.taxidriverapp.R;

/**
 * Base binding for one cancel reason row: its name, the selected mark and the comment box shown for
 * the "others" reason.
 */
public abstract class ItemCancelReasonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView isSelected;

  @NonNull
  public final EditText reasonComments;

  @NonNull
  public final TextView reasonName;

  @NonNull
  public final LinearLayout reasonParent;

  /**
   * The views arrive in parameter order rather than slot order. ItemCancelReasonBindingImpl passes
   * slots 2, 4, 1 and 3 to them.
   */
  protected ItemCancelReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView isSelected, EditText reasonComments, TextView reasonName,
      LinearLayout reasonParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.isSelected = isSelected;
    this.reasonComments = reasonComments;
    this.reasonName = reasonName;
    this.reasonParent = reasonParent;
  }

  @NonNull
  public static ItemCancelReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row's root layout parameters are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the list's parent as root with attachToRoot false gives the row that parent's layout
    // parameters without adding the row to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root right away.
    return ViewDataBinding.<ItemCancelReasonBinding>inflateInternal(inflater, R.layout.item_cancel_reason, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCancelReasonBinding>inflateInternal(inflater, R.layout.item_cancel_reason, null, false, component);
  }

  public static ItemCancelReasonBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCancelReasonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated item_cancel_reason.
    return (ItemCancelReasonBinding)bind(component, view, R.layout.item_cancel_reason);
  }
}
