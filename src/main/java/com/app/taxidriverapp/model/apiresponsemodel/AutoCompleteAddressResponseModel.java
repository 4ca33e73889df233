/*
 * Keeps only status and error from the autocomplete reply. Gson skips every other key of Google's
 * JSON, because no field matches it. Both values can only be set here, not read.
 */
package com.app.taxidriverapp.model.apiresponsemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Google Places autocomplete reply.
 */
public class AutoCompleteAddressResponseModel {

    /**
     * "OK" when Google found predictions.
     */
    @Expose
    @SerializedName("status")
    private String status;
    /**
     * Set by the repository; Google's reply has no such key.
     */
    @Expose
    @SerializedName("error")
    private boolean error;

    public AutoCompleteAddressResponseModel() {
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setError(boolean error) {
        this.error = error;
    }
}
