/*
 * Carries just the reply's status string, which Gson sets from the "status" key; setStatus lets
 * code assign it directly.
 */
package com.app.taxidriverapp.model.apiresponsemodel.GoogleLocationResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Google Geocoding reply.
 */
public class GooglePlaceResponseModel {

    @Expose
    @SerializedName("status")
    private String status;

    public GooglePlaceResponseModel() {
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
