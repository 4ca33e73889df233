/*
 * Loads the driver's trip history through YourTripRepository and keeps the most recent LiveData it
 * returned.
 */
package com.app.taxidriverapp.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.app.taxidriverapp.model.apiresponsemodel.YourTripsModel;
import com.app.taxidriverapp.networkcall.apicall.InputForAPI;
import com.app.taxidriverapp.repository.YourTripRepository;

import java.util.List;

public class YourTripsViewModel extends AndroidViewModel {


    private YourTripRepository yourTripRepository = new YourTripRepository();
    private LiveData<YourTripsModel> yourTripLiveData;

    public YourTripsViewModel(@NonNull Application application) {
        super(application);
    }


    public LiveData<YourTripsModel> getTrips(InputForAPI inputForAPI) {
        // Each call replaces the stored LiveData with the new one. The field therefore always
        // refers to the latest request's result, while earlier observers keep watching the old
        // object.
        yourTripLiveData = yourTripRepository.getTrips(inputForAPI);

        return yourTripLiveData;
    }


    public List<YourTripsModel> getActiveTrips(List<YourTripsModel.Data> data) {

        return null;
    }

    public List<YourTripsModel> getPastTrips(List<YourTripsModel.Data> data) {
        return null;
    }


}
