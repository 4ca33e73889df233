/*
 * Gson builds the object tree from the reply: AppConfiguration wraps a Data, which holds the
 * AuthConfig settings and the Slider list. The same tree is written back to the preferences and
 * read again, so every value the app needs must be a plain Gson field here. A key with no matching
 * field is dropped on the first parse and never reaches the stored copy.
 */
package com.app.taxidriverapp.model.apiresponsemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * App configuration fetched at start. It is also stored in the preferences as Gson JSON and read
 * back, so it holds plain fields only.
 */
public class AppConfiguration {

    @Expose
    @SerializedName("data")
    private Data data;
    @Expose
    @SerializedName("msg")
    private String msg;
    @Expose
    @SerializedName("error")
    private boolean error;

    public AppConfiguration() {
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

    public boolean isError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    /**
     * The configuration itself.
     */
    public static class Data {

        /**
         * Left null when the reply has no authConfig key.
         */
        @Expose
        @SerializedName("authConfig")
        private AuthConfig authConfig;
        /**
         * The welcome slides, in order.
         */
        @Expose
        @SerializedName("sliders")
        private List<Slider> sliders;

        public AuthConfig getAuthConfig() {
            return authConfig;
        }

        /**
         * Keeps the order of the JSON array; an absent key leaves null rather than an empty list.
         */
        public List<Slider> getSliders() {
            return sliders;
        }
    }

    /**
     * Sign-in and map settings. Numbers arrive as strings and are parsed by the callers.
     */
    public static class AuthConfig {

        /**
         * The getters keep the underscored JSON key names of these fields.
         */
        @Expose
        @SerializedName("map_api_key")
        private String map_api_key;
        /**
         * Seconds, as a string of digits.
         */
        @Expose
        @SerializedName("waiting_time")
        private String waiting_time;
        /**
         * Seconds, as a string of digits.
         */
        @Expose
        @SerializedName("otp_timer")
        private String otp_timer;
        /**
         * "PWD" when drivers sign in with a password.
         */
        @Expose
        @SerializedName("auth_type")
        private String auth_type;
        @Expose
        @SerializedName("sos_number")
        private String sos_number;

        public String getMap_api_key() {
            return map_api_key;
        }

        public String getWaiting_time() {
            return waiting_time;
        }

        /**
         * Example: "30" means 30 seconds once a caller parses it. A missing key gives null and
         * leaves nothing to parse.
         */
        public String getOtp_timer() {
            return otp_timer;
        }

        public String getAuth_type() {
            return auth_type;
        }

        /**
         * Kept as text, so the number stays exactly as the server sent it.
         */
        public String getSos_number() {
            return sos_number;
        }
    }

    /**
     * One welcome page of the sign-in slider.
     */
    public static class Slider {

        @Expose
        @SerializedName("title")
        private String title;
        @Expose
        @SerializedName("description")
        private String description;
        /**
         * Url of the picture; may be empty.
         */
        @Expose
        @SerializedName("image")
        private String image;

        /**
         * Title, description and image all stay null when their keys are missing from a slide.
         */
        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getImage() {
            return image;
        }
    }
}
