/*
 * Gson maps the envelope and its "data" array, one Data per vehicle. A caller checks getError and
 * then reads each vehicle's fields. getData returns the parsed list itself, which is null when the
 * key is missing.
 */
package com.app.taxidriverapp.model.apiresponsemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The driver's vehicles.
 */
public class MyVehicleResponseModel {

    @Expose
    @SerializedName("data")
    private List<Data> data;
    @Expose
    @SerializedName("msg")
    private String msg;
    @Expose
    @SerializedName("error")
    private boolean error;

    public MyVehicleResponseModel() {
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
     * One vehicle.
     */
    public static class Data {

        /**
         * The vehicle's id as an int; it is 0 when the key is missing.
         */
        @Expose
        @SerializedName("id")
        private int id;
        @Expose
        @SerializedName("status")
        private String status;
        /**
         * 1 when the vehicle's service is disabled.
         */
        @Expose
        @SerializedName("serviceDisabled")
        private int serviceDisabled;
        @Expose
        @SerializedName("noPlate")
        private String noPlate;
        @Expose
        @SerializedName("modelName")
        private String modelName;
        @Expose
        @SerializedName("vehicleImage")
        private String vehicleImage;

        public int getId() {
            return id;
        }

        public String getStatus() {
            return status;
        }

        /**
         * Returned as the raw int. A missing key gives 0, which is the same value as a service
         * that is not disabled.
         */
        public int getServiceDisabled() {
            return serviceDisabled;
        }

        /**
         * Plate and model name are strings and are null when absent, so code that shows them needs
         * a fallback.
         */
        public String getNoPlate() {
            return noPlate;
        }

        public String getModelName() {
            return modelName;
        }

        public String getVehicleImage() {
            return vehicleImage;
        }
    }
}
