/*
 * Gson reads a list of reasons with their descriptions. Each Data also carries a selected flag,
 * which starts false for every parsed reason.
 */
package com.app.taxidriverapp.model.apiresponsemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The reasons a driver can pick when cancelling a booking.
 */
public class CancelReasonsModel {

    @Expose
    @SerializedName("data")
    private List<Data> data;
    @Expose
    @SerializedName("msg")
    private String msg;
    @Expose
    @SerializedName("error")
    private boolean error;

    public CancelReasonsModel() {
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

    /**
     * false when the reply has no error key.
     */
    public boolean getError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    /**
     * One cancel reason.
     */
    public static class Data {

        @Expose
        @SerializedName("description")
        private String description;
        /**
         * Selection state of the list row, kept on the client only.
         */
        private boolean selected;

        public String getDescription() {
            return description;
        }

        public boolean isSelected() {
            return selected;
        }

        /**
         * Changes only this reason; nothing here clears the other reasons, so keeping a single
         * choice is left to the caller.
         */
        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
