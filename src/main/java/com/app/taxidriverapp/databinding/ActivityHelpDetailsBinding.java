/*
 * Declares the title text and web view of activity_help_details and the static ways to create the
 * binding. inflate and bind pass the layout id to ViewDataBinding, which returns
 * ActivityHelpDetailsBindingImpl; that class fills both fields. The layout has no variables, so a
 * caller sets the title and loads the page through these fields directly.
 */
package com.app.taxidriverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.taxidriverapp.R;

/**
 * Binding for one help page. HelpDetailsActivity finds titleText and webView by id.
 */
public abstract class ActivityHelpDetailsBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor; the binding never writes its text.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final WebView webView;

  /**
   * The subclass passes the views in this order, title first and web view second.
   */
  protected ActivityHelpDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.webView = webView;
  }

  @NonNull
  public static ActivityHelpDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_help_details and returns its binding, cast to this type.
    return ViewDataBinding.<ActivityHelpDetailsBinding>inflateInternal(inflater, R.layout.activity_help_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHelpDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHelpDetailsBinding>inflateInternal(inflater, R.layout.activity_help_details, null, false, component);
  }

  /**
   * Wraps an already inflated activity_help_details root with the default component.
   */
  public static ActivityHelpDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelpDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHelpDetailsBinding)bind(component, view, R.layout.activity_help_details);
  }
}
