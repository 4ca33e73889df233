/*
 * Typed binding for the item_vehicles layout. It holds ten view references, among them a
 * CircleImageView and three ImageViews, plus the Bindable MyVehicleResponseModel.Data in mVehicle.
 * A concrete subclass passes the views to the protected constructor and implements setVehicle, and
 * getVehicle returns the last vehicle stored, or null. The static inflate and bind factories
 * resolve to ViewDataBinding.inflateInternal or bind with R.layout.item_vehicles. The variants
 * without a component supply DataBindingUtil.getDefaultComponent().
 */
package com.app.taxidriverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.taxidriverapp.R;
import com.app.taxidriverapp.model.apiresponsemodel.MyVehicleResponseModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemVehiclesBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout detailLayout;
    @NonNull
    public final TextView edit;
    @NonNull
    public final RelativeLayout imageLayout;
    @NonNull
    public final CircleImageView isNotSelected;
    @NonNull
    public final ImageView isSelected;
    @NonNull
    public final TextView pendingStatus;
    @NonNull
    public final RelativeLayout statusLayout;
    @NonNull
    public final TextView userCarBrand;
    @NonNull
    public final ImageView vehicleImage;
    @NonNull
    public final ImageView warning;
    /**
     * Read by getVehicle and written by the subclass's setVehicle; null until a vehicle is set.
     */
    @Bindable
    protected MyVehicleResponseModel.Data mVehicle;

    /**
     * All ten views are annotated NonNull and kept as final fields; the subclass must pass them in
     * exactly this parameter order.
     */
    protected ItemVehiclesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout detailLayout
        , TextView edit
        , RelativeLayout imageLayout
        , CircleImageView isNotSelected
        , ImageView isSelected
        , TextView pendingStatus
        , RelativeLayout statusLayout
        , TextView userCarBrand
        , ImageView vehicleImage
        , ImageView warning
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailLayout = detailLayout;
        this.edit = edit;
        this.imageLayout = imageLayout;
        this.isNotSelected = isNotSelected;
        this.isSelected = isSelected;
        this.pendingStatus = pendingStatus;
        this.statusLayout = statusLayout;
        this.userCarBrand = userCarBrand;
        this.vehicleImage = vehicleImage;
        this.warning = warning;
    }
    public abstract void setVehicle(@Nullable MyVehicleResponseModel.Data vehicle);
    @Nullable
    public MyVehicleResponseModel.Data getVehicle() {
        return mVehicle;
    }

    @NonNull
    public static ItemVehiclesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot pass through unchanged, so attachToRoot true adds the inflated row
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemVehiclesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemVehiclesBinding>inflateInternal(inflater, R.layout.item_vehicles, root, attachToRoot, component);
    }

    @NonNull
    public static ItemVehiclesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemVehiclesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching; the caller adds the returned root to a
        // container.
        return ViewDataBinding.<ItemVehiclesBinding>inflateInternal(inflater, R.layout.item_vehicles, null, false, component);
    }

    @NonNull
    public static ItemVehiclesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemVehiclesBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing the item_vehicles id makes bind build the binding for that layout, so the cast
        // to ItemVehiclesBinding matches views inflated from it.
        return (ItemVehiclesBinding)bind(component, view, R.layout.item_vehicles);
    }
}
