/*
 * Fetches the data a vehicle form needs from the server: the brand list, a brand's models, the
 * ride services available and one vehicle's details. Each result comes back as LiveData. Every
 * method takes the same path. It creates a fresh MutableLiveData, starts a request through ApiCall
 * with a ResponseHandler, and returns the LiveData at once, before any reply exists. On success
 * Gson maps the reply JSON onto the response model. On failure an empty model is marked as an
 * error and carries the raw response body as its message. The methods hold no shared state, so
 * they may be called in any order.
 */
package com.app.taxidriverapp.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.taxidriverapp.model.apiresponsemodel.VehicleBrandResponseModel;
import com.app.taxidriverapp.model.apiresponsemodel.VehicleDetailResponseModel;
import com.app.taxidriverapp.model.apiresponsemodel.VehicleModelResponseModel;
import com.app.taxidriverapp.model.apiresponsemodel.VehicleRideTypeAvailableResponseModel;
import com.app.taxidriverapp.networkcall.apicall.ApiCall;
import com.app.taxidriverapp.networkcall.apicall.InputForAPI;
import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * Has no fields, so each method's LiveData belongs to that one call: two brand requests give two
 * separate streams, and an observer of one never sees the other's result.
 */
public class AddVehicleDetailRepository {

    /**
     * Make a api call for getting vehicle brand list.
     */
    public LiveData<VehicleBrandResponseModel> getBrandDetail(InputForAPI inputForAPI) {
        // Returned empty and set only when ApiCall invokes a handler, so callers must observe it;
        // reading getValue() right after the call gives nothing yet.
        MutableLiveData<VehicleBrandResponseModel> mutableLiveData = new MutableLiveData<>();
        // The brand list is requested with GET, while the other three methods here use POST; the
        // request content is whatever the caller placed in inputForAPI.
        ApiCall.GetMethod(inputForAPI, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject jsonObject) {
                // Gson fills only fields whose names match JSON keys: keys the model lacks are
                // ignored, and keys the reply omits leave those fields at their default values.
                VehicleBrandResponseModel vehicleBrandResponseModel = new Gson().fromJson(jsonObject.toString(), VehicleBrandResponseModel.class);
                // setValue, unlike postValue, must run on the main thread, so this line relies on
                // ApiCall delivering its callback there.
                mutableLiveData.setValue(vehicleBrandResponseModel);
            }

            @Override
            public void setResponseError(String responseBody) {
                // The model is built empty, so its data fields stay as the constructor leaves
                // them; observers should check the error flag before reading any list from it.
                VehicleBrandResponseModel vehicleBrandResponseModel = new VehicleBrandResponseModel();
                vehicleBrandResponseModel.setError(true);
                vehicleBrandResponseModel.setMsg(responseBody);
                mutableLiveData.setValue(vehicleBrandResponseModel);
            }
        });
        return mutableLiveData;
    }

    /**
     * Make a api call for getting vehicle brand model.
     */
    public LiveData<VehicleModelResponseModel> getModelDetail(InputForAPI inputForAPI) {
        MutableLiveData<VehicleModelResponseModel> mutableLiveData = new MutableLiveData<>();
        // Sent with POST; which brand's models come back depends only on what the caller put in
        // inputForAPI.
        ApiCall.PostMethod(inputForAPI, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject jsonObject) {
                // Same parsing as the brand call; only the target model class differs.
                VehicleModelResponseModel vehicleModelResponseModel = new Gson().fromJson(jsonObject.toString(), VehicleModelResponseModel.class);
                mutableLiveData.setValue(vehicleModelResponseModel);
            }

            @Override
            public void setResponseError(String responseBody) {
                VehicleModelResponseModel vehicleModelResponseModel = new VehicleModelResponseModel();
                vehicleModelResponseModel.setError(true);
                vehicleModelResponseModel.setMsg(responseBody);
                mutableLiveData.setValue(vehicleModelResponseModel);
            }
        });
        return mutableLiveData;
    }

    /**
     * Make a api call for getting available service list.
     */
    public LiveData<VehicleRideTypeAvailableResponseModel> getAvailableService(InputForAPI inputForAPI) {
        MutableLiveData<VehicleRideTypeAvailableResponseModel> mutableLiveData = new MutableLiveData<>();
        // Sent with POST; a failed request still publishes a value, so an observer always gets a
        // model it can test for the error flag.
        ApiCall.PostMethod(inputForAPI, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject jsonObject) {
                VehicleRideTypeAvailableResponseModel serviceRideTypeResponseModel = new Gson().fromJson(jsonObject.toString(), VehicleRideTypeAvailableResponseModel.class);
                mutableLiveData.setValue(serviceRideTypeResponseModel);
            }

            @Override
            public void setResponseError(String responseBody) {
                VehicleRideTypeAvailableResponseModel serviceRideTypeResponseModel = new VehicleRideTypeAvailableResponseModel();
                serviceRideTypeResponseModel.setError(true);
                serviceRideTypeResponseModel.setMsg(responseBody);
                mutableLiveData.setValue(serviceRideTypeResponseModel);
            }
        });
        return mutableLiveData;
    }

    /**
     * Loads one vehicle's stored details with POST. Success and failure are handled the same way
     * as in the methods above: parsed model on success, error-flagged model on failure.
     */
    public LiveData<VehicleDetailResponseModel> getVehicleDetails(InputForAPI inputForAPI) {
        MutableLiveData<VehicleDetailResponseModel> mutableLiveData = new MutableLiveData<>();
        ApiCall.PostMethod(inputForAPI, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject jsonObject) {
                VehicleDetailResponseModel vehicleDetailResponseModel = new Gson().fromJson(jsonObject.toString(), VehicleDetailResponseModel.class);
                mutableLiveData.setValue(vehicleDetailResponseModel);
            }

            @Override
            public void setResponseError(String responseBody) {
                // The error model has only its error flag and message set, so the vehicle fields
                // must not be read when the error flag is true.
                VehicleDetailResponseModel vehicleDetailResponseModel = new VehicleDetailResponseModel();
                vehicleDetailResponseModel.setError(true);
                vehicleDetailResponseModel.setMsg(responseBody);
                mutableLiveData.setValue(vehicleDetailResponseModel);
            }
        });
        return mutableLiveData;
    }
}
