/*
 * Keeps only the reply's status string, which Gson fills from the JSON key "status" and which
 * setStatus can overwrite directly.
 */
package com.app.taxidriverapp.model.apiresponsemodel.DistanceResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Google Distance Matrix reply.
 */
public class DistanceResponseModel {

    @Expose
    @SerializedName("status")
    private String status;

    public DistanceResponseModel() {
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
