/*
 * Fetches the list of cancel reasons with a GET request and returns it as LiveData that is filled
 * when ApiCall answers. A successful reply is mapped by Gson onto CancelReasonsModel. A failure
 * yields a new CancelReasonsModel flagged as an error, with the raw response body as its message,
 * so observers receive the same type in both cases.
 */
package com.app.taxidriverapp.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.taxidriverapp.model.apiresponsemodel.CancelReasonsModel;
import com.app.taxidriverapp.networkcall.apicall.ApiCall;
import com.app.taxidriverapp.networkcall.apicall.InputForAPI;
import com.google.gson.Gson;

import org.json.JSONObject;

public class BookingAcceptedRepository {

    /**
     * Make a Api call for getting cancel reason.
     */
    public LiveData<CancelReasonsModel> getCancelReasons(InputForAPI forAPI) {
        // A new LiveData per call, returned empty; the caller must observe it, because the value
        // arrives only once a handler method runs.
        MutableLiveData<CancelReasonsModel> modelMutableLiveData = new MutableLiveData<>();
        ApiCall.GetMethod(forAPI, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject jsonObject) {
                CancelReasonsModel cancelReasonsModel = new Gson().fromJson(jsonObject.toString(), CancelReasonsModel.class);
                modelMutableLiveData.setValue(cancelReasonsModel);
            }

            @Override
            public void setResponseError(String responseBody) {
                CancelReasonsModel cancelReasonsModel = new CancelReasonsModel();
                cancelReasonsModel.setError(true);
                cancelReasonsModel.setMsg(responseBody);
                modelMutableLiveData.setValue(cancelReasonsModel);
            }
        });
        return modelMutableLiveData;
    }
}
