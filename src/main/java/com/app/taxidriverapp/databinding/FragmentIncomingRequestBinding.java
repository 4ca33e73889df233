/*
 * Declares typed handles for the incoming request layout's views and one bindable value, a
 * CurrentBookingResponseModel.Data, and leaves setCurrentBooking and the binding logic to an
 * implementing subclass. The constructor stores the views the subclass resolves. The static
 * inflate and bind methods pass R.layout.fragment_incoming_request to the ViewDataBinding library
 * and return the result as this type.
 */
package com.app.taxidriverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.app.taxidriverapp.R;
import com.app.taxidriverapp.model.apiresponsemodel.CurrentBookingResponseModel;

public abstract class FragmentIncomingRequestBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView acceptButton;
    @NonNull
    public final android.widget.TextView carName;
    @NonNull
    public final android.widget.RelativeLayout centerParent;
    @NonNull
    public final android.widget.TextView estimatedDistance;
    @NonNull
    public final android.widget.TextView estimatedTime;
    @NonNull
    public final androidx.cardview.widget.CardView incomingParent;
    @NonNull
    public final android.widget.ProgressBar incomingRequestProgressBar;
    @NonNull
    public final android.widget.TextView rejectButton;
    @NonNull
    public final android.widget.TextView userRating;
    /**
     * Written by the subclass setter and returned by getCurrentBooking. It is null until a booking
     * is set.
     */
    @Bindable
    protected CurrentBookingResponseModel.Data mCurrentBooking;

    /**
     * The view arguments are stored into final fields, so the handles cannot change after
     * construction. _localFieldCount goes to the library, which uses it to size its
     * observable-field tracking.
     */
    protected FragmentIncomingRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView acceptButton, android.widget.TextView carName, android.widget.RelativeLayout centerParent,
        android.widget.TextView estimatedDistance, android.widget.TextView estimatedTime, androidx.cardview.widget.CardView incomingParent,
        android.widget.ProgressBar incomingRequestProgressBar, android.widget.TextView rejectButton,
        android.widget.TextView userRating) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acceptButton = acceptButton;
        this.carName = carName;
        this.centerParent = centerParent;
        this.estimatedDistance = estimatedDistance;
        this.estimatedTime = estimatedTime;
        this.incomingParent = incomingParent;
        this.incomingRequestProgressBar = incomingRequestProgressBar;
        this.rejectButton = rejectButton;
        this.userRating = userRating;
    }

    /**
     * Implementations are expected to store the value in mCurrentBooking, since getCurrentBooking
     * returns that field directly.
     */
    public abstract void setCurrentBooking(@Nullable CurrentBookingResponseModel.Data currentBooking);
    @Nullable
    public CurrentBookingResponseModel.Data getCurrentBooking() {
        return mCurrentBooking;
    }

    @NonNull
    public static FragmentIncomingRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default binding component. With attachToRoot true, the inflated
        // layout is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentIncomingRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentIncomingRequestBinding>inflateInternal(inflater, R.layout.fragment_incoming_request, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentIncomingRequestBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view is not attached anywhere and the caller must
        // add it.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentIncomingRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false gives a detached view tree.
        return androidx.databinding.ViewDataBinding.<FragmentIncomingRequestBinding>inflateInternal(inflater, R.layout.fragment_incoming_request, null, false, component);
    }
    @NonNull
    public static FragmentIncomingRequestBinding bind(@NonNull View view) {
        // The view must be the root of a fragment_incoming_request layout, because the result is
        // cast to this type.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentIncomingRequestBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentIncomingRequestBinding)bind(component, view, R.layout.fragment_incoming_request);
    }
}
