/*
 * Gson maps the envelope and a "data" array of Data entries, each holding a service type's id and
 * name. Data also has setters and a public no-argument constructor, so the app can build entries
 * itself, plus a selected flag that list rows toggle.
 */
package com.app.taxidriverapp.model.apiresponsemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The service types a vehicle with the chosen seat count can offer.
 */
public class VehicleRideTypeAvailableResponseModel {

    @Expose
    @SerializedName("data")
    private List<Data> data;
    @Expose
    @SerializedName("msg")
    private String msg;
    @Expose
    @SerializedName("error")
    private boolean error;

    public VehicleRideTypeAvailableResponseModel() {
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
     * One service type. The app also creates these for the types a vehicle already has.
     */
    public static class Data {

        @Expose
        @SerializedName("id")
        private int id;
        @Expose
        @SerializedName("name")
        private String name;
        /**
         * Selection state of the list row, kept on the client only.
         */
        private boolean selected;

        public Data() {
        }

        public int getId() {
            return id;
        }

        /**
         * setId and setName let code fill an entry made with the no-argument constructor, for
         * example with id 3 and a name, without parsing any JSON.
         */
        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isSelected() {
            return selected;
        }

        /**
         * Changes only this in-memory entry. An entry built with the no-argument constructor
         * starts with false.
         */
        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
