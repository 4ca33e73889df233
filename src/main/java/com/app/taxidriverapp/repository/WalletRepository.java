/*
 * Fetches wallet details with a GET through ApiCall and publishes, through LiveData, either the
 * WalletResponseModel parsed by Gson or a model flagged as an error.
 */
package com.app.taxidriverapp.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.taxidriverapp.helpers.prefhandler.SharedHelper;
import com.app.taxidriverapp.model.apiresponsemodel.WalletResponseModel;
import com.app.taxidriverapp.networkcall.apicall.ApiCall;
import com.app.taxidriverapp.networkcall.apicall.InputForAPI;
import com.google.gson.Gson;

import org.json.JSONObject;

public class WalletRepository {

    private SharedHelper sharedHelper;

    /**
     * The LiveData is returned before the request finishes and receives its value from whichever
     * handler ApiCall calls.
     */
    public LiveData<WalletResponseModel> getWalletDetails(InputForAPI inputForAPI) {
        final MutableLiveData<WalletResponseModel> liveData = new MutableLiveData<>();
        ApiCall.GetMethod(inputForAPI, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject jsonObject) {
                WalletResponseModel walletResponseModel = new Gson().fromJson(jsonObject.toString(), WalletResponseModel.class);
                liveData.setValue(walletResponseModel);
            }

            @Override
            public void setResponseError(String message) {
                // The failure model has error set and msg carrying the message, while its wallet
                // fields keep their defaults.
                WalletResponseModel walletResponseModel = new WalletResponseModel();
                walletResponseModel.setError(true);
                walletResponseModel.setMsg(message);
                liveData.setValue(walletResponseModel);
            }
        });

        return liveData;
    }

}
