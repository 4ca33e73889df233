/*
 * Shows one trip's details by binding the YourTripsModel.Data passed in the "trip" intent extra to
 * a data-bound layout. Close and help taps from the layout either go back or open HelpActivity
 * sliding up from the bottom.
 */
package com.app.taxidriverapp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.taxidriverapp.R;
import com.app.taxidriverapp.databinding.ActivityTripDetailsBinding;
import com.app.taxidriverapp.model.apiresponsemodel.YourTripsModel;
import com.app.taxidriverapp.networkcall.ImageLoader;
import com.app.taxidriverapp.view.adapter.TripFaresAdapter;

public class TripDetailsActivity extends BaseActivity {

     ImageLoader imageLoader;
     RecyclerView tripFareRecyclerView;
    private TripFaresAdapter tripFareAdapter;
     ActivityTripDetailsBinding binding;
     YourTripsModel.Data data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout and returns the generated binding; this must happen before setData
        // calls setTrips on it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_trip_details);
        setData();
        initViews();
        imageLoader = new ImageLoader(this);
    }

    private void setData() {
        // With no "trip" extra, data is null and the binding receives null.
        data = getIntent().getParcelableExtra("trip");
        binding.setTrips(data);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Takes a View parameter so it matches the signature needed for a layout click binding; it
     * only delegates to onBackPressed.
     */
    public void onCloseIconClicked(View view) {
        onBackPressed();
    }

    private void initViews() {


    }

    public void onHelpClicked(View view) {
        moveHelpActivity();
    }

    private void moveHelpActivity() {
        startActivity(new Intent(this, HelpActivity.class));
        // The help screen slides in from the bottom while this screen stays still.
        overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.no_animation);
    }
}
