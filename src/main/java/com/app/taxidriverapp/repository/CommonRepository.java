/*
 * Combines shared network calls (image upload, flag check, adding a vehicle) with read access to
 * the signed-in user's values kept by SharedHelper. Each network method returns a new LiveData at
 * once and sets a model on it when ApiCall answers. Success gives a Gson-parsed reply; failure
 * gives a blank model flagged as an error with the response body as its message. flagCheckResponse
 * and addVehicleResponseModel choose POST or GET depending on whether the request JSON is empty.
 * The getters ask SharedHelper on each call and cache nothing, so they return whatever was last
 * stored.
 */
package com.app.taxidriverapp.repository;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.taxidriverapp.helpers.prefhandler.SharedHelper;
import com.app.taxidriverapp.model.apiresponsemodel.AddVehicleResponseModel;
import com.app.taxidriverapp.model.apiresponsemodel.AuthenticationResponse;
import com.app.taxidriverapp.model.apiresponsemodel.FlagCheckResponseModel;
import com.app.taxidriverapp.model.apiresponsemodel.ImageUploadResponseModel;
import com.app.taxidriverapp.networkcall.apicall.ApiCall;
import com.app.taxidriverapp.networkcall.apicall.InputForAPI;
import com.google.gson.Gson;

import org.json.JSONObject;

public class CommonRepository {

    private Context context;
    /**
     * Built once in the constructor; every user-value getter below reads through it.
     */
    private SharedHelper sharedHelper;

    /**
     * The given context is handed to SharedHelper, which backs all the stored-value getters, so it
     * must be valid when the repository is created.
     */
    public CommonRepository(Context context) {
        this.context = context;
        sharedHelper = new SharedHelper(context);
    }

