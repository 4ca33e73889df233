/*
 * Gson fills the envelope from "data", "msg" and "error". Each Data is one topic, with an id and a
 * page name. getData returns the list as parsed, which is null when the key is missing.
 */
package com.app.taxidriverapp.model.apiresponsemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The list of help topics.
 */
public class HelpModel {

    @Expose
    @SerializedName("data")
    private List<Data> data;
    @Expose
    @SerializedName("msg")
    private String msg;
    @Expose
    @SerializedName("error")
    private boolean error;

    public HelpModel() {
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
     * One help topic.
     */
    public static class Data {

        /**
         * The topic's id as an int; it is 0 when absent, because Gson leaves a primitive field at
         * its default.
         */
        @Expose
        @SerializedName("id")
        private int id;
        @Expose
        @SerializedName("pageName")
        private String pageName;

        public int getId() {
            return id;
        }

        public String getPageName() {
            return pageName;
        }
    }
}
