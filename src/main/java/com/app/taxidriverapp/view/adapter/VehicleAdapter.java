/*
 * Lists the driver's vehicles and sets each row's markers, opacity and tap handling from the
 * vehicle's status text and its service-disabled flag. onBindViewHolder picks one of three
 * branches by comparing the status without regard to case: approved or verified, pending or
 * rejected, and everything else. In the first and last branches, taps on the image and status
 * areas report the position to the listener, and taps on the detail area open AddVehicleActivity
 * in edit mode. Each branch sets all five markers and the opacity again, because holders are
 * reused across rows.
 */
package com.app.taxidriverapp.view.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.taxidriverapp.R;
import com.app.taxidriverapp.databinding.ItemVehiclesBinding;
import com.app.taxidriverapp.helpers.interfaces.onClickListener;
import com.app.taxidriverapp.model.apiresponsemodel.MyVehicleResponseModel;
import com.app.taxidriverapp.networkcall.ImageLoader;
import com.app.taxidriverapp.view.activity.AddVehicleActivity;

import java.util.List;

public class VehicleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater layoutInflater;
    private Activity context;
    /**
     * Receives the row position when the image or status area is tapped. It must be set through
     * setOnClickListener before such a tap on an approved, verified or other-status row.
     */
    onClickListener listener;

    private List<MyVehicleResponseModel.Data> vehicles;
    private ImageLoader imageLoader;


    /**
     * The Activity is used both to build the ImageLoader and to start AddVehicleActivity.
     */
    public VehicleAdapter(Activity context, List<MyVehicleResponseModel.Data> vehicles) {
        this.context = context;
        imageLoader = new ImageLoader(context);
        this.vehicles = vehicles;
    }

    public void setOnClickListener(onClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }


        ItemVehiclesBinding binding = DataBindingUtil.inflate(layoutInflater,
                R.layout.item_vehicles, parent, false);
        return new VehcileViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


        VehcileViewHolder viewHolder = (VehcileViewHolder) holder;
        viewHolder.binding.setVehicle(vehicles.get(position));

        // Read once here and compared case-insensitively below, so "Approved" and "APPROVED" take
        // the same branch as "approved".
        final String vehicleStatus = vehicles.get(position).getStatus();

        // A value of exactly 1 shows the warning. Any other value hides it.
        if (vehicles.get(position).getServiceDisabled() == 1) {
            viewHolder.binding.warning.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.warning.setVisibility(View.GONE);
        }


        // Approved or verified rows stay at full opacity, show the not-selected marker and the
        // edit control, and keep all three tap areas active.
        if (vehicleStatus.equalsIgnoreCase("approved") || vehicleStatus.equalsIgnoreCase("verified")) {

            viewHolder.binding.edit.setVisibility(View.VISIBLE);
            viewHolder.binding.isSelected.setVisibility(View.GONE);
            viewHolder.binding.isNotSelected.setVisibility(View.VISIBLE);
            viewHolder.binding.pendingStatus.setVisibility(View.GONE);
            viewHolder.itemView.setAlpha(1.0f);
            viewHolder.binding.imageLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hands back the position captured at bind time; the listener gets no vehicle
                    // object.
                    listener.onClicked(position);
                }
            });

            viewHolder.binding.statusLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClicked(position);
                }
            });

            viewHolder.binding.detailLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    moveEditVehicleLayout(vehicles.get(position));
                }
            });


        } else if (vehicleStatus.equalsIgnoreCase("pending") || vehicleStatus.equalsIgnoreCase("rejected")) {
            viewHolder.binding.isSelected.setVisibility(View.GONE);
            viewHolder.binding.isNotSelected.setVisibility(View.GONE);
            viewHolder.binding.pendingStatus.setVisibility(View.VISIBLE);
            viewHolder.itemView.setAlpha(0.5f);
            viewHolder.binding.edit.setVisibility(View.GONE);
            // A row recycled from an approved vehicle drops that vehicle's taps.
            viewHolder.binding.imageLayout.setOnClickListener(null);
            // setOnClickListener(null) leaves a view clickable, so each call is followed by
            // setClickable(false) to stop these areas from taking the touch.
            viewHolder.binding.imageLayout.setClickable(false);
            viewHolder.binding.statusLayout.setOnClickListener(null);
            viewHolder.binding.statusLayout.setClickable(false);
            viewHolder.binding.detailLayout.setOnClickListener(null);
            viewHolder.binding.detailLayout.setClickable(false);

            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    moveEditVehicleLayout(vehicles.get(position));

                }
            });

        } else {

            // Only an active vehicle can be edited; any other status is shown as selected too
            if (vehicleStatus.equalsIgnoreCase("active")) {
                viewHolder.binding.edit.setVisibility(View.VISIBLE);
            } else {
                viewHolder.binding.edit.setVisibility(View.GONE);
            }

            // Rows that reach this branch are the only ones drawn with the selected marker; the
            // other two branches hide it.
            viewHolder.binding.isSelected.setVisibility(View.VISIBLE);
            viewHolder.binding.isNotSelected.setVisibility(View.GONE);
            viewHolder.binding.pendingStatus.setVisibility(View.GONE);
            viewHolder.itemView.setAlpha(1.0f);
            viewHolder.binding.imageLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClicked(position);
                }
            });

            viewHolder.binding.statusLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClicked(position);
                }
            });

            viewHolder.binding.detailLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    moveEditVehicleLayout(vehicles.get(position));
                }
            });


        }
    }


    /**
     * Opens AddVehicleActivity in edit mode for one vehicle, passing its id as text under
     * "vehicle" and the word "edit" under "type"; an id of 42 goes out as "42".
     */
    private void moveEditVehicleLayout(MyVehicleResponseModel.Data vehicle) {

        Intent intent = new Intent(context, AddVehicleActivity.class);
        intent.putExtra("vehicle", "" + vehicle.getId());
        intent.putExtra("type", "edit");
        context.startActivity(intent);


    }


    @Override
    public int getItemCount() {
        return vehicles.size();
    }


    /**
     * Holds the row's binding, so onBindViewHolder reaches the warning, the markers and the click
     * areas without looking them up.
     */
    class VehcileViewHolder extends RecyclerView.ViewHolder {
        ItemVehiclesBinding binding;

        VehcileViewHolder(ItemVehiclesBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}
