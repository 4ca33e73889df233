/*
 * Shows the available ride types as rows that the user toggles on and off, keeping each choice in
 * the Data object's selected flag rather than in the views. onBindViewHolder draws the selected or
 * not-selected marker from that flag. A tap flips the flag and redraws the whole list, and
 * getSelectedRideTypes later collects the flagged entries. Because the state lives in the model
 * objects, it survives holder reuse and is visible to any code holding those same objects.
 */
package com.app.taxidriverapp.view.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.taxidriverapp.R;
import com.app.taxidriverapp.databinding.ItemServiceAddVehicleBinding;
import com.app.taxidriverapp.model.apiresponsemodel.VehicleRideTypeAvailableResponseModel;

import java.util.ArrayList;
import java.util.List;

public class VehicleServiceTypeAddAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater layoutInflater;

    private List<VehicleRideTypeAvailableResponseModel.Data> vehicles;
    private com.app.taxidriverapp.helpers.interfaces.onClickListener onClickListener;

    public VehicleServiceTypeAddAdapter(Activity context, List<VehicleRideTypeAvailableResponseModel.Data> vehicles) {

        this.vehicles = vehicles;
    }

    public void setOnClickListner(com.app.taxidriverapp.helpers.interfaces.onClickListener onClickListener) {

        this.onClickListener = onClickListener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }


        ItemServiceAddVehicleBinding binding = DataBindingUtil.inflate(layoutInflater,
                R.layout.item_service_add_vehicle, parent, false);
        return new VehcileViewHolder(binding);
    }

    /**
     * Walks the list in order and returns a new list holding only the entries whose flag is set.
     * With nothing selected it returns an empty list, not null.
     */
    public List<VehicleRideTypeAvailableResponseModel.Data> getSelectedRideTypes(){

        List<VehicleRideTypeAvailableResponseModel.Data> temp=new ArrayList<>();

        for(int position=0;position<vehicles.size();position++){
            if (vehicles.get(position).isSelected()) {
                temp.add(vehicles.get(position));
            }
        }

        return temp;
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        VehcileViewHolder viewHolder = (VehcileViewHolder) holder;
        viewHolder.binding.serviceName.setText(vehicles.get(position).getName());

        // Both markers are set in each case, and INVISIBLE rather than GONE keeps the row's layout
        // space the same whichever marker shows.
        if(vehicles.get(position).isSelected()){
            viewHolder.binding.isSelected.setVisibility(View.VISIBLE);
            viewHolder.binding.isNotSelected.setVisibility(View.INVISIBLE);
        }
        else{
            viewHolder.binding.isSelected.setVisibility(View.INVISIBLE);
            viewHolder.binding.isNotSelected.setVisibility(View.VISIBLE);
        }




        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Flips the flag on the Data object, so a selected entry becomes unselected and
                // the reverse. notifyDataSetChanged then rebinds every row so the markers follow
                // the new flags.
                if(vehicles.get(position).isSelected()){
                    vehicles.get(position).setSelected(false);
                }
                else{
                    vehicles.get(position).setSelected(true);
                }
                notifyDataSetChanged();


            }
        });



    }


    @Override
    public int getItemCount() {
        return vehicles.size();
    }


    class VehcileViewHolder extends RecyclerView.ViewHolder {
        ItemServiceAddVehicleBinding binding;


        VehcileViewHolder(ItemServiceAddVehicleBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;

        }
    }
}
