/*
 * Typed handle on the progress_bar layout, with its root RelativeLayout as loadingParent and an
 * inner View as progressBar. Every static inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.progress_bar. bind wraps an already inflated view, for example an included one.
 * The component-free overloads use DataBindingUtil.getDefaultComponent(). The concrete subclass
 * supplies both fields from its bindings array.
 */
package com.app.taxidriverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.taxidriverapp.R;

/**
 * Binding for the included loader: loadingParent is the root strip and progressBar the moving
 * bar inside it, the two views AnimationHelper.LoaderZigZagMain animates.
 */
public abstract class ProgressBarBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout loadingParent;

  /**
   * Declared as a plain View, so only View members such as translation and visibility are
   * available through it.
   */
  @NonNull
  public final View progressBar;

  protected ProgressBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout loadingParent, View progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingParent = loadingParent;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot true the view is added to root at
    // once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProgressBarBinding>inflateInternal(inflater, R.layout.progress_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller adds getRoot() to a container.
    return ViewDataBinding.<ProgressBarBinding>inflateInternal(inflater, R.layout.progress_bar, null, false, component);
  }

  public static ProgressBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the runtime create the matching binding class for the view.
    return (ProgressBarBinding)bind(component, view, R.layout.progress_bar);
  }
}
