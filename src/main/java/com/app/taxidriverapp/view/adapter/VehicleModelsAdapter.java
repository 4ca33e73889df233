/*
 * Shows vehicle models as rows, each bound from the model object at its position. The row the user
 * taps gets a tick, and its position goes to the listener from setOnClickListner. Every bind hides
 * the tick, so a tapped row keeps it only until it is rebound, and the final row draws no divider.
 */
package com.app.taxidriverapp.view.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.taxidriverapp.R;
import com.app.taxidriverapp.databinding.ItemVehiclesDetailsModelBinding;
import com.app.taxidriverapp.model.apiresponsemodel.VehicleModelResponseModel;

import java.util.List;

public class VehicleModelsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater layoutInflater;

    private List<VehicleModelResponseModel.Data> vehicles;
    /**
     * Invoked straight from each row's onClick, so it needs to be set before the first tap.
     */
    private com.app.taxidriverapp.helpers.interfaces.onClickListener onClickListener;

    public VehicleModelsAdapter(Activity context, List<VehicleModelResponseModel.Data> vehicles) {

        this.vehicles = vehicles;
    }

    public void setOnClickListner(com.app.taxidriverapp.helpers.interfaces.onClickListener onClickListener) {

        this.onClickListener = onClickListener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One inflater, taken from the first parent's context, serves every holder this adapter
        // creates.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }


        ItemVehiclesDetailsModelBinding binding = DataBindingUtil.inflate(layoutInflater,
                R.layout.item_vehicles_details_model, parent, false);
        return new VehcileViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        VehcileViewHolder viewHolder = (VehcileViewHolder) holder;
        viewHolder.binding.setVehicleModel(vehicles.get(position));
        // Hidden on every bind so a reused holder never carries over a tick from the row it showed
        // before.
        viewHolder.binding.isSelected.setVisibility(View.INVISIBLE);


        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                viewHolder.binding.isSelected.setVisibility(View.VISIBLE);
                onClickListener.onClicked(position);


            }
        });

        // For a list of 3 models, only position 2 matches getItemCount() - 1; positions 0 and 1
        // keep their dividers visible.
        if (position == getItemCount() - 1) {
            viewHolder.binding.divider.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.binding.divider.setVisibility(View.VISIBLE);
        }

    }


    @Override
    public int getItemCount() {
        return vehicles.size();
    }


    class VehcileViewHolder extends RecyclerView.ViewHolder {
        ItemVehiclesDetailsModelBinding binding;


        VehcileViewHolder(ItemVehiclesDetailsModelBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;

        }
    }
}
