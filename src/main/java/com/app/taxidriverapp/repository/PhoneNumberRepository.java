/*
 * Checks a mobile number with the server by POST through ApiCall and reports the parsed
 * MobileNumberCheckResponse through LiveData.
 */
package com.app.taxidriverapp.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.taxidriverapp.model.apiresponsemodel.MobileNumberCheckResponse;
import com.app.taxidriverapp.networkcall.apicall.ApiCall;
import com.app.taxidriverapp.networkcall.apicall.InputForAPI;
import com.google.gson.Gson;

import org.json.JSONObject;

public class PhoneNumberRepository {

    public PhoneNumberRepository() {

    }

    /**
     * The returned LiveData gets its value in the handler. That value is the Gson-parsed reply on
     * success, or a fresh model with error set to true and msg holding the failure message.
     */
    public LiveData<MobileNumberCheckResponse> checkMobileNumber(InputForAPI inputForAPI) {
        final MutableLiveData<MobileNumberCheckResponse> liveData = new MutableLiveData<>();

        ApiCall.PostMethod(inputForAPI, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject jsonObject) {
                MobileNumberCheckResponse mobileNumberCheckResponse = new Gson().fromJson(jsonObject.toString(), MobileNumberCheckResponse.class);
                // setValue throws when called off the main thread, so this relies on ApiCall
                // calling back on it.
                liveData.setValue(mobileNumberCheckResponse);
            }

            @Override
            public void setResponseError(String message) {
                MobileNumberCheckResponse mobileNumberCheckResponse = new MobileNumberCheckResponse();
                mobileNumberCheckResponse.setError(true);
                mobileNumberCheckResponse.setMsg(message);
                liveData.setValue(mobileNumberCheckResponse);
            }
        });
        return liveData;
    }
}
