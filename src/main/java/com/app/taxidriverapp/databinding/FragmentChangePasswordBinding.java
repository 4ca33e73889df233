/*
 * Exposes typed references to the views of the fragment_change_password layout. These include two
 * password fields of the app's DisableCopy type, each inside a CardView with an image beside it, a
 * CircularProgressButton, and a nested binding for an included progress_bar layout. The static
 * inflate and bind factories pass the layout resource to ViewDataBinding, which builds the
 * concrete subclass, and that subclass calls this constructor with every view. No bindable
 * variables are declared, so the views are set only from code.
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

public abstract class FragmentChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final BlockClickListener blockView;

  @NonNull
  public final DisableCopy confirmPassword;

  @NonNull
  public final ImageView confirmPasswordHolder;

  @NonNull
  public final CardView confirmPasswordParent;

  @NonNull
  public final RelativeLayout fragmentContainer;

  @NonNull
  public final BlockClickListener loadingLayout;

  @NonNull
  public final DisableCopy newPassword;

  @NonNull
  public final ImageView newPasswordHolder;

  @NonNull
  public final CardView newPasswordParent;

  @NonNull
  public final CircularProgressButton nextButton;

  /**
   * Binding object of the included progress_bar layout rather than a view; its own views are
   * reached through it.
   */
  @NonNull
  public final ProgressBarBinding progressBarLay;

  @NonNull
  public final TextView titleText;

  protected FragmentChangePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backButton, BlockClickListener blockView,
      DisableCopy confirmPassword, ImageView confirmPasswordHolder,
      CardView confirmPasswordParent, RelativeLayout fragmentContainer,
      BlockClickListener loadingLayout, DisableCopy newPassword, ImageView newPasswordHolder,
      CardView newPasswordParent, CircularProgressButton nextButton,
      ProgressBarBinding progressBarLay, TextView titleText) {
    // Must run first; the subclass passes a local field count of 1 for the included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.blockView = blockView;
    this.confirmPassword = confirmPassword;
    this.confirmPasswordHolder = confirmPasswordHolder;
    this.confirmPasswordParent = confirmPasswordParent;
    this.fragmentContainer = fragmentContainer;
    this.loadingLayout = loadingLayout;
    this.newPassword = newPassword;
    this.newPasswordHolder = newPasswordHolder;
    this.newPasswordParent = newPasswordParent;
    this.nextButton = nextButton;
    this.progressBarLay = progressBarLay;
    // Makes this binding the parent of the included one, so a rebind requested by the child is
    // routed through this binding.
    setContainedBinding(this.progressBarLay);
    this.titleText = titleText;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default DataBindingComponent so its binding adapters apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent; the caller is responsible for attaching the returned
    // root.
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, null, false, component);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root before
    // the binding is returned.
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, root, attachToRoot, component);
  }

  public static FragmentChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_change_password; the cast relies on the base bind producing
    // that layout's binding.
    return (FragmentChangePasswordBinding)bind(component, view, R.layout.fragment_change_password);
  }
}
