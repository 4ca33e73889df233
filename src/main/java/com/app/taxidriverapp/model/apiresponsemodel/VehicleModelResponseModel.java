/*
 * Gson maps the envelope and a "data" array of models, where each Data pairs a model name with its
 * seat count, both as strings. getData returns the parsed list, which is null when the key is
 * missing.
 */
package com.app.taxidriverapp.model.apiresponsemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The models of one vehicle brand.
 */
public class VehicleModelResponseModel {

    @Expose
    @SerializedName("data")
    private List<Data> data;
    @Expose
    @SerializedName("msg")
    private String msg;
    @Expose
    @SerializedName("error")
    private boolean error;

    public VehicleModelResponseModel() {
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
     * One model and its seat count.
     */
    public static class Data {

        @Expose
        @SerializedName("modelName")
        private String modelName;
        /**
         * A string, so numeric use needs Integer.parseInt with a guard for null or non-numeric
         * text, which would otherwise throw NumberFormatException.
         */
        @Expose
        @SerializedName("seats")
        private String seats;

        public String getModelName() {
            return modelName;
        }

        public String getSeats() {
            return seats;
        }
    }
}
