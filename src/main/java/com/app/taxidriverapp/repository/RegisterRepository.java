/*
 * Registers a user by POST through ApiCall and returns a LiveData of the AuthenticationResponse
 * parsed from the reply. It also reads the authentication type from the stored app configuration
 * via SharedHelper.
 */
package com.app.taxidriverapp.repository;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.taxidriverapp.helpers.prefhandler.SharedHelper;
import com.app.taxidriverapp.model.apiresponsemodel.AuthenticationResponse;
import com.app.taxidriverapp.networkcall.apicall.ApiCall;
import com.app.taxidriverapp.networkcall.apicall.InputForAPI;
import com.google.gson.Gson;

import org.json.JSONObject;

public class RegisterRepository {

    /**
     * Built from the Context in the constructor and used only to read the cached app
     * configuration.
     */
    private SharedHelper sharedHelper;

    public RegisterRepository(Context context) {
        sharedHelper = new SharedHelper(context);
    }

    /**
     * On failure the published model has only error and msg set, so its other fields stay at their
     * defaults.
     */
    public LiveData<AuthenticationResponse> registerUser(InputForAPI inputForAPI) {
        final MutableLiveData<AuthenticationResponse> liveData = new MutableLiveData<>();
        ApiCall.PostMethod(inputForAPI, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject jsonObject) {
                AuthenticationResponse authenticationResponse = new Gson().fromJson(jsonObject.toString(), AuthenticationResponse.class);
                liveData.setValue(authenticationResponse);

            }

            @Override
            public void setResponseError(String message) {
                AuthenticationResponse authenticationResponse = new AuthenticationResponse();
                authenticationResponse.setError(true);
                authenticationResponse.setMsg(message);
                liveData.setValue(authenticationResponse);

            }
        });
        return liveData;
    }


    /**
     * Returns the auth type string from the cached configuration; a missing configuration level
     * makes this throw NullPointerException.
     */
    public String getConfigurationType() {
        return sharedHelper.getAppConfiguration().getData().getAuthConfig().getAuth_type();
    }
}
