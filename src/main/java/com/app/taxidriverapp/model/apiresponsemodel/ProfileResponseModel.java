/*
 * Gson maps the envelope and the nested "data" object. Data has getters but no setters, so its
 * values change only when a new reply is parsed. getData is null when the reply has no "data" key.
 */
package com.app.taxidriverapp.model.apiresponsemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The driver's profile.
 */
public class ProfileResponseModel {

    @Expose
    @SerializedName("data")
    private Data data;
    @Expose
    @SerializedName("msg")
    private String msg;
    @Expose
    @SerializedName("error")
    private boolean error;

    public ProfileResponseModel() {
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

    public boolean getError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    /**
     * The profile itself, as the edit-profile layout shows it (its binding reads these getters).
     */
    public static class Data {
        @Expose
        @SerializedName("firstname")
        private String firstName;
        @Expose
        @SerializedName("lastname")
        private String lastName;
        @Expose
        @SerializedName("mobile")
        private String mobile;
        @Expose
        @SerializedName("email")
        private String email;
        @Expose
        @SerializedName("image")
        private String image;

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public String getMobile() {
            return mobile;
        }

        public String getEmail() {
            return email;
        }

        /**
         * Returned as sent, and null when the key is absent.
         */
        public String getImage() {
            return image;
        }
    }
}
