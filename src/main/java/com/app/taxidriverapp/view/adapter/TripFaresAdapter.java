/*
 * Shows a list of trips as fare rows and opens the trip details screen for the row the user taps.
 * onCreateViewHolder inflates the items_trip_fare_list data-binding layout. onBindViewHolder hands
 * the trip at that position to the binding and wires the row tap to moveTripDetailsActivity. The
 * list given to the constructor is read by position on every bind and tap.
 */
package com.app.taxidriverapp.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.taxidriverapp.R;
import com.app.taxidriverapp.databinding.ItemsTripFareListBinding;
import com.app.taxidriverapp.model.apiresponsemodel.YourTripsModel;
import com.app.taxidriverapp.view.activity.TripDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class TripFaresAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater layoutInflater;
    private Context context;

    private List<YourTripsModel.Data> trips = new ArrayList<>();


    /**
     * Keeps the caller's list object itself, so changes the caller makes to it show here once the
     * adapter is notified.
     */
    public TripFaresAdapter(Context context, List<YourTripsModel.Data> trips) {
        this.context = context;
        this.trips = trips;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is built from the first parent's context and reused for every later holder.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }



        ItemsTripFareListBinding binding = DataBindingUtil.inflate(layoutInflater,
                R.layout.items_trip_fare_list, parent, false);
        return new YourTripsViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


        // The cast holds because onCreateViewHolder only ever returns YourTripsViewHolder.
        YourTripsViewHolder viewHolder = (YourTripsViewHolder) holder;
        viewHolder.binding.setFares(trips.get(position));



        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                moveTripDetailsActivity(trips.get(position));
            }
        });


    }

    /**
     * The tapped row's trip goes to the details screen under "trip".
     */
    private void moveTripDetailsActivity(YourTripsModel.Data trip) {

        Intent intent = new Intent(context, TripDetailsActivity.class);
        // For this call to compile, YourTripsModel.Data must be Parcelable or Serializable to
        // match a putExtra overload.
        intent.putExtra("trip", trip);
        context.startActivity(intent);


    }

    @Override
    public int getItemCount() {
        return trips.size();
    }


    class YourTripsViewHolder extends RecyclerView.ViewHolder {
        ItemsTripFareListBinding binding;

        YourTripsViewHolder(ItemsTripFareListBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}
