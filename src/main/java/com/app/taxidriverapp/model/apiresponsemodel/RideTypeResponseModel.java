/*
 * Gson fills msg and error from the reply. The nested Data is a Parcelable type that carries no
 * fields, so a Data sent through an Intent arrives as an instance with only its default state.
 */
package com.app.taxidriverapp.model.apiresponsemodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The ride types available.
 */
public class RideTypeResponseModel {

    @Expose
    @SerializedName("msg")
    private String msg;
    @Expose
    @SerializedName("error")
    private boolean error;

    public RideTypeResponseModel() {
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    /**
     * One ride type. It is passed in an Intent, so it is Parcelable.
     */
    public static class Data implements Parcelable {

        public Data() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes nothing, which matches the Parcel constructor reading nothing. Any field added
         * later has to be written here and read there in the same order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }

        protected Data(Parcel in) {
        }

        /**
         * Android rebuilds Data through this object, which calls the Parcel constructor or
         * allocates a typed array.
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
