/*
 * Gson model of an earnings statistics reply: the outer object carries the error flag and message,
 * and data holds the trip count, balance and earnings figures plus a per-month list. Gson fills
 * the fields through their SerializedName keys, so the setters matter only when building an
 * instance by hand. Money values stay as the strings received; nothing here parses them.
 */
package com.app.taxidriverapp.model.apiresponsemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EarningStatisticsResponse {

    /**
     * Expose only has an effect when the Gson instance is built with
     * excludeFieldsWithoutExposeAnnotation; then only the annotated fields are read.
     */
    @Expose
    @SerializedName("data")
    private Data data;
    @Expose
    @SerializedName("msg")
    private String msg;
    /**
     * A missing error key leaves this primitive at false, the same as an explicit false.
     */
    @Expose
    @SerializedName("error")
    private boolean error;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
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

    public static class Data {

        @Expose
        @SerializedName("tripCount")
        private int tripCount;
        /**
         * Amounts are strings, so callers must parse them before any arithmetic; a missing key
         * yields null.
         */
        @Expose
        @SerializedName("remainingBalance")
        private String remainingBalance;
        @Expose
        @SerializedName("tripEarnings")
        private String tripEarnings;
        /**
         * The JSON key is tripEarningTxt while the accessors are named getTripEarningsTxt and
         * setTripEarningsTxt, so a rename must leave the SerializedName value unchanged.
         */
        @Expose
        @SerializedName("tripEarningTxt")
        private String tripEarningTxt;
        @Expose
        @SerializedName("remainingBalanceTxt")
        private String remainingBalanceTxt;
        /**
         * Null when the reply has no tripMonths key, so check before iterating.
         */
        @Expose
        @SerializedName("tripMonths")
        private List<TripMonths> tripMonths;

        public String getRemainingBalanceTxt() {
            return remainingBalanceTxt;
        }

        public void setRemainingBalanceTxt(String remainingBalanceTxt) {
            this.remainingBalanceTxt = remainingBalanceTxt;
        }

        public String getTripEarningsTxt() {
            return tripEarningTxt;
        }

        public void setTripEarningsTxt(String tripEarningTxt) {
            this.tripEarningTxt = tripEarningTxt;
        }

        public List<TripMonths> getTripMonths() {
            return tripMonths;
        }

        public void setTripMonths(List<TripMonths> tripMonths) {
            this.tripMonths = tripMonths;
        }

        public String getRemainingBalance() {
            return remainingBalance;
        }

        public void setRemainingBalance(String remainingBalance) {
            this.remainingBalance = remainingBalance;
        }

        public String getTripEarnings() {
            return tripEarnings;
        }

        public void setTripEarnings(String tripEarnings) {
            this.tripEarnings = tripEarnings;
        }

        public int getTripCount() {
            return tripCount;
        }

        public void setTripCount(int tripCount) {
            this.tripCount = tripCount;
        }


    }

    public static class TripMonths {

        @Expose
        @SerializedName("earnings")
        private String earnings;
        /**
         * Both ints fall back to 0 when their key is absent, which looks the same as a real zero.
         */
        @Expose
        @SerializedName("count")
        private int count;
        @Expose
        @SerializedName("month")
        private int month;

        public String getEarnings() {
            return earnings;
        }

        public void setEarnings(String earnings) {
            this.earnings = earnings;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getMonth() {
            return month;
        }

        public void setMonth(int month) {
            this.month = month;
        }


    }
}
