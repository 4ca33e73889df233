/*
 * Gson maps the reply's "data", "msg" and "error" keys onto these fields. A caller checks getError
 * and then walks getData, where each element is a Data trip whose values all stay strings. Keys
 * absent from the JSON leave the fields at their Java defaults: a null list, a null message and
 * error false.
 */
package com.app.taxidriverapp.model.apiresponsemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The trips of one earnings period.
 */
public class EarningDetailResponseModel {

    /**
     * getData returns this list as parsed, so a reply without a "data" key yields null rather than
     * an empty list.
     */
    @Expose
    @SerializedName("data")
    private List<Data> data;
    @Expose
    @SerializedName("msg")
    private String msg;
    /**
     * The flag is false when the key is missing, so an absent flag reads the same as success.
     */
    @Expose
    @SerializedName("error")
    private boolean error;

    public EarningDetailResponseModel() {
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
     * One trip of the period. Values are kept as the server sends them.
     */
    public static class Data {

        @Expose
        @SerializedName("earnings")
        private String earnings;
        @Expose
        @SerializedName("paymentMode")
        private String paymentMode;
        @Expose
        @SerializedName("rideName")
        private String rideName;
        @Expose
        @SerializedName("date")
        private String date;
        @Expose
        @SerializedName("distance")
        private String distance;
        @Expose
        @SerializedName("createdAt")
        private String createdAt;

        /**
         * Returned unparsed, so any arithmetic means parsing the string first and handling a null
         * or non-numeric value.
         */
        public String getEarnings() {
            return earnings;
        }

        public String getPaymentMode() {
            return paymentMode;
        }

        public String getRideName() {
            return rideName;
        }

        public String getDate() {
            return date;
        }

        public String getDistance() {
            return distance;
        }

        public String getCreatedAt() {
            return createdAt;
        }
    }
}
