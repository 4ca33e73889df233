/*
 * Gson maps the reply in three layers: the envelope, one Data object for the vehicle, and a list
 * of ServiceType entries inside it. ServiceType is declared beside Data rather than inside it, and
 * Gson resolves it from the field's declared List type either way. Every Data value except that
 * list is a string, including year and seats.
 */
package com.app.taxidriverapp.model.apiresponsemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The details of one of the driver's vehicles.
 */
public class VehicleDetailResponseModel {

    @Expose
    @SerializedName("data")
    private Data data;
    @Expose
    @SerializedName("msg")
    private String msg;
    @Expose
    @SerializedName("error")
    private boolean error;

    public VehicleDetailResponseModel() {
    }

    public Data getData() {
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
     * The vehicle.
     */
    public static class Data {

        @Expose
        @SerializedName("color")
        private String color;
        /**
         * Kept as text, so comparing years as strings orders them lexically unless they are parsed
         * first.
         */
        @Expose
        @SerializedName("year")
        private String year;
        @Expose
        @SerializedName("noPlate")
        private String noPlate;
        @Expose
        @SerializedName("modelName")
        private String modelName;
        @Expose
        @SerializedName("brandName")
        private String brandName;
        /**
         * The seat count as a string; numeric use means parsing it and handling null or non-digit
         * text.
         */
        @Expose
        @SerializedName("seats")
        private String seats;
        @Expose
        @SerializedName("vehicleImage")
        private String vehicleImage;
        @Expose
        @SerializedName("status")
        private String status;
        /**
         * Null when the key is missing and empty when the server sends an empty array, so callers
         * must handle both cases before iterating.
         */
        @Expose
        @SerializedName("serviceType")
        private List<ServiceType> serviceType;

        public String getColor() {
            return color;
        }

        public String getYear() {
            return year;
        }

        public String getNoPlate() {
            return noPlate;
        }

        public String getModelName() {
            return modelName;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getSeats() {
            return seats;
        }

        public String getVehicleImage() {
            return vehicleImage;
        }

        public String getStatus() {
            return status;
        }

        public List<ServiceType> getServiceType() {
            return serviceType;
        }
    }

    /**
     * A service type the vehicle offers.
     */
    public static class ServiceType {

        /**
         * Identifies the service type as a number; it is 0 when absent.
         */
        @Expose
        @SerializedName("id")
        private int id;
        @Expose
        @SerializedName("name")
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