    /**
     * Making common api call for uploading image file.
     */
    public LiveData<ImageUploadResponseModel> uploadImage(InputForAPI inputForAPI) {
        MutableLiveData<ImageUploadResponseModel> mutableLiveData = new MutableLiveData<>();
        // Uses ApiCall.fileUpload rather than GET or POST; the file and any other request parts
        // are whatever the caller set in inputForAPI.
        ApiCall.fileUpload(inputForAPI, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject jsonObject) {
                ImageUploadResponseModel imageUploadResponseModel = new Gson().fromJson(jsonObject.toString(), ImageUploadResponseModel.class);
                mutableLiveData.setValue(imageUploadResponseModel);
            }

            @Override
            public void setResponseError(String responseBody) {
                // The failure model has only its error flag and message set, so an observer must
                // not read any upload result fields from it.
                ImageUploadResponseModel imageUploadResponseModel = new ImageUploadResponseModel();
                imageUploadResponseModel.setError(true);
                imageUploadResponseModel.setMsg(responseBody);
                mutableLiveData.setValue(imageUploadResponseModel);
            }
        });
        return mutableLiveData;
    }

    /**
     * Returns the stored mobile as SharedHelper gives it; no default or formatting is applied
     * here.
     */
    public String getUserMobile() {
        return sharedHelper.getMobile();
    }

    public String getFirstName() {
        return sharedHelper.getFirstName();
    }

    public String getLastName() {
        return sharedHelper.getLastName();
    }

    /**
     * The rating is kept and returned as a String; any numeric use must parse it.
     */
    public String getRating() {
        return sharedHelper.getUserRating();
    }

    public String getUserImage() {
        return sharedHelper.getImage();
    }

    public String getCountryNameCode() {
        return sharedHelper.getCountryNameCode();
    }

    /**
     * Builds a user Data object from four stored values: first name, last name, image and mobile.
     * Every other field stays as the Data constructor leaves it. A new object is made on each
     * call.
     */
    public AuthenticationResponse.Data getUserDetails() {
        AuthenticationResponse.Data data = new AuthenticationResponse.Data();

        data.setFirstname(getFirstName());
        data.setLastname(getLastName());
        data.setImage(getUserImage());
        data.setMobile(getUserMobile());

        return data;
    }

    public String getUserCountryCode() {
        return sharedHelper.getCountryCode();
    }

    public String getOTP() {
        return sharedHelper.getOTP();
    }

    /**
     * Read straight from SharedHelper; nothing here refreshes or checks the token before returning
     * it.
     */
    public String getAccessToken() {
        return sharedHelper.getToken();
    }

    /**
     * Making common api call for flag check.
     * Uses POST when the request body has entries, otherwise GET.
     */
    public LiveData<FlagCheckResponseModel> flagCheckResponse(InputForAPI inputForAPI) {
        MutableLiveData<FlagCheckResponseModel> mutableLiveData = new MutableLiveData<>();
        // Example: an empty JSONObject has length 0 and goes to GET, while {"vehicle_id":12} has
        // length 1 and goes to POST. getJsonObject() must not return null, or length() throws a
        // NullPointerException.
        if (inputForAPI.getJsonObject().length() != 0) {
            // Both branches use identical handlers and differ only in HTTP method, so any change
            // to parsing or error handling must be made in both.
            ApiCall.PostMethod(inputForAPI, new ApiCall.ResponseHandler() {
                @Override
                public void setDataResponse(JSONObject jsonObject) {
                    FlagCheckResponseModel flagCheckResponseModel = new Gson().fromJson(jsonObject.toString(), FlagCheckResponseModel.class);
                    mutableLiveData.setValue(flagCheckResponseModel);
                }

                @Override
                public void setResponseError(String responseBody) {
                    FlagCheckResponseModel flagCheckResponseModel = new FlagCheckResponseModel();
                    flagCheckResponseModel.setError(true);
                    flagCheckResponseModel.setMsg(responseBody);
                    mutableLiveData.setValue(flagCheckResponseModel);
                }
            });
        } else {
            // GET is used when there are no body entries; the URL and headers still come from
            // inputForAPI.
            ApiCall.GetMethod(inputForAPI, new ApiCall.ResponseHandler() {
                @Override
                public void setDataResponse(JSONObject jsonObject) {
                    FlagCheckResponseModel flagCheckResponseModel = new Gson().fromJson(jsonObject.toString(), FlagCheckResponseModel.class);
                    mutableLiveData.setValue(flagCheckResponseModel);
                }

                @Override
                public void setResponseError(String responseBody) {
                    FlagCheckResponseModel flagCheckResponseModel = new FlagCheckResponseModel();
                    flagCheckResponseModel.setError(true);
                    flagCheckResponseModel.setMsg(responseBody);
                    mutableLiveData.setValue(flagCheckResponseModel);
                }
            });
        }
        return mutableLiveData;
    }

    /**
     * Making common api call for adding a vehicle.
     * Uses POST when the request body has entries, otherwise GET.
     */
    public LiveData<AddVehicleResponseModel> addVehicleResponseModel(InputForAPI inputForAPI) {
        MutableLiveData<AddVehicleResponseModel> mutableLiveData = new MutableLiveData<>();
        // Same body-length rule as flagCheckResponse: zero entries means GET, one or more means
        // POST, and a null JSON object throws here.
        if (inputForAPI.getJsonObject().length() != 0) {
            ApiCall.PostMethod(inputForAPI, new ApiCall.ResponseHandler() {
                @Override
                public void setDataResponse(JSONObject jsonObject) {
                    // Parsed the same way in both branches, so observers get an
                    // AddVehicleResponseModel whichever HTTP method was used.
                    AddVehicleResponseModel addVehicleResponseModel = new Gson().fromJson(jsonObject.toString(), AddVehicleResponseModel.class);
                    mutableLiveData.setValue(addVehicleResponseModel);
                }

                @Override
                public void setResponseError(String responseBody) {
                    AddVehicleResponseModel addVehicleResponseModel = new AddVehicleResponseModel();
                    addVehicleResponseModel.setError(true);
                    addVehicleResponseModel.setMsg(responseBody);
                    mutableLiveData.setValue(addVehicleResponseModel);

                }
            });
        } else {
            ApiCall.GetMethod(inputForAPI, new ApiCall.ResponseHandler() {
                @Override
                public void setDataResponse(JSONObject jsonObject) {
                    AddVehicleResponseModel addVehicleResponseModel = new Gson().fromJson(jsonObject.toString(), AddVehicleResponseModel.class);
                    mutableLiveData.setValue(addVehicleResponseModel);

                }

                @Override
                public void setResponseError(String responseBody) {
                    // The failure model carries the raw response body as its message in both
                    // branches, so what a user is shown depends on the server's error text.
                    AddVehicleResponseModel addVehicleResponseModel = new AddVehicleResponseModel();
                    addVehicleResponseModel.setError(true);
                    addVehicleResponseModel.setMsg(responseBody);
                    mutableLiveData.setValue(addVehicleResponseModel);

                }
            });
        }
        return mutableLiveData;

    }

    /**
     * Returns the stored notification token as SharedHelper gives it; nothing here fetches a new
     * one.
     */
    public String getNotificationToken() {
        return sharedHelper.getNotificationToken();
    }
}
