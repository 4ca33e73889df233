/*
 * Gson fills the reply and its Data. The app can also make a Data with the empty constructor and
 * the four setters, which cover only names, image and mobile. countryCode, loginType and token
 * have no setters, so a Data built that way returns null for them.
 */
package com.app.taxidriverapp.model.apiresponsemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to the sign-in, sign-up and password calls.
 */
public class AuthenticationResponse {

    @Expose
    @SerializedName("data")
    private Data data;
    @Expose
    @SerializedName("msg")
    private String msg;
    @Expose
    @SerializedName("error")
    private boolean error;

    public AuthenticationResponse() {
    }

    public Data getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * false when the reply has no error key, as Gson leaves the primitive at its default.
     */
    public boolean getError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    /**
     * The signed-in driver. The app also builds one from stored values.
     */
    public static class Data {

        @Expose
        @SerializedName("firstname")
        private String firstname;
        @Expose
        @SerializedName("lastname")
        private String lastname;
        @Expose
        @SerializedName("image")
        private String image;
        @Expose
        @SerializedName("mobile")
        private String mobile;
        /**
         * Dial code with its "+", e.g. "+44".
         */
        @Expose
        @SerializedName("countryCode")
        private String countryCode;
        /**
         * "manual", or the social network the driver signed up with.
         */
        @Expose
        @SerializedName("loginType")
        private String loginType;
        /**
         * The access token of the session, sent in the headers of later calls.
         */
        @Expose
        @SerializedName("token")
        private String token;

        /**
         * Used both by Gson and by code that fills a Data from stored values through the setters
         * below.
         */
        public Data() {
        }

        public String getFirstname() {
            return firstname;
        }

        public String getLastname() {
            return lastname;
        }

        public String getImage() {
            return image;
        }

        public String getMobile() {
            return mobile;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public String getLoginType() {
            return loginType;
        }

        public String getToken() {
            return token;
        }

        /**
         * The setters change only this object; the token stays whatever Gson read, or null.
         */
        public void setFirstname(String firstname) {
            this.firstname = firstname;
        }

        public void setLastname(String lastname) {
            this.lastname = lastname;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }
}
