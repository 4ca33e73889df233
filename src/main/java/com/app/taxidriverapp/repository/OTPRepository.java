/*
 * Resends, verifies and logs in with a one-time code, each as a POST through ApiCall whose JSON
 * reply Gson maps to a response model. Every method returns a LiveData at once and fills it from
 * the handler. When the call fails, the LiveData instead gets a model with the error flag and the
 * handler's message. The SharedHelper created from the Context is read only by getOTPtimer, which
 * takes its value from the stored app configuration.
 */
package com.app.taxidriverapp.repository;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.taxidriverapp.helpers.prefhandler.SharedHelper;
import com.app.taxidriverapp.model.apiresponsemodel.AuthenticationResponse;
import com.app.taxidriverapp.model.apiresponsemodel.FlagCheckResponseModel;
import com.app.taxidriverapp.model.apiresponsemodel.ResendOTPResponse;
import com.app.taxidriverapp.networkcall.apicall.ApiCall;
import com.app.taxidriverapp.networkcall.apicall.InputForAPI;
import com.google.gson.Gson;

import org.json.JSONObject;

public class OTPRepository {

    /**
     * Gives getOTPtimer access to the cached app configuration.
     */
    private SharedHelper sharedHelper;

    public OTPRepository(Context context) {
        sharedHelper = new SharedHelper(context);
    }

    /**
     * Posts the resend request; the reply is parsed as ResendOTPResponse, or on failure one is
     * built with error set and msg holding the failure text.
     */
    public LiveData<ResendOTPResponse> resendOTP(InputForAPI inputForAPI) {
        final MutableLiveData<ResendOTPResponse> liveData = new MutableLiveData<>();
        ApiCall.PostMethod(inputForAPI, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject jsonObject) {
                ResendOTPResponse response = new Gson().fromJson(jsonObject.toString(), ResendOTPResponse.class);
                liveData.setValue(response);
            }

            @Override
            public void setResponseError(String message) {
                ResendOTPResponse otpResponse = new ResendOTPResponse();
                otpResponse.setError(true);
                otpResponse.setMsg(message);
                liveData.setValue(otpResponse);
            }
        });
        return liveData;
    }

    /**
     * Posts the verification request and publishes a FlagCheckResponseModel, built from the reply
     * or, on failure, from the error flag and message.
     */
    public LiveData<FlagCheckResponseModel> verifyOTP(InputForAPI inputForAPI) {
        final MutableLiveData<FlagCheckResponseModel> liveData = new MutableLiveData<>();
        ApiCall.PostMethod(inputForAPI, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject jsonObject) {
                FlagCheckResponseModel flagCheckResponseModel = new Gson().fromJson(jsonObject.toString(), FlagCheckResponseModel.class);
                liveData.setValue(flagCheckResponseModel);
            }

            @Override
            public void setResponseError(String message) {
                FlagCheckResponseModel flagCheckResponseModel = new FlagCheckResponseModel();
                flagCheckResponseModel.setError(true);
                flagCheckResponseModel.setMsg(message);
                liveData.setValue(flagCheckResponseModel);
            }
        });

        return liveData;
    }

    /**
     * Posts the login request and publishes an AuthenticationResponse; on failure only error and
     * msg are set, so other fields keep their defaults.
     */
    public LiveData<AuthenticationResponse> loginWithOTP(InputForAPI inputForAPI) {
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
     * Reads the configured timer as a string and multiplies it by 1000, e.g. "30" becomes 30000.
     */
    public int getOTPtimer() {
        // parseInt throws NumberFormatException for a non-integer value, and a missing
        // configuration level throws NullPointerException. Any configured value above 2147483
        // overflows int after the multiplication.
        return Integer.parseInt(sharedHelper.getAppConfiguration().getData().getAuthConfig().getOtp_timer()) * 1000;
    }
}
