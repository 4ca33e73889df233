/*
 * Holds typed references to the registration screen's views and inflates or binds
 * fragment_register. The constructor fills the fields once from the subclass's slot array, and
 * they never change afterwards. progressBarLay is registered as a contained binding so that it
 * rebinds together with this one. The inflate overloads without a component fall back to
 * DataBindingUtil's default component, and every path ends in inflateInternal or bind with
 * R.layout.fragment_register.
 */
package com.app.taxidriverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Binding for driver registration: first name, last name, email, and a password row that is
 * hidden unless the configured auth type is PWD. progressBarLay is the included progress bar.
 */
public abstract class FragmentRegisterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final EditText email;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final EditText lastName;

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

  @NonNull
  public final ProgressBarBinding progressBarLay;

  @NonNull
  public final TextView titleText;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks.
   * FragmentRegisterBindingImpl passes 1 for progressBarLay.
   */
  protected FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, EditText email, EditText firstName, EditText lastName,
      BlockClickListener loadingLayout, CircularProgressButton nextButton,
      RelativeLayout parentLayout, DisableCopy password, ImageView passwordHolder,
      CardView passwordParent, ProgressBarBinding progressBarLay, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.email = email;
    this.firstName = firstName;
    this.lastName = lastName;
    this.loadingLayout = loadingLayout;
    this.nextButton = nextButton;
    this.parentLayout = parentLayout;
    this.password = password;
    this.passwordHolder = passwordHolder;
    this.passwordParent = passwordParent;
    this.progressBarLay = progressBarLay;
    // Marks the included binding as contained by this one, so its rebind requests pass through
    // this binding instead of being scheduled on their own.
    setContainedBinding(this.progressBarLay);
    this.titleText = titleText;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes no parent, so the layout's root layout parameters are not resolved against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, nothing is attached and no parent layout parameters are applied.
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, null, false, component);
  }

  public static FragmentRegisterBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // bind expects the root of an inflated fragment_register, and the cast fails for any other
    // binding type.
    return (FragmentRegisterBinding)bind(component, view, R.layout.fragment_register);
  }
}
