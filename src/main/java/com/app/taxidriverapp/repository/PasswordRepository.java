/*
 * Sends a password login request by POST through ApiCall and reports the outcome through LiveData,
 * with Gson mapping the JSON reply to an AuthenticationResponse.
 */
package com.app.taxidriverapp.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.taxidriverapp.model.apiresponsemodel.AuthenticationResponse;
import com.app.taxidriverapp.networkcall.apicall.ApiCall;
import com.app.taxidriverapp.networkcall.apicall.InputForAPI;
import com.google.gson.Gson;

import org.json.JSONObject;

public class PasswordRepository {

    public PasswordRepository() {
        //this is an empty constructor
    }

    /**
     * Returns the LiveData before the request completes. It later holds either the parsed reply
     * or, on failure, an AuthenticationResponse with only error and msg set.
     */
    public LiveData<AuthenticationResponse> loginWithPassword(InputForAPI inputForAPI) {
        final MutableLiveData<AuthenticationResponse> mutableLiveData = new MutableLiveData<>();
        ApiCall.PostMethod(inputForAPI, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject jsonObject) {
                // The reply is turned back into text so Gson can map its keys to the model's
                // fields by name.
                AuthenticationResponse authenticationResponse = new Gson().fromJson(jsonObject.toString(), AuthenticationResponse.class);
                mutableLiveData.setValue(authenticationResponse);
            }

            @Override
            public void setResponseError(String message) {
                AuthenticationResponse authenticationResponse = new AuthenticationResponse();
                authenticationResponse.setError(true);
                authenticationResponse.setMsg(message);
                mutableLiveData.setValue(authenticationResponse);
            }
        });

        return mutableLiveData;
    }
}
