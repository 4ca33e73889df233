/*
 * Fetches the dashboard data with a GET request and exposes it as LiveData. On success Gson parses
 * the reply into HomeDashBoardResponseModel. On failure a blank HomeDashBoardResponseModel is
 * published, flagged as an error, with the response body as its message.
 */
package com.app.taxidriverapp.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.taxidriverapp.model.apiresponsemodel.HomeDashBoardResponseModel;
import com.app.taxidriverapp.networkcall.apicall.ApiCall;
import com.app.taxidriverapp.networkcall.apicall.InputForAPI;
import com.google.gson.Gson;

import org.json.JSONObject;

public class EarningsRepository {
    /**
     * Make a api call for getting dashboard data.
     */
    public LiveData<HomeDashBoardResponseModel> getEarningsDetail(InputForAPI inputForAPI) {
        // A new LiveData per call; callers must observe it, since the value is set only when a
        // handler method runs.
        MutableLiveData<HomeDashBoardResponseModel> liveData = new MutableLiveData<>();
        ApiCall.GetMethod(inputForAPI, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject jsonObject) {
                HomeDashBoardResponseModel homeDashBoardResponseModel = new Gson().fromJson(jsonObject.toString(), HomeDashBoardResponseModel.class);
                liveData.setValue(homeDashBoardResponseModel);
            }

            @Override
            public void setResponseError(String responseBody) {
                HomeDashBoardResponseModel homeDashBoardResponseModel = new HomeDashBoardResponseModel();
                homeDashBoardResponseModel.setError(true);
                homeDashBoardResponseModel.setMsg(responseBody);
                liveData.setValue(homeDashBoardResponseModel);
            }
        });
        return liveData;
    }
}
