/*
 * Keeps only the reply's status string, filled by Gson from the "status" key or set through
 * setStatus; no other part of the reply is mapped.
 */
package com.app.taxidriverapp.model.apiresponsemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Google Place Details reply.
 */
public class GetLatLongFromIdResponseModel {

    @Expose
    @SerializedName("status")
    private String status;

    public GetLatLongFromIdResponseModel() {
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
