/*
 * Backs the driver's home screen. It forwards address, route, ride-type, current-booking and
 * distance lookups to HomePageRepository as LiveData, reads the access token through
 * CommonRepository, and formats durations for display. Every helper is built from the application
 * context that getContext returns.
 */
package com.app.taxidriverapp.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.app.taxidriverapp.R;
import com.app.taxidriverapp.helpers.RouteGenerate.Route;
import com.app.taxidriverapp.helpers.prefhandler.SharedHelper;
import com.app.taxidriverapp.model.apiresponsemodel.CurrentBookingResponseModel;
import com.app.taxidriverapp.model.apiresponsemodel.DistanceResponseModel.DistanceResponseModel;
import com.app.taxidriverapp.model.apiresponsemodel.GoogleLocationResponseModel.GooglePlaceResponseModel;
import com.app.taxidriverapp.model.apiresponsemodel.RideTypeResponseModel;
import com.app.taxidriverapp.networkcall.apicall.InputForAPI;
import com.app.taxidriverapp.repository.CommonRepository;
import com.app.taxidriverapp.repository.HomePageRepository;
import com.google.android.gms.maps.model.LatLng;

/**
 * Concrete View Model Class for Home Page
 */
public class HomePageViewModel extends AndroidViewModel {

    /**
     * These initializers run after the superclass constructor has stored the Application, which is
     * why getContext can already be called here.
     */
    private HomePageRepository homePageRepository = new HomePageRepository(getContext());
    private CommonRepository commonRepository = new CommonRepository(getContext());
    private SharedHelper sharedHelper = new SharedHelper(getContext());

    public HomePageViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Field initializers rely on this method, so it must work from the application alone.
     */
    public Context getContext(){
        return getApplication().getApplicationContext();
    }

    public LiveData<GooglePlaceResponseModel> getAddresDetails(InputForAPI inputForAPI) {
        return homePageRepository.getAddresDetails(inputForAPI);
    }

    public LiveData<Route> getRouteDetails(LatLng pickUpLat, LatLng dropLat) {
        return homePageRepository.getRouteDetails(pickUpLat, dropLat);
    }

    /**
     * Whole hours are dropped and only minutes and seconds remain. For example, 3725 seconds
     * leaves 125 seconds past the hour and is shown as "02:05".
     */
    public String convertSecondsForBinding(int seconds) {
        int minutes = (seconds % 3600) / 60;
        int secs = seconds % 60;
        return String.format("%02d:%02d", minutes, secs);
    }

    public LiveData<RideTypeResponseModel> getAvailableRideType(InputForAPI inputForAPI) {
        return homePageRepository.getAvailableRideType(inputForAPI);
    }

    public LiveData<CurrentBookingResponseModel> getCurrentBooking(InputForAPI inputForAPI) {
        return homePageRepository.getCurrentBooking(inputForAPI);

    }


    /**
     * Get the distance details
     */
    public LiveData<DistanceResponseModel> getDistance(InputForAPI inputForAPI) {
        return homePageRepository.getDistance(inputForAPI);

    }


    public String getAccessToken() {
        return commonRepository.getAccessToken();
    }

    /**
     * time calculation used distance on Minutes
     */
    public String getTimeusingDistance(int distance) {
        // Treats the distance as covered at 40 units per hour and truncates to whole minutes. A
        // distance of 10 gives 15, and 7 gives 10 (7 / 40 * 60 = 10.5). The localized minutes
        // string is then appended after a space.
        int time = (int) ((distance / 40f) * 60f);
        return time + " " + getContext().getResources().getString(R.string.minutes);
    }
}
