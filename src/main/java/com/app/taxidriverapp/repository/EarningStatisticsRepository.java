/*
 * Requests earning statistics with POST and returns them through LiveData. Gson parses a
 * successful reply into EarningStatisticsResponse. On failure a blank EarningStatisticsResponse is
 * published, marked as an error and carrying the response body as its message.
 */
package com.app.taxidriverapp.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.taxidriverapp.model.apiresponsemodel.EarningStatisticsResponse;
import com.app.taxidriverapp.networkcall.apicall.ApiCall;
import com.app.taxidriverapp.networkcall.apicall.InputForAPI;
import com.google.gson.Gson;

import org.json.JSONObject;

public class EarningStatisticsRepository {
    /**
     * The request content comes entirely from inputForAPI. The returned LiveData is empty until
     * ApiCall calls back, and it receives a model on failure too.
     */
    public LiveData<EarningStatisticsResponse> getEarningStatistics(InputForAPI inputForAPI) {
        MutableLiveData<EarningStatisticsResponse> mutableLiveData = new MutableLiveData<>();
        ApiCall.PostMethod(inputForAPI, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject jsonObject) {
                EarningStatisticsResponse earningStatisticsResponse = new Gson().fromJson(jsonObject.toString(), EarningStatisticsResponse.class);
                mutableLiveData.setValue(earningStatisticsResponse);
            }

            @Override
            public void setResponseError(String responseBody) {
                EarningStatisticsResponse earningStatisticsResponse = new EarningStatisticsResponse();
                earningStatisticsResponse.setError(true);
                earningStatisticsResponse.setMsg(responseBody);
                mutableLiveData.setValue(earningStatisticsResponse);
            }
        });
        return mutableLiveData;
    }

}
