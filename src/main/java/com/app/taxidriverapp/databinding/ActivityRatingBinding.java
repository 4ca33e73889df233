/*
 * Exposes the rating screen's image, text and two card views as final fields. Static factories
 * inflate the activity_rating layout or bind an existing tree. The class carries no bindable
 * variables, only view references.
 */
package com.app.taxidriverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.taxidriverapp.R;

public abstract class ActivityRatingBinding extends ViewDataBinding {
  @NonNull
  public final TextView collectText;

  @NonNull
  public final CardView passwordParent;

  @NonNull
  public final CardView updateButton;

  @NonNull
  public final ImageView userImage;

  /**
   * Each view is assigned once here. Subclasses pass them from the array built when the layout is
   * mapped.
   */
  protected ActivityRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView collectText, CardView passwordParent, CardView updateButton, ImageView userImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectText = collectText;
    this.passwordParent = passwordParent;
    this.updateButton = updateButton;
    this.userImage = userImage;
  }

  @NonNull
  public static ActivityRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default component set on DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root with attachToRoot false, so the caller must add the returned tree to a parent.
    return ViewDataBinding.<ActivityRatingBinding>inflateInternal(inflater, R.layout.activity_rating, null, false, component);
  }

  @NonNull
  public static ActivityRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root receives the tree only when attachToRoot is true. Otherwise it only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityRatingBinding>inflateInternal(inflater, R.layout.activity_rating, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRatingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_rating tree for the cast to succeed.
    return (ActivityRatingBinding)bind(component, view, R.layout.activity_rating);
  }
}
