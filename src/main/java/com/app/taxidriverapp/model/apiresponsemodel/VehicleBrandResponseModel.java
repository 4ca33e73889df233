/*
 * Gson maps the envelope and its "data" array into Data entries, each pairing a brand's numeric id
 * with its name. getData returns the parsed list, which is null when the reply has no "data" key.
 */
package com.app.taxidriverapp.model.apiresponsemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The vehicle brands to choose from.
 */
public class VehicleBrandResponseModel {

    @Expose
    @SerializedName("data")
    private List<Data> data;
    @Expose
    @SerializedName("msg")
    private String msg;
    @Expose
    @SerializedName("error")
    private boolean error;

    public VehicleBrandResponseModel() {
    }

    public List<Data> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean getError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    /**
     * One brand.
     */
    public static class Data {

        /**
         * An int, so a missing key yields 0 rather than null.
         */
        @Expose
        @SerializedName("id")
        private int id;
        @Expose
        @SerializedName("brandName")
        private String brandName;

        public int getId() {
            return id;
        }

        public String getBrandName() {
            return brandName;
        }
    }
}
