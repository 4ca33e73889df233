package com.app.taxidriverapp.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.taxidriverapp.model.apiresponsemodel.ProfileResponseModel;
import com.app.taxidriverapp.networkcall.apicall.ApiCall;
import com.app.taxidriverapp.networkcall.apicall.InputForAPI;
import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * Loads the user's profile with a GET request and exposes it through LiveData. Gson maps a
 * successful reply onto ProfileResponseModel. A failure instead publishes an empty
 * ProfileResponseModel flagged as an error, carrying the raw response body as its message.
 */
public class EditProfileRepository {

    /**
     * Make a Api call for getting user profile.
     */
    public LiveData<ProfileResponseModel> getProfileData(InputForAPI inputForAPI) {
        // Returned before the request finishes; observers get either the parsed profile or the
        // error model.
        MutableLiveData<ProfileResponseModel> mutableLiveData = new MutableLiveData<>();
        ApiCall.GetMethod(inputForAPI, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject jsonObject) {
                ProfileResponseModel profileResponseModel = new Gson().fromJson(jsonObject.toString(), ProfileResponseModel.class);
                mutableLiveData.setValue(profileResponseModel);
            }

            @Override
            public void setResponseError(String responseBody) {
                ProfileResponseModel profileResponseModel = new ProfileResponseModel();
                profileResponseModel.setError(true);
                profileResponseModel.setMsg(responseBody);
                mutableLiveData.setValue(profileResponseModel);
            }
        });
        return mutableLiveData;
    }
}
