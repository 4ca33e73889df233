/*
 * Gson response model for the trip history request, with "data" holding the trips, "msg" the
 * server message and "error" the failure flag. Gson fills the private fields through their
 * @SerializedName keys, which is why each class keeps a no-argument constructor. Each trip, Data,
 * keeps all its values as strings. It can also travel in an Intent through Parcelable:
 * writeToParcel and the Parcel constructor handle the same five fields in one fixed order.
 */
package com.app.taxidriverapp.model.apiresponsemodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The driver's trip history.
 */
public class YourTripsModel {

    /**
     * Null when the response has no "data" key, so callers check before iterating.
     */
    @Expose
    @SerializedName("data")
    private List<Data> data;
    @Expose
    @SerializedName("msg")
    private String msg;
    /**
     * A primitive boolean, so a response without "error" reads as false, i.e. success.
     */
    @Expose
    @SerializedName("error")
    private boolean error;

    public YourTripsModel() {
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
     * One trip. It can be passed in an Intent, so it is Parcelable.
     */
    public static class Data implements Parcelable {

        /**
         * "active" for a trip still running.
         */
        @Expose
        @SerializedName("status")
        private String status;
        /**
         * Kept as the server's text, so no number parsing or rounding happens in this model.
         */
        @Expose
        @SerializedName("total")
        private String total;
        @Expose
        @SerializedName("vehicleName")
        private String vehicleName;
        @Expose
        @SerializedName("paymentMode")
        private String paymentMode;
        @Expose
        @SerializedName("date")
        private String date;

        public Data() {
        }

        public String getStatus() {
            return status;
        }

        public String getTotal() {
            return total;
        }

        public String getVehicleName() {
            return vehicleName;
        }

        public String getPaymentMode() {
            return paymentMode;
        }

        public String getDate() {
            return date;
        }

        @Override
        public int describeContents() {
            // 0 because the parcel carries only strings and no file descriptors.
            return 0;
        }

        /**
         * The write order must match the read order in the Parcel constructor: status, total,
         * vehicleName, paymentMode, date.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.status);
            dest.writeString(this.total);
            dest.writeString(this.vehicleName);
            dest.writeString(this.paymentMode);
            dest.writeString(this.date);
        }

        protected Data(Parcel in) {
            // Parcel.readString returns null where writeString wrote null, so missing fields stay
            // null after the round trip.
            this.status = in.readString();
            this.total = in.readString();
            this.vehicleName = in.readString();
            this.paymentMode = in.readString();
            this.date = in.readString();
        }

        /**
         * Android finds this field by its name when rebuilding a Data, e.g. from
         * getParcelableExtra, so it must stay public, static, final and named CREATOR.
         */
        public static final Parcelable.Creator<Data> CREATOR = new Parcelable.Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel source) {
                return new Data(source);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };
    }
}
