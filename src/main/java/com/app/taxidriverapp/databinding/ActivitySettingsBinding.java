/*
 * Declares the settings screen's back button, language row and title, and the static ways to
 * inflate or bind activity_settings. Creation goes through ViewDataBinding, which returns the
 * concrete binding; that binding supplies the views to the constructor. The layout has no
 * variables, so callers attach click handlers and text to these fields themselves.
 */
package com.app.taxidriverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.taxidriverapp.R;

/**
 * Binding for the settings screen: a back button, the title and the language row.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
  /**
   * Final fields, set once in the constructor and never null for a successfully created binding.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout languageParent;

  @NonNull
  public final TextView titleText;

  /**
   * The concrete binding must pass the views in this order: back button, language row, title.
   */
  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, LinearLayout languageParent, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.languageParent = languageParent;
    this.titleText = titleText;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_settings and returns its binding, cast to this type.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  /**
   * Wraps an already inflated activity_settings root using the default component.
   */
  public static ActivitySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of activity_settings.
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
