/*
 * Shows place-autocomplete predictions as tappable rows, each inflated from the location item
 * layout and held in a Location holder. Binding reads the prediction at the row's position. A tap
 * forwards that position to the listener given through setOnClickListner, so the listener must be
 * set before any row is tapped.
 */
package com.app.taxidriverapp.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.taxidriverapp.R;
import com.app.taxidriverapp.helpers.interfaces.onClickListener;
import com.app.taxidriverapp.model.apiresponsemodel.autocompleteresponse.Prediction;

import java.util.List;

public class AutoCompleteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference, so clear() empties the caller's list as well.
     */
    List<Prediction> Places;
    onClickListener onClickListener;
    private Context context;

    public AutoCompleteAdapter(Context context, List<Prediction> Places) {
        this.context = context;

        this.Places = Places;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_location_list, parent, false);
        return new Location(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Location location = (Location) holder;
        // The title is the first term's value, so each prediction needs at least one term; the
        // full description fills the second line.
        location.name.setText(Places.get(position).getTerms().get(0).getValue());
        location.location.setText(Places.get(position).getDescription());
        location.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClicked(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return Places.size();
    }

    /**
     * Removes every prediction and redraws the whole list, leaving zero rows.
     */
    public void clear() {
        Places.clear();
        notifyDataSetChanged();
    }

    public void setOnClickListner(onClickListener onClickListner) {
        this.onClickListener = onClickListner;
    }

    class Location extends RecyclerView.ViewHolder {
        TextView name, location;

        Location(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.place_name);
            location = itemView.findViewById(R.id.place_detail);

        }
    }
}
