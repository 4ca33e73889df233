/*
 * Runs three POST lookups through ApiCall, whose replies Gson parses into
 * GooglePlaceResponseModel, AutoCompleteAddressResponseModel and GetLatLongFromIdResponseModel.
 * Each method returns a LiveData at once and fills it when ApiCall's handler runs. Failures become
 * hand-built models: two methods flag them with status "false", and autocomplete uses an error
 * flag plus a localized message. The class holds no state, so one instance can serve any number of
 * calls.
 */
package com.app.taxidriverapp.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.taxidriverapp.AppController;
import com.app.taxidriverapp.R;
import com.app.taxidriverapp.model.apiresponsemodel.AutoCompleteAddressResponseModel;
import com.app.taxidriverapp.model.apiresponsemodel.GetLatLongFromIdResponseModel;
import com.app.taxidriverapp.model.apiresponsemodel.GoogleLocationResponseModel.GooglePlaceResponseModel;
import com.app.taxidriverapp.networkcall.apicall.ApiCall;
import com.app.taxidriverapp.networkcall.apicall.InputForAPI;
import com.google.gson.Gson;

import org.json.JSONObject;

public class MapRepository {

    public MapRepository() {
    }

    /**
     * Same flow as the home-page address lookup: the parsed reply, or on failure a model with
     * status "false" and the message dropped.
     */
    public LiveData<GooglePlaceResponseModel> getAddresDetails(InputForAPI inputForAPI){
        MutableLiveData<GooglePlaceResponseModel>liveData=new MutableLiveData<>();
        ApiCall.PostMethod(inputForAPI, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject jsonObject) {
                GooglePlaceResponseModel googlePlaceResponseModel=new Gson().fromJson(jsonObject.toString(),GooglePlaceResponseModel.class);
                liveData.setValue(googlePlaceResponseModel);
            }

            @Override
            public void setResponseError(String message) {
                GooglePlaceResponseModel googlePlaceResponseModel=new GooglePlaceResponseModel();
                googlePlaceResponseModel.setStatus("false");
                liveData.setValue(googlePlaceResponseModel);
            }
        });
        return liveData;
    }

    /**
     * Unlike the other lookups, a reply that reaches the success handler is still checked, and
     * only a JSON status of "OK" counts as success.
     */
    public LiveData<AutoCompleteAddressResponseModel> autoCompleteAddress(InputForAPI inputForAPI){
        MutableLiveData<AutoCompleteAddressResponseModel> liveData=new MutableLiveData<>();
        ApiCall.PostMethod(inputForAPI, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject jsonObject) {
                // A reply with no status key fails this check, since optString then returns an
                // empty string; the comparison ignores case, so "ok" passes too.
                if (jsonObject.optString("status").equalsIgnoreCase("OK")){
                    AutoCompleteAddressResponseModel autoCompleteAddressResponseModel=new Gson().fromJson(jsonObject.toString(),AutoCompleteAddressResponseModel.class);
                    // The flag is set explicitly so that observers can rely on it rather than on
                    // whatever the reply contained.
                    autoCompleteAddressResponseModel.setError(false);
                    liveData.setValue(autoCompleteAddressResponseModel);
                }else {
                    // Non-OK replies are not parsed at all; the model carries only the error flag
                    // and the localized enter_valid_address text.
                    AutoCompleteAddressResponseModel responseModel=new AutoCompleteAddressResponseModel();
                    responseModel.setError(true);
                    // The text comes from the app-wide context held by AppController, so this
                    // class needs no Context of its own; here status holds display text, not the
                    // server's status value.
                    responseModel.setStatus(AppController.getContext().getResources().getString(R.string.enter_valid_address));
                    liveData.setValue(responseModel);
                }

            }

            @Override
            public void setResponseError(String message) {
                // Network or server failures show the same text as a non-OK reply, and the message
                // passed by ApiCall is not kept.
                AutoCompleteAddressResponseModel autoCompleteAddressResponseModel=new AutoCompleteAddressResponseModel();
                autoCompleteAddressResponseModel.setError(true);
                autoCompleteAddressResponseModel.setStatus(AppController.getContext().getResources().getString(R.string.enter_valid_address));
                liveData.setValue(autoCompleteAddressResponseModel);

            }
        });
        return liveData;

    }

    /**
     * Parses the reply into GetLatLongFromIdResponseModel, or on failure publishes one with status
     * "false".
     */
    public LiveData<GetLatLongFromIdResponseModel> getLatLagAddress(InputForAPI inputForAPI){
        MutableLiveData<GetLatLongFromIdResponseModel>getLatLongFromIdResponseModelMutableLiveData=new MutableLiveData<>();
        ApiCall.PostMethod(inputForAPI, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject jsonObject) {
                GetLatLongFromIdResponseModel getLatLongFromIdResponseModel=new Gson().fromJson(jsonObject.toString(),GetLatLongFromIdResponseModel.class);
                getLatLongFromIdResponseModelMutableLiveData.setValue(getLatLongFromIdResponseModel);
            }

            @Override
            public void setResponseError(String message) {
                GetLatLongFromIdResponseModel getLatLongFromIdResponseModel=new GetLatLongFromIdResponseModel();
                getLatLongFromIdResponseModel.setStatus("false");
                getLatLongFromIdResponseModelMutableLiveData.setValue(getLatLongFromIdResponseModel);
            }
        });
        return getLatLongFromIdResponseModelMutableLiveData;
    }
}
