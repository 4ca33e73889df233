/*
 * Sends a password change request with POST and reports the outcome through LiveData. Gson parses
 * the server reply into AuthenticationResponse. If the call fails, a blank AuthenticationResponse
 * is published instead; it is marked as an error and holds the response body as its message.
 */
package com.app.taxidriverapp.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.taxidriverapp.model.apiresponsemodel.AuthenticationResponse;
import com.app.taxidriverapp.networkcall.apicall.ApiCall;
import com.app.taxidriverapp.networkcall.apicall.InputForAPI;
import com.google.gson.Gson;

import org.json.JSONObject;

public class ChangePasswordRepository {

    /**
     * Make a Api call for changing password.
     */
    public LiveData<AuthenticationResponse> changePassword(InputForAPI inputForAPI) {
        // Returned before the request completes; it receives a value each time ApiCall invokes one
        // of the two handler methods, so observers see either the parsed reply or the error model.
        MutableLiveData<AuthenticationResponse> modelMutableLiveData = new MutableLiveData<>();
        ApiCall.PostMethod(inputForAPI, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject jsonObject) {
                AuthenticationResponse changePasswordModel = new Gson().fromJson(jsonObject.toString(), AuthenticationResponse.class);
                modelMutableLiveData.setValue(changePasswordModel);
            }

            @Override
            public void setResponseError(String responseBody) {
                AuthenticationResponse changePasswordModel = new AuthenticationResponse();
                changePasswordModel.setError(true);
                changePasswordModel.setMsg(responseBody);
                modelMutableLiveData.setValue(changePasswordModel);
            }
        });
        return modelMutableLiveData;
    }
}
