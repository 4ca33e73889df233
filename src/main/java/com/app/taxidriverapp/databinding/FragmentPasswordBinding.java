/*
 * Declares typed handles for the password screen's views, plus static entry points that either
 * inflate R.layout.fragment_password or bind a view that is already inflated. A subclass passes
 * the resolved views to the protected constructor, which stores each one in a final field and
 * registers the included progress bar binding as a child. The overloads without a component fill
 * in DataBindingUtil's default component, then delegate to the deprecated overloads that call into
 * ViewDataBinding.
 */
package com.app.taxidriverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.app.taxidriverapp.R;
import com.app.taxidriverapp.helpers.DisableCopy;
import com.app.taxidriverapp.helpers.customviews.BlockClickListener;

/**
 * Abstract because the concrete subclass supplies invalidation and binding execution; callers
 * reach views through these fields instead of looking them up by id.
 */
public abstract class FragmentPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final BlockClickListener loadingLayout;

  @NonNull
  public final CircularProgressButton nextButton;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final DisableCopy password;

  @NonNull
  public final ImageView passwordHolder;

  @NonNull
  public final CardView passwordParent;

  /**
   * This is the binding object of the included layout, not a View; the views it holds are reached
   * through it.
   */
  @NonNull
  public final ProgressBarBinding progressBarLay;

  @NonNull
  public final TextView titleText;

  /**
   * _localFieldCount tells the base class how many observed fields to track, and the concrete
   * subclass passes 1 for the include.
   */
  protected FragmentPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, TextView forgotPassword, BlockClickListener loadingLayout,
      CircularProgressButton nextButton, RelativeLayout parentLayout, DisableCopy password,
      ImageView passwordHolder, CardView passwordParent, ProgressBarBinding progressBarLay,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.forgotPassword = forgotPassword;
    this.loadingLayout = loadingLayout;
    this.nextButton = nextButton;
    this.parentLayout = parentLayout;
    this.password = password;
    this.passwordHolder = passwordHolder;
    this.passwordParent = passwordParent;
    this.progressBarLay = progressBarLay;
    // This marks this binding as the container of the include, so the include's rebind requests go
    // through this binding. It has to follow the assignment above because it reads the field.
    setContainedBinding(this.progressBarLay);
    this.titleText = titleText;
  }

  @NonNull
  public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root when attachToRoot is true, and returns the
    // binding tied to the new view.
    return ViewDataBinding.<FragmentPasswordBinding>inflateInternal(inflater, R.layout.fragment_password, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPasswordBinding>inflateInternal(inflater, R.layout.fragment_password, null, false, component);
  }

  /**
   * Meant for a view inflated from fragment_password; the result is cast to this type.
   */
  public static FragmentPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPasswordBinding)bind(component, view, R.layout.fragment_password);
  }
}
