/*
 * Lists the ride types already attached to a vehicle, showing only each name and reporting taps by
 * position to the listener given in the constructor. getSelectedItemsId turns the same list into a
 * JSON array of ids for the caller.
 */
package com.app.taxidriverapp.view.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.taxidriverapp.R;
import com.app.taxidriverapp.databinding.ItemServiceAddedVehicleBinding;
import com.app.taxidriverapp.helpers.interfaces.onClickListener;
import com.app.taxidriverapp.model.apiresponsemodel.VehicleRideTypeAvailableResponseModel;

import java.util.List;

import org.json.JSONArray;

public class VehicleServiceTypeAddedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater layoutInflater;
    private onClickListener onClickListener;

    private List<VehicleRideTypeAvailableResponseModel.Data> vehicles;

    /**
     * Takes the listener up front; each row tap calls it with that row's position.
     */
    public VehicleServiceTypeAddedAdapter(Activity context,
                                          List<VehicleRideTypeAvailableResponseModel.Data> vehicles, onClickListener onClickListener) {

        this.vehicles = vehicles;
        this.onClickListener=onClickListener;
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }


        ItemServiceAddedVehicleBinding binding = DataBindingUtil.inflate(layoutInflater,
                R.layout.item_service_added_vehicle, parent, false);
        return new VehcileViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        VehcileViewHolder viewHolder = (VehcileViewHolder) holder;
        // Only the name is bound, so this row has no selection markers to reset when a holder is
        // reused.
        viewHolder.binding.serviceName.setText(vehicles.get(position).getName());
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onClickListener.onClicked(position);

            }
        });



    }


    @Override
    public int getItemCount() {
        return vehicles.size();
    }

    /**
     * Puts the id of every entry into the array, in list order and as a string, whatever its
     * selected flag. Ids 3 and 7 give ["3","7"], and an empty list gives [].
     */
    public JSONArray getSelectedItemsId(){
        JSONArray jsonArray=new JSONArray();
        for(VehicleRideTypeAvailableResponseModel.Data data:vehicles){
            // Appending "" makes each id a JSON string value rather than a number.
            jsonArray.put(data.getId()+"");
        }
        return jsonArray;
    }


    class VehcileViewHolder extends RecyclerView.ViewHolder {
        ItemServiceAddedVehicleBinding binding;


        VehcileViewHolder(ItemServiceAddedVehicleBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;

        }
    }
}
