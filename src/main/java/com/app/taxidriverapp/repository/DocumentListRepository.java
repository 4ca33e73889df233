/*
 * Requests the provider's list of documents with POST and exposes the reply as LiveData. On
 * success Gson parses the reply into GetProviderListDocumentsModel. On failure a blank model of
 * that type is published, flagged as an error, with the response body as its message.
 */
package com.app.taxidriverapp.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.taxidriverapp.model.apiresponsemodel.GetProviderListDocumentsModel;
import com.app.taxidriverapp.networkcall.apicall.ApiCall;
import com.app.taxidriverapp.networkcall.apicall.InputForAPI;
import com.google.gson.Gson;

import org.json.JSONObject;

public class DocumentListRepository {
    /**
     * Making api call to get list of provider documents.
     */
    public LiveData<GetProviderListDocumentsModel> getDocumentList(InputForAPI inputForAPI) {
        // A new LiveData per call, returned empty; observers receive the model only after ApiCall
        // invokes a handler.
        MutableLiveData<GetProviderListDocumentsModel> mutableLiveData = new MutableLiveData<>();
        ApiCall.PostMethod(inputForAPI, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject jsonObject) {
                GetProviderListDocumentsModel getDocumentModel = new Gson().fromJson(jsonObject.toString(), GetProviderListDocumentsModel.class);
                mutableLiveData.setValue(getDocumentModel);
            }

            @Override
            public void setResponseError(String responseBody) {
                GetProviderListDocumentsModel getDocumentModel = new GetProviderListDocumentsModel();
                // Only the error flag and message are set, so list fields must not be read from an
                // error model.
                getDocumentModel.setError(true);
                getDocumentModel.setMsg(responseBody);
                mutableLiveData.setValue(getDocumentModel);
            }
        });
        return mutableLiveData;
    }
}
