/*
 * Typed binding for the item_trips_list layout. It holds seven views (two RelativeLayouts, three
 * TextViews, an AppCompatImageView and a CardView) plus the Bindable YourTripsModel.Data in
 * mTrips. The static inflate and bind factories all resolve to ViewDataBinding.inflateInternal or
 * bind with R.layout.item_trips_list. The variants without a component use
 * DataBindingUtil.getDefaultComponent(). After creation the caller passes a trip to setTrips,
 * which the subclass implements, and getTrips returns the last trip set, or null.
 */
package com.app.taxidriverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.taxidriverapp.R;
import com.app.taxidriverapp.model.apiresponsemodel.YourTripsModel;

public abstract class ItemTripsListBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout activeLayout;
    @NonNull
    public final TextView bookingAmount;
    @NonNull
    public final TextView bookingDate;
    @NonNull
    public final AppCompatImageView googleStaticMap;
    @NonNull
    public final CardView parentLayout;
    @NonNull
    public final RelativeLayout pastLayout;
    @NonNull
    public final TextView vehicleName;
    /**
     * Holds the trip last passed to setTrips; the subclass reads it when binding.
     */
    @Bindable
    protected YourTripsModel.Data mTrips;

    /**
     * Views arrive in the order of the fields above, which is not their slot order in the inflated
     * hierarchy.
     */
    protected ItemTripsListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout activeLayout
        , TextView bookingAmount
        , TextView bookingDate
        , AppCompatImageView googleStaticMap
        , CardView parentLayout
        , RelativeLayout pastLayout
        , TextView vehicleName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activeLayout = activeLayout;
        this.bookingAmount = bookingAmount;
        this.bookingDate = bookingDate;
        this.googleStaticMap = googleStaticMap;
        this.parentLayout = parentLayout;
        this.pastLayout = pastLayout;
        this.vehicleName = vehicleName;
    }
    /**
     * In ItemTripsListBindingImpl this stores the trip and schedules a rebind, so the row's text
     * changes when that bind runs, not during this call.
     */
    public abstract void setTrips(@Nullable YourTripsModel.Data trips);
    @Nullable
    public YourTripsModel.Data getTrips() {
        return mTrips;
    }

    @NonNull
    public static ItemTripsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTripsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot pass through unchanged; with attachToRoot false the row comes back
        // detached.
        return ViewDataBinding.<ItemTripsListBinding>inflateInternal(inflater, R.layout.item_trips_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTripsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTripsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the returned root must be added to a container by the
        // caller.
        return ViewDataBinding.<ItemTripsListBinding>inflateInternal(inflater, R.layout.item_trips_list, null, false, component);
    }

    @NonNull
    public static ItemTripsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTripsListBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding bind creates, so the cast fits views inflated from
        // item_trips_list.
        return (ItemTripsListBinding)bind(component, view, R.layout.item_trips_list);
    }
}
