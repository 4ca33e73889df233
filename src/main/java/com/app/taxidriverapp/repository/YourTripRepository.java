/*
 * Loads the trip list with a GET through ApiCall and reports, through LiveData, either the
 * YourTripsModel parsed by Gson or an error model.
 */
package com.app.taxidriverapp.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.taxidriverapp.model.apiresponsemodel.YourTripsModel;
import com.app.taxidriverapp.networkcall.apicall.ApiCall;
import com.app.taxidriverapp.networkcall.apicall.InputForAPI;
import com.google.gson.Gson;

import org.json.JSONObject;

public class YourTripRepository {

    /**
     * Returns at once; the handler sets the LiveData later, so observers see no value until the
     * request ends.
     */
    public LiveData<YourTripsModel> getTrips(InputForAPI inputForAPI) {
        final MutableLiveData<YourTripsModel> liveData = new MutableLiveData<>();
        ApiCall.GetMethod(inputForAPI, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject jsonObject) {
                YourTripsModel yourTripsModel = new Gson().fromJson(jsonObject.toString(), YourTripsModel.class);
                liveData.setValue(yourTripsModel);
            }

            @Override
            public void setResponseError(String message) {
                // On failure a new model carries error set to true and the message in msg.
                YourTripsModel yourTripsModel = new YourTripsModel();
                yourTripsModel.setError(true);
                yourTripsModel.setMsg(message);
                liveData.setValue(yourTripsModel);
            }
        });

        return liveData;
    }
}
