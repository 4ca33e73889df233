/*
 * Gson-filled reply to the add or update vehicle call. Only msg and error can be changed after
 * parsing, while data keeps what Gson read. error stays false when the reply has no error key.
 */
package com.app.taxidriverapp.model.apiresponsemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to adding or updating a vehicle.
 */
public class AddVehicleResponseModel {

    /**
     * The id of the vehicle just added, sent as a string or a number.
     */
    @Expose
    @SerializedName("data")
    private String data;
    @Expose
    @SerializedName("msg")
    private String msg;
    @Expose
    @SerializedName("error")
    private boolean error;

    public AddVehicleResponseModel() {
    }

    public String getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }
}
