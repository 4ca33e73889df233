/*
 * Gives the app typed access to values kept in the "Cache" preferences through SharedPreference,
 * with one preference key per property. Almost every getter reads its key from storage on each
 * call and copies the result into a matching field before returning it, so the fields only hold
 * the last value read. Setters write through to storage; several also update the field, but no
 * getter returns a field without reloading it first. Plain strings come back as an empty string
 * when unset, and objects are stored as Gson JSON and come back null when unset.
 */
package com.app.taxidriverapp.helpers.prefhandler;

import android.content.Context;
import android.location.Location;

import com.app.taxidriverapp.model.apiresponsemodel.AppConfiguration;
import com.app.taxidriverapp.model.socketresponsemodel.LocationDetails;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SharedHelper {
    private String countryCode, firstName, lastName, mobile, image, token, notificationToken;
    private String userRating;
    private SharedPreference sharedPreference;
    private String currentBearing = "";
    private String OTP;
    private String notificationId = "", bookingNumber;
    /**
     * Unlike the other properties, sos_number is kept only in this field and never written to
     * preferences, so a new SharedHelper starts with it null.
     */
    @SerializedName("sos_number")
    @Expose
    private String sos_number;
    private AppConfiguration appConfiguration;
    private LocationDetails lastKnownLocation;
    private String countryNameCode;
    private String selectedLanguage, loginType;
    private boolean isUserOnline, isUserLoggedIn;
    private String tutorialDone;

    public SharedHelper(Context context) {
        sharedPreference = new SharedPreference(context);
    }

    public String getLoginType() {
        // Stored under the key "login", not a key named after the property.
        loginType = sharedPreference.getKey("login");
        return loginType;
    }

    public void setLoginType(String loginType) {
        sharedPreference.putKey("login", loginType);
        this.loginType = loginType;
    }

    public String getSelectedLanguage() {
        selectedLanguage = sharedPreference.getKey("selectedLanguage");
        // An unset key reads as an empty string, which maps to "en"; a stored "fr" is returned
        // unchanged.
        return selectedLanguage.length() == 0 ? "en" : selectedLanguage;
    }

    public String getCurrentBearing() {
        currentBearing = sharedPreference.getKey("currentBearing");
        // Same pattern as the language: an unset bearing reads as "0" rather than an empty string.
        return currentBearing.length() == 0 ? "0" : currentBearing;
    }

    public void setCurrentBearing(String currentBearing) {
        // The field is not updated here, which has no effect on reads because getCurrentBearing
        // reloads from storage.
        sharedPreference.putKey("currentBearing", currentBearing);
    }

    public String getTutorialDone() {
        tutorialDone = sharedPreference.getKey("tutorialDone");
        return tutorialDone;
    }

    public void setTutorialDone(String tutorialDone) {
        sharedPreference.putKey("tutorialDone", tutorialDone);
    }

    public void setSelectedLanguage(String selectedLanguage) {
        sharedPreference.putKey("selectedLanguage", selectedLanguage);
    }

    public boolean isUserOnline() {
        // Online only when the stored text equals "yes" ignoring case, so "Yes" or "YES" count,
        // while "no", any other text or an unset key give false; setUserOnline must therefore be
        // given "yes" to mark the user online.
        isUserOnline = sharedPreference.getKey("userOnline").equalsIgnoreCase("yes");
        return isUserOnline;
    }

    public void setUserOnline(String userOnline) {
        sharedPreference.putKey("userOnline", userOnline);
    }

    public String getBookingNumber() {
        bookingNumber = sharedPreference.getKey("bookingNumber");
        return bookingNumber;
    }

    public void setBookingNumber(String bookingNumber) {
        sharedPreference.putKey("bookingNumber", bookingNumber);
        this.bookingNumber = bookingNumber;
    }

    public LocationDetails getLastKnownLocation() {
        // Returns null until setLastKnownLocation has stored a location; each call builds a fresh
        // object from the JSON.
        lastKnownLocation = sharedPreference.getSavedObjectFromPreference("lastKnownLocation", LocationDetails.class);
        return lastKnownLocation;
    }

    /**
     * Only latitude, longitude and bearing are copied into LocationDetails, so other Location data
     * such as altitude or accuracy is not kept.
     */
    public void setLastKnownLocation(Location lastKnownLocation) {
        LocationDetails locationDetails = new LocationDetails();
        locationDetails.setLatitude(lastKnownLocation.getLatitude());
        locationDetails.setLongitude(lastKnownLocation.getLongitude());
        locationDetails.setBearing(lastKnownLocation.getBearing());
        sharedPreference.saveObjectToSharedPreference("lastKnownLocation", locationDetails);
        this.lastKnownLocation = locationDetails;
    }

    public String getNotificationToken() {
        notificationToken = sharedPreference.getKey("notificationToken");
        return notificationToken;
    }

    public void setNotificationToken(String notificationToken) {
        sharedPreference.putKey("notificationToken", notificationToken);
        this.notificationToken = notificationToken;
    }

    public String getCountryNameCode() {
        countryNameCode = sharedPreference.getKey("countryNameCode");
        return countryNameCode;
    }

    public void setCountryNameCode(String countryNameCode) {
        sharedPreference.putKey("countryNameCode", countryNameCode);
        this.countryNameCode = countryNameCode;
    }

    public boolean getIsUserLoggedIn() {
        // An unset flag reads as false, so a fresh install counts as logged out.
        isUserLoggedIn = sharedPreference.getBoolean("isUserLoggedIn");
        return isUserLoggedIn;
    }

    public void setIsUserLoggedIn(boolean isUserLoggedIn) {
        sharedPreference.putBoolean("isUserLoggedIn", isUserLoggedIn);
        this.isUserLoggedIn = isUserLoggedIn;
    }

    public String getOTP() {
        OTP = sharedPreference.getKey("OTP");
        return OTP;
    }

    public void setOTP(String OTP) {
        sharedPreference.putKey("OTP", OTP);
        this.OTP = OTP;
    }

    public String getUserRating() {
        userRating = sharedPreference.getKey("userRating");
        return userRating;
    }

    public void setUserRating(String userRating) {
        sharedPreference.putKey("userRating", userRating);
        this.userRating = userRating;
    }

    public String getFirstName() {
        firstName = sharedPreference.getKey("firstName");
        return firstName;
    }

    public void setFirstName(String firstName) {
        sharedPreference.putKey("firstName", firstName);
        this.firstName = firstName;
    }

    public String getLastName() {
        lastName = sharedPreference.getKey("lastName");
        return lastName;
    }

    public void setLastName(String lastName) {
        sharedPreference.putKey("lastName", lastName);
        this.lastName = lastName;
    }

    public String getMobile() {
        mobile = sharedPreference.getKey("mobile");
        return mobile;
    }

    public void setMobile(String mobile) {
        sharedPreference.putKey("mobile", mobile);
        this.mobile = mobile;
    }

    public String getImage() {
        image = sharedPreference.getKey("image");
        return image;
    }

    public void setImage(String image) {
        sharedPreference.putKey("image", image);
        this.image = image;
    }

    public String getToken() {
        token = sharedPreference.getKey("token");
        return token;
    }

    public void setToken(String token) {
        sharedPreference.putKey("token", token);
        this.token = token;
    }

    public String getSos_number() {
        return sos_number;
    }

    public void setSos_number(String sos_number) {
        this.sos_number = sos_number;
    }

    public String getCountryCode() {
        countryCode = sharedPreference.getKey("countryCode");
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        sharedPreference.putKey("countryCode", countryCode);
        this.countryCode = countryCode;
    }

    public String getMap_key() {
        // Needs a configuration stored by setAppConfiguration first; otherwise getAppConfiguration
        // returns null and this chain throws a NullPointerException.
        return getAppConfiguration().getData().getAuthConfig().getMap_api_key();
    }

    public AppConfiguration getAppConfiguration() {
        // Each call deserialises a new object, so changes to the returned instance are not stored
        // until it is passed back to setAppConfiguration.
        appConfiguration = sharedPreference.getSavedObjectFromPreference("appConfiguration", AppConfiguration.class);
        return appConfiguration;
    }

    public void setAppConfiguration(AppConfiguration appConfiguration) {
        sharedPreference.saveObjectToSharedPreference("appConfiguration", appConfiguration);
        this.appConfiguration = appConfiguration;
    }


    public String getNotificationId() {
        notificationId = sharedPreference.getKey("notificationId");
        // Returns an empty string rather than null when nothing is stored.
        return notificationId == null ? "" : notificationId;
    }

    public void setNotificationId(String notificationId) {
        sharedPreference.putKey("notificationId", notificationId);
        this.notificationId = notificationId;
    }
}
