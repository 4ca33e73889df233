/*
 * Lists vehicle brands as tappable rows, each bound from the brand object at its position. A tap
 * shows the tick on that row and reports the position to the listener set through
 * setOnClickListner. Every bind hides the tick again, so it lasts only until the row is rebound.
 * The last row hides its divider.
 */
package com.app.taxidriverapp.view.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.taxidriverapp.R;
import com.app.taxidriverapp.databinding.ItemVehiclesDetailsBrandBinding;
import com.app.taxidriverapp.model.apiresponsemodel.VehicleBrandResponseModel;

import java.util.List;

public class VehicleBrandsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater layoutInflater;

    private Activity context;
    private List<VehicleBrandResponseModel.Data> vehicles;
    /**
     * Called directly from each row's onClick, so it must be set through setOnClickListner before
     * any row is tapped.
     */
    private com.app.taxidriverapp.helpers.interfaces.onClickListener onClickListener;

    public VehicleBrandsAdapter(Activity context, List<VehicleBrandResponseModel.Data> vehicles) {
        this.context = context;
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


        ItemVehiclesDetailsBrandBinding binding = DataBindingUtil.inflate(layoutInflater,
                R.layout.item_vehicles_details_brand, parent, false);
        return new VehcileViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        VehcileViewHolder viewHolder = (VehcileViewHolder) holder;
        viewHolder.binding.setVehicleBrand(vehicles.get(position));
        // Reset on each bind because a recycled holder may still show the tick from a row that was
        // tapped earlier.
        viewHolder.binding.isSelected.setVisibility(View.INVISIBLE);


        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only the tapped holder's tick is turned on; ticks on other visible rows are not
                // cleared here.
                viewHolder.binding.isSelected.setVisibility(View.VISIBLE);
                onClickListener.onClicked(position);


            }
        });

        // With five brands, position 4 equals getItemCount() - 1 and loses its divider, so no line
        // is drawn under the end of the list.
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
        ItemVehiclesDetailsBrandBinding binding;


        VehcileViewHolder(ItemVehiclesDetailsBrandBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;

        }
    }
}
