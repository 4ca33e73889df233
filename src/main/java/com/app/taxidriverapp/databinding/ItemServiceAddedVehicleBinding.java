/*
 * Declares the typed binding for the item_service_added_vehicle layout, exposing its single
 * TextView serviceName, and supplies static factories. The inflate overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal with the layout id. The bind overloads follow the same path for
 * a view that is already inflated. A concrete subclass supplies serviceName through the protected
 * constructor.
 */
package com.app.taxidriverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.taxidriverapp.R;

public abstract class ItemServiceAddedVehicleBinding extends ViewDataBinding {
    @NonNull
    public final TextView serviceName;

    protected ItemServiceAddedVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView serviceName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.serviceName = serviceName;
    }

    @NonNull
    public static ItemServiceAddedVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot pass through to inflateInternal unchanged, so with attachToRoot
        // true the inflated row is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemServiceAddedVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemServiceAddedVehicleBinding>inflateInternal(inflater, R.layout.item_service_added_vehicle, root, attachToRoot, component);
    }

    @NonNull
    public static ItemServiceAddedVehicleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemServiceAddedVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach: the returned root view is detached, and the caller must add it
        // to a container.
        return ViewDataBinding.<ItemServiceAddedVehicleBinding>inflateInternal(inflater, R.layout.item_service_added_vehicle, null, false, component);
    }

    @NonNull
    public static ItemServiceAddedVehicleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemServiceAddedVehicleBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells bind which binding class to build, so the cast to
        // ItemServiceAddedVehicleBinding matches when view came from item_service_added_vehicle.
        return (ItemServiceAddedVehicleBinding)bind(component, view, R.layout.item_service_added_vehicle);
    }
}
