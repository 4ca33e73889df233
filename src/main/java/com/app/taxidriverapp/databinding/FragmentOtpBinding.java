/*
 * Holds typed handles to the OTP layout's views, including a nested ProgressBarBinding for an
 * included layout. The layout declares no bindable variables, so this type has no setters or
 * getters for data. Instances come from the static inflate and bind methods, which pass
 * R.layout.fragment_otp to the ViewDataBinding library and cast the result.
 */
package com.app.taxidriverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.taxidriverapp.R;

public abstract class FragmentOtpBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final com.app.taxidriverapp.helpers.customviews.BlockClickListener loadingLayout;
    @NonNull
    public final br.com.simplepass.loadingbutton.customViews.CircularProgressButton nextButton;
    @NonNull
    public final com.app.taxidriverapp.helpers.customviews.otplayout.OtpView otpView;
    @NonNull
    public final android.widget.RelativeLayout parentLayout;
    @NonNull
    public final androidx.cardview.widget.CardView phoneNumberParent;
    /**
     * This field is a binding for an included layout, not a view. Its own views are reached
     * through it.
     */
    @NonNull
    public final com.app.taxidriverapp.databinding.ProgressBarBinding progressBar;
    @NonNull
    public final android.widget.TextView resendOTP;
    @NonNull
    public final android.widget.TextView titleText;

    protected FragmentOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView backButton, com.app.taxidriverapp.helpers.customviews.BlockClickListener loadingLayout,
        br.com.simplepass.loadingbutton.customViews.CircularProgressButton nextButton,
        com.app.taxidriverapp.helpers.customviews.otplayout.OtpView otpView,
        android.widget.RelativeLayout parentLayout,
        androidx.cardview.widget.CardView phoneNumberParent, com.app.taxidriverapp.databinding.ProgressBarBinding progressBar,
        android.widget.TextView resendOTP, android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.loadingLayout = loadingLayout;
        this.nextButton = nextButton;
        this.otpView = otpView;
        this.parentLayout = parentLayout;
        this.phoneNumberParent = phoneNumberParent;
        this.progressBar = progressBar;
        // Registers the included binding with this one, so the ViewDataBinding library executes
        // its pending bindings along with this binding's.
        setContainedBinding(this.progressBar);
        this.resendOTP = resendOTP;
        this.titleText = titleText;
    }

    @NonNull
    public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default binding component. With attachToRoot true, the layout is
        // added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentOtpBinding>inflateInternal(inflater, R.layout.fragment_otp, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned root view.
        return androidx.databinding.ViewDataBinding.<FragmentOtpBinding>inflateInternal(inflater, R.layout.fragment_otp, null, false, component);
    }
    @NonNull
    public static FragmentOtpBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOtpBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_otp layout, otherwise the cast to this type
        // fails.
        return (FragmentOtpBinding)bind(component, view, R.layout.fragment_otp);
    }
}
