/*
 * Abstract base for the sign-in layout's binding, holding the view pager, its circle indicator and
 * the skip container and text as public final fields that a subclass constructor fills once. The
 * static inflate overloads all funnel into inflateInternal with R.layout.activity_sign_in. The
 * bind overloads funnel into ViewDataBinding.bind with the same id, which picks the concrete
 * subclass for that layout. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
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

import com.app.taxidriverapp.R;
import com.app.taxidriverapp.helpers.customviews.CustomViewPager;
import me.relex.circleindicator.CircleIndicator;

/**
 * Binding for the welcome slides: the pager, its indicator and the skip control.
 */
public abstract class ActivitySignInBinding extends ViewDataBinding {
  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final LinearLayout skipParent;

  @NonNull
  public final TextView skipText;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The view arguments
   * arrive already cast from the subclass's bindings array, in this parameter order rather than
   * slot order.
   */
  protected ActivitySignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleIndicator indicator, LinearLayout skipParent, TextView skipText,
      CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.skipParent = skipParent;
    this.skipText = skipText;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySignInBinding>inflateInternal(inflater, R.layout.activity_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the layout is inflated detached, so the caller must
    // add the returned root view itself.
    return ViewDataBinding.<ActivitySignInBinding>inflateInternal(inflater, R.layout.activity_sign_in, null, false, component);
  }

  public static ActivitySignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignInBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an inflated activity_sign_in.
    return (ActivitySignInBinding)bind(component, view, R.layout.activity_sign_in);
  }
}
