/*
 * Gson fills msg and error from the reply's matching keys. A caller reads isError to choose
 * between success and failure and can show getMsg in either case. A missing "error" key leaves the
 * flag false.
 */
package com.app.taxidriverapp.model.apiresponsemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply that carries only success or failure and a message.
 */
public class FlagCheckResponseModel {

    @Expose
    @SerializedName("msg")
    private String msg;
    @Expose
    @SerializedName("error")
    private boolean error;

    public FlagCheckResponseModel() {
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
