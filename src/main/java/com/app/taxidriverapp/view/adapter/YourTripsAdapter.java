/*
 * Lists trips, binding each row from the trip at its position and adding a route map image. When a
 * row is tapped, it opens the trip details screen with a shared-element transition. changeValues
 * later clears and refills the same list the constructor received, so the caller's list changes
 * along with it.
 */
package com.app.taxidriverapp.view.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityOptionsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.taxidriverapp.R;
import com.app.taxidriverapp.databinding.ItemTripsListBinding;
import com.app.taxidriverapp.helpers.Utils;
import com.app.taxidriverapp.model.apiresponsemodel.YourTripsModel;
import com.app.taxidriverapp.networkcall.ImageLoader;
import com.app.taxidriverapp.view.activity.TripDetailsActivity;

import java.util.List;

public class YourTripsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater layoutInflater;
    private Activity context;

    private List<YourTripsModel.Data> trips;
    private ImageLoader imageLoader;


    public YourTripsAdapter(Activity context, List<YourTripsModel.Data> trips) {
        this.context = context;
        imageLoader = new ImageLoader(context);
        this.trips = trips;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }


        ItemTripsListBinding binding = DataBindingUtil.inflate(layoutInflater,
                R.layout.item_trips_list, parent, false);
        return new YourTripsViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


        YourTripsViewHolder viewHolder = (YourTripsViewHolder) holder;
        viewHolder.binding.setTrips(trips.get(position));
        // Every row loads the image for the same Utils.customisedRouteStaticMap() value, which
        // takes no trip data, together with the map_placeholder drawable.
        imageLoader.load(Utils.customisedRouteStaticMap(), viewHolder.binding.googleStaticMap,
                context.getResources().getDrawable(R.drawable.map_placeholder));

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                moveTripDetailsActivity(viewHolder, trips.get(position));
            }
        });


    }

    /**
     * The tapped row's parentLayout becomes the shared element, named by the static_map string.
     * The details screen can animate from it only if it uses the same transition name. The trip
     * itself goes into the intent under "trip".
     */
    private void moveTripDetailsActivity(YourTripsViewHolder viewHolder, YourTripsModel.Data data) {

        Intent intent = new Intent(context, TripDetailsActivity.class);
        intent.putExtra("trip", data);
        ActivityOptionsCompat activityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(context, viewHolder.binding.parentLayout,
                context.getResources().getString(R.string.static_map));
        context.startActivity(intent, activityOptions.toBundle());


    }

    @Override
    public int getItemCount() {
        return trips.size();
    }


    /**
     * Replaces the rows by emptying the held list and copying the new items into it. responseModel
     * must be a different list object, because clear() runs first and would empty it as well.
     */
    public void changeValues(List<YourTripsModel.Data> responseModel) {
        this.trips.clear();
        this.trips.addAll(responseModel);
        // notifyDataSetChanged rebinds every visible row, since no finer-grained change is
        // reported.
        notifyDataSetChanged();
    }

    class YourTripsViewHolder extends RecyclerView.ViewHolder {
        ItemTripsListBinding binding;

        YourTripsViewHolder(ItemTripsListBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}
