/*
 * Loads help content with two calls of the same shape: a GET for the list of help entries and a
 * GET for one entry's detail. Each is returned as LiveData that is filled when ApiCall answers.
 * Gson parses success replies into HelpModel or HelpDetailModel. Failures produce a blank model
 * flagged as an error, with the response body as its message. The two calls share nothing, so
 * which entry the detail call loads depends only on the inputForAPI passed to it.
 */
package com.app.taxidriverapp.repository;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.taxidriverapp.helpers.prefhandler.SharedHelper;
import com.app.taxidriverapp.model.apiresponsemodel.HelpDetailModel;
import com.app.taxidriverapp.model.apiresponsemodel.HelpModel;
import com.app.taxidriverapp.networkcall.apicall.ApiCall;
import com.app.taxidriverapp.networkcall.apicall.InputForAPI;
import com.google.gson.Gson;

import org.json.JSONObject;

public class HelpRepository {

    private SharedHelper sharedHelper;

    /**
     * The context is used only to build SharedHelper; the repository keeps no reference to the
     * context itself.
     */
    public HelpRepository(Context context) {
        sharedHelper = new SharedHelper(context);
    }

    /**
     * Make a Api call for getting help list.
     */
    public LiveData<HelpModel> getHelpData(InputForAPI inputForAPI) {
        // A new LiveData per call, returned empty and set once ApiCall invokes a handler.
        MutableLiveData<HelpModel> mutableLiveData = new MutableLiveData<>();
        ApiCall.GetMethod(inputForAPI, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject jsonObject) {
                HelpModel helpModel = new Gson().fromJson(jsonObject.toString(), HelpModel.class);
                mutableLiveData.setValue(helpModel);
            }

            @Override
            public void setResponseError(String responseBody) {
                // The error model has no help entries set, so observers must check the error flag
                // before reading the list.
                HelpModel helpModel = new HelpModel();
                helpModel.setError(true);
                helpModel.setMsg(responseBody);
                mutableLiveData.setValue(helpModel);
            }
        });
        return mutableLiveData;
    }

    /**
     * Api call for getting help detail.
     */

    public LiveData<HelpDetailModel> getHelpDetail(InputForAPI inputForAPI) {
        // Independent of getHelpData; calling it does not require the list to have been loaded
        // first, only a suitable inputForAPI.
        MutableLiveData<HelpDetailModel> mutableLiveData = new MutableLiveData<>();
        ApiCall.GetMethod(inputForAPI, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject jsonObject) {
                HelpDetailModel helpDetailModel = new Gson().fromJson(jsonObject.toString(), HelpDetailModel.class);
                mutableLiveData.setValue(helpDetailModel);
            }

            @Override
            public void setResponseError(String responseBody) {
                // Only the error flag and message are set here; the detail fields stay as the
                // constructor leaves them.
                HelpDetailModel helpDetailModel = new HelpDetailModel();
                helpDetailModel.setError(true);
                helpDetailModel.setMsg(responseBody);
                mutableLiveData.setValue(helpDetailModel);
            }
        });
        return mutableLiveData;
    }

}
