/*
 * Supplies two sign-in helpers for social login, each returning a LiveData immediately and filling
 * it when its request's callback fires. The first asks the Facebook Graph API for the profile
 * behind the access token in a LoginResult. The second sends an InputForAPI by POST through
 * ApiCall and maps the reply to an AuthenticationResponse. On failure it instead builds one with
 * the error flag and message.
 */
package com.app.taxidriverapp.repository;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.taxidriverapp.model.apiresponsemodel.AuthenticationResponse;
import com.app.taxidriverapp.networkcall.apicall.ApiCall;
import com.app.taxidriverapp.networkcall.apicall.InputForAPI;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginResult;
import com.google.gson.Gson;

import org.json.JSONObject;

public class OnBoardingSliderRepository {

    public OnBoardingSliderRepository() {
    }

    /**
     * method for getting data from FaceBook
     */

    public LiveData<JSONObject> getDataForFacebook(LoginResult loginResult){
        // Filled with the raw profile JSON when the Graph request completes.
        final MutableLiveData<JSONObject> facebookDataLiveData = new MutableLiveData<>();
        // newMeRequest targets the user who owns the token; the callback passes the profile object
        // on unchanged and does not inspect the GraphResponse.
        GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
            @Override
            public void onCompleted(JSONObject object, GraphResponse response) {
               facebookDataLiveData.setValue(object);
            }
        });
        Bundle parameters = new Bundle();
        // The Graph API returns only default fields unless others are listed, so the wanted
        // profile fields are requested in one comma-separated string.
        parameters.putString("fields", "id, first_name, last_name, email,gender,age_range,locale");
        request.setParameters(parameters);
        // The request runs asynchronously, so the LiveData is returned before the callback sets
        // it.
        request.executeAsync();
        return facebookDataLiveData;
    }

    /**
     * Posts the social-token check and publishes the parsed AuthenticationResponse, or on failure
     * one with error set and msg carrying the message.
     */
    public LiveData<AuthenticationResponse> checkSocialTokenExistence(final InputForAPI inputForAPI){
          final MutableLiveData<AuthenticationResponse>authenticationResponseMutableLiveData=new MutableLiveData<>();
            ApiCall.PostMethod(inputForAPI, new ApiCall.ResponseHandler() {
                @Override
                public void setDataResponse(JSONObject jsonObject) {
                    AuthenticationResponse authenticationResponse=new Gson().fromJson(jsonObject.toString(),AuthenticationResponse.class);
                    authenticationResponseMutableLiveData.setValue(authenticationResponse);
                }

                @Override
                public void setResponseError(String message) {
                    AuthenticationResponse authenticationResponse=new AuthenticationResponse();
                    authenticationResponse.setError(true);
                    authenticationResponse.setMsg(message);

                    authenticationResponseMutableLiveData.setValue(authenticationResponse);

                }
            });

        return  authenticationResponseMutableLiveData;
    }
    }
