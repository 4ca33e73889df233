/*
 * Holds the server's msg and error flag for the number check, both filled by Gson. Because a
 * missing "error" key leaves the flag false, a reply that lacks it reads the same as a registered
 * number.
 */
package com.app.taxidriverapp.model.apiresponsemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to the mobile number check. error is false when the number is registered.
 */
public class MobileNumberCheckResponse {

    @Expose
    @SerializedName("msg")
    private String msg;
    @Expose
    @SerializedName("error")
    private boolean error;

    public MobileNumberCheckResponse() {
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
