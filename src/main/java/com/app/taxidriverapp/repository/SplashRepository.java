/*
 * Fetches the app configuration from the server with a GET through ApiCall and exposes it as
 * LiveData. It also reports the logged-in flag stored by SharedHelper.
 */
package com.app.taxidriverapp.repository;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.taxidriverapp.helpers.prefhandler.SharedHelper;
import com.app.taxidriverapp.model.apiresponsemodel.AppConfiguration;
import com.app.taxidriverapp.networkcall.apicall.ApiCall;
import com.app.taxidriverapp.networkcall.apicall.InputForAPI;
import com.google.gson.Gson;

import org.json.JSONObject;

public class SplashRepository {

    private SharedHelper sharedHelper;

    public SplashRepository(Context context) {
        sharedHelper = new SharedHelper(context);
    }

    /**
     * Parses the reply into AppConfiguration with Gson. On failure it publishes a new
     * AppConfiguration with error set and msg holding the message, so its data fields stay at
     * their defaults.
     */
    public LiveData<AppConfiguration> getAppConfiguration(InputForAPI inputForAPI) {
        final MutableLiveData<AppConfiguration> liveData = new MutableLiveData<>();
        ApiCall.GetMethod(inputForAPI, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject jsonObject) {
                AppConfiguration appConfiguration = new Gson().fromJson(jsonObject.toString(), AppConfiguration.class);
                liveData.setValue(appConfiguration);
            }

            @Override
            public void setResponseError(String message) {
                AppConfiguration appConfiguration = new AppConfiguration();
                appConfiguration.setError(true);
                appConfiguration.setMsg(message);
                liveData.setValue(appConfiguration);
            }
        });
        return liveData;
    }


    /**
     * Reads the logged-in flag straight from preferences, without any network call.
     */
    public boolean getIsLoggedIn() {
        return sharedHelper.getIsUserLoggedIn();
    }
}
