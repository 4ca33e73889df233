/*
 * Retrieves the provider's vehicles with a GET request and exposes the result as LiveData. On
 * success Gson parses the reply into MyVehicleResponseModel. On failure a blank
 * MyVehicleResponseModel is set, marked as an error and carrying the response body as its message.
 */
package com.app.taxidriverapp.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.taxidriverapp.model.apiresponsemodel.MyVehicleResponseModel;
import com.app.taxidriverapp.networkcall.apicall.ApiCall;
import com.app.taxidriverapp.networkcall.apicall.InputForAPI;
import com.google.gson.Gson;

import org.json.JSONObject;

public class ChooseVehicleRepository {

    /**
     * Make a Api call for getting provider vehicles.
     */
    public LiveData<MyVehicleResponseModel> getMyVehicle(InputForAPI inputForAPI) {
        // A new LiveData per call, empty until ApiCall answers, so callers must observe it.
        MutableLiveData<MyVehicleResponseModel> modelMutableLiveData = new MutableLiveData<>();
        ApiCall.GetMethod(inputForAPI, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject jsonObject) {
                MyVehicleResponseModel model = new Gson().fromJson(jsonObject.toString(), MyVehicleResponseModel.class);
                modelMutableLiveData.setValue(model);
            }

            @Override
            public void setResponseError(String responseBody) {
                MyVehicleResponseModel model = new MyVehicleResponseModel();
                model.setError(true);
                model.setMsg(responseBody);
                modelMutableLiveData.setValue(model);
            }
        });
        return modelMutableLiveData;
    }
}
