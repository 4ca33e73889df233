/*
 * Base type for a dialog binding made of a heading text, a RecyclerView and a TextView used as the
 * update button. The subclass supplies the three views once through the protected constructor.
 * Callers get a binding from the static inflate overloads, which route to inflateInternal with
 * R.layout.dialog_with_recyclerview, or from bind for a tree already inflated.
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
import androidx.recyclerview.widget.RecyclerView;

import com.app.taxidriverapp.R;

/**
 * Binding for a list picker dialog. updateButton starts hidden; pickers that need it show it.
 */
public abstract class DialogWithRecyclerviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView headingText;

  @NonNull
  public final RecyclerView listRecyclerView;

  @NonNull
  public final TextView updateButton;

  protected DialogWithRecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headingText, RecyclerView listRecyclerView, TextView updateButton) {
    // Called by the subclass with the views it found; the fields are final and set only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.headingText = headingText;
    this.listRecyclerView = listRecyclerView;
    this.updateButton = updateButton;
  }

  @NonNull
  public static DialogWithRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWithRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every overload inflates the same layout whatever component is
    // passed.
    return ViewDataBinding.<DialogWithRecyclerviewBinding>inflateInternal(inflater, R.layout.dialog_with_recyclerview, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWithRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWithRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the caller attaches the returned root itself.
    return ViewDataBinding.<DialogWithRecyclerviewBinding>inflateInternal(inflater, R.layout.dialog_with_recyclerview, null, false, component);
  }

  public static DialogWithRecyclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWithRecyclerviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a dialog_with_recyclerview tree.
    return (DialogWithRecyclerviewBinding)bind(component, view, R.layout.dialog_with_recyclerview);
  }
}
