/*
 * Gson reads the booking reply into Data and its UserInfo. Both inner classes also implement
 * Parcelable, so a booking can go into a Bundle and come back as an equal copy. Each writeToParcel
 * writes its fields in one fixed order, and the matching Parcel constructor reads them back in
 * that order, with UserInfo written as a nested Parcelable inside Data. The public CREATOR fields
 * are how Android finds those constructors.
 */
package com.app.taxidriverapp.model.apiresponsemodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The driver's ongoing booking.
 */
public class CurrentBookingResponseModel {

    /**
     * null when the reply has no booking.
     */
    @Expose
    @SerializedName("data")
    private Data data;
    @Expose
    @SerializedName("msg")
    private String msg;
    /**
     * false when the reply has no error key.
     */
    @Expose
    @SerializedName("error")
    private boolean error;

    public CurrentBookingResponseModel() {
    }

    public Data getData() {
        return data;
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
     * The booking. It is passed between fragments in a Bundle, so it is Parcelable.
     */
    public static class Data implements Parcelable {

        /**
         * Sent back to the server as "bookingNo".
         */
        @Expose
        @SerializedName("bookingId")
        private String bookingId;
        @Expose
        @SerializedName("status")
        private String status;
        /**
         * Coordinates are decimal strings.
         */
        @Expose
        @SerializedName("sourceLat")
        private String sourceLat;
        @Expose
        @SerializedName("sourceLong")
        private String sourceLong;
        @Expose
        @SerializedName("destinyLat")
        private String destinyLat;
        @Expose
        @SerializedName("destinyLong")
        private String destinyLong;
        @Expose
        @SerializedName("rideType")
        private String rideType;
        /**
         * Stored as text like the other fields; no parsing happens in this class.
         */
        @Expose
        @SerializedName("estimation")
        private String estimation;
        @Expose
        @SerializedName("paymentMode")
        private String paymentMode;
        /**
         * Server time and booking start time, used for the request countdown.
         */
        @Expose
        @SerializedName("currentTime")
        private String currentTime;
        @Expose
        @SerializedName("startTime")
        private String startTime;
        @Expose
        @SerializedName("userInfo")
        private UserInfo userInfo;

        /**
         * Gson uses this empty constructor; the Parcel constructor is only reached through
         * CREATOR.
         */
        public Data() {
        }

        public String getBookingId() {
            return bookingId;
        }

        public String getStatus() {
            return status;
        }

        public String getSourceLat() {
            return sourceLat;
        }

        public String getSourceLong() {
            return sourceLong;
        }

        public String getDestinyLat() {
            return destinyLat;
        }

        public String getDestinyLong() {
            return destinyLong;
        }

        public String getRideType() {
            return rideType;
        }

        public String getEstimation() {
            return estimation;
        }

        public String getPaymentMode() {
            return paymentMode;
        }

        public String getCurrentTime() {
            return currentTime;
        }

        public String getStartTime() {
            return startTime;
        }

        public UserInfo getUserInfo() {
            return userInfo;
        }

        @Override
        public int describeContents() {
            // 0 because neither class holds a file descriptor.
            return 0;
        }

        /**
         * The write order must match the read order in the Parcel constructor: bookingId, status,
         * sourceLat, sourceLong, destinyLat, destinyLong, rideType, estimation, paymentMode,
         * currentTime, startTime, userInfo.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeString accepts null and readString then returns null, so fields missing from
            // the JSON survive the round trip.
            dest.writeString(this.bookingId);
            dest.writeString(this.status);
            dest.writeString(this.sourceLat);
            dest.writeString(this.sourceLong);
            dest.writeString(this.destinyLat);
            dest.writeString(this.destinyLong);
            dest.writeString(this.rideType);
            dest.writeString(this.estimation);
            dest.writeString(this.paymentMode);
            dest.writeString(this.currentTime);
            dest.writeString(this.startTime);
            // A null userInfo is written as a null marker and read back as null. flags are passed
            // on unchanged to the nested write.
            dest.writeParcelable(this.userInfo, flags);
        }

        /**
         * Example of the order rule: if a field were written but not read here, every later read
         * would shift by one, and startTime would get the next value's bytes. A new field must
         * therefore go in the same place in both methods.
         */
        protected Data(Parcel in) {
            this.bookingId = in.readString();
            this.status = in.readString();
            this.sourceLat = in.readString();
            this.sourceLong = in.readString();
            this.destinyLat = in.readString();
            this.destinyLong = in.readString();
            this.rideType = in.readString();
            this.estimation = in.readString();
            this.paymentMode = in.readString();
            this.currentTime = in.readString();
            this.startTime = in.readString();
            // The UserInfo class loader lets the Parcel find UserInfo.CREATOR when it rebuilds the
            // nested object.
            this.userInfo = in.readParcelable(UserInfo.class.getClassLoader());
        }

        /**
         * Must stay public, static, final and named CREATOR, or Android cannot rebuild a Data from
         * a Parcel.
         */
        public static final Parcelable.Creator<Data> CREATOR = new Parcelable.Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel source) {
                return new Data(source);
            }

            @Override
            public Data[] newArray(int size) {
                // Only makes the array; its elements stay null until the Parcel fills them.
                return new Data[size];
            }
        };
    }

    /**
     * The rider of the booking.
     */
    public static class UserInfo implements Parcelable {

        @Expose
        @SerializedName("firstName")
        private String firstName;
        @Expose
        @SerializedName("lastName")
        private String lastName;
        /**
         * Kept as the text that was sent; it is not parsed here.
         */
        @Expose
        @SerializedName("rating")
        private String rating;
        @Expose
        @SerializedName("image")
        private String image;
        @Expose
        @SerializedName("mobile")
        private String mobile;

        /**
         * Used by Gson; Parcel reads go through the protected constructor instead.
         */
        public UserInfo() {
        }

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public String getRating() {
            return rating;
        }

        public String getImage() {
            return image;
        }

        public String getMobile() {
            return mobile;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The write order must match the read order in the Parcel constructor: firstName, lastName,
         * rating, image, mobile.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // There are no nested objects here, so these five strings are the whole parcel of a
            // UserInfo.
            dest.writeString(this.firstName);
            dest.writeString(this.lastName);
            dest.writeString(this.rating);
            dest.writeString(this.image);
            dest.writeString(this.mobile);
        }

        protected UserInfo(Parcel in) {
            this.firstName = in.readString();
            this.lastName = in.readString();
            this.rating = in.readString();
            this.image = in.readString();
            this.mobile = in.readString();
        }

        /**
         * Same rule as Data.CREATOR; it is found by name when a Data reads its userInfo.
         */
        public static final Parcelable.Creator<UserInfo> CREATOR = new Parcelable.Creator<UserInfo>() {
            @Override
            public UserInfo createFromParcel(Parcel source) {
                return new UserInfo(source);
            }

            @Override
            public UserInfo[] newArray(int size) {
                return new UserInfo[size];
            }
        };
    }
}
