/*
 * Displays the details of one ride type through data binding and closes when done is tapped.
 */
package com.app.taxidriverapp.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.app.taxidriverapp.R;
import com.app.taxidriverapp.databinding.ActivityRideDetailsLayoutBinding;
import com.app.taxidriverapp.model.apiresponsemodel.RideTypeResponseModel;

public class RideDetailsLayout extends AppCompatActivity {

    RideTypeResponseModel.Data data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ActivityRideDetailsLayoutBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_ride_details_layout);
        // The "ride" parcelable extra is bound as it is. When the extra is absent, the binding
        // receives null.
        data = getIntent().getParcelableExtra("ride");
        binding.setRide(data);
    }

    /**
     * Done only hands off to the back behaviour, so it closes the screen the same way a back press
     * does.
     */
    public void onDoneClicked(View view) {
        onBackPressed();
    }
}
