/*
 * Fetches earning details with POST and hands the result to observers through LiveData. A
 * successful reply is parsed by Gson into EarningDetailResponseModel. A failure publishes a new
 * EarningDetailResponseModel flagged as an error, whose message is the raw response body.
 */
package com.app.taxidriverapp.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.taxidriverapp.model.apiresponsemodel.EarningDetailResponseModel;
import com.app.taxidriverapp.networkcall.apicall.ApiCall;
import com.app.taxidriverapp.networkcall.apicall.InputForAPI;
import com.google.gson.Gson;

import org.json.JSONObject;

public class EarningDetailsRepository {
    /**
     * Make a api call for getting earning details.
     */
    public LiveData<EarningDetailResponseModel> getEarningsDetail(InputForAPI inputForAPI) {
        // Created fresh for each request, so separate calls, for example for different periods set
        // in inputForAPI, never overwrite each other's results.
        MutableLiveData<EarningDetailResponseModel> earningDetailMutableLiveData = new MutableLiveData<>();
        ApiCall.PostMethod(inputForAPI, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject jsonObject) {
                EarningDetailResponseModel earningDetailResponseModel = new Gson().fromJson(jsonObject.toString(), EarningDetailResponseModel.class);
                earningDetailMutableLiveData.setValue(earningDetailResponseModel);
            }

            @Override
            public void setResponseError(String responseBody) {
                EarningDetailResponseModel earningDetailResponseModel = new EarningDetailResponseModel();
                earningDetailResponseModel.setError(true);
                earningDetailResponseModel.setMsg(responseBody);
                earningDetailMutableLiveData.setValue(earningDetailResponseModel);
            }
        });
        return earningDetailMutableLiveData;
    }
}
