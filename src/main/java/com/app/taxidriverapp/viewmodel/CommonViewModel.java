/*
 * Gives every screen one view model for three server requests (flag check, add vehicle, image
 * upload) and for the signed-in user's stored values, all handed straight to one CommonRepository.
 * Each request method returns the repository's LiveData unchanged, so the caller observes it for
 * the reply. The getters ask the repository on every call, so nothing is cached here and a value
 * changed in storage shows at once.
 */
package com.app.taxidriverapp.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.app.taxidriverapp.model.apiresponsemodel.AddVehicleResponseModel;
import com.app.taxidriverapp.model.apiresponsemodel.FlagCheckResponseModel;
import com.app.taxidriverapp.model.apiresponsemodel.ImageUploadResponseModel;
import com.app.taxidriverapp.networkcall.apicall.InputForAPI;
import com.app.taxidriverapp.repository.CommonRepository;

/**
 * Shared by every screen: the common requests and the stored user values, through
 * CommonRepository.
 */
public class CommonViewModel extends AndroidViewModel {
    /**
     * Built from the application context rather than an activity's, so it is safe to hold for the
     * whole life of the view model.
     */
    private final CommonRepository commonRepository;

    public CommonViewModel(@NonNull Application application) {
        super(application);
        commonRepository = new CommonRepository(application.getApplicationContext());
    }

    public LiveData<FlagCheckResponseModel> flagCheckResponse(InputForAPI inputForAPI) {
        return commonRepository.flagCheckResponse(inputForAPI);
    }

    public LiveData<AddVehicleResponseModel> addVehicleResponseModel(InputForAPI inputForAPI) {
        return commonRepository.addVehicleResponseModel(inputForAPI);
    }

    public LiveData<ImageUploadResponseModel> uploadImage(InputForAPI inputForAPI) {
        return commonRepository.uploadImage(inputForAPI);
    }

    public String getFirstName() {
        return commonRepository.getFirstName();
    }

    public String getLastName() {
        return commonRepository.getLastName();
    }

    /**
     * First and last name with a space between.
     */
    public String getUserName() {
        // Reads both names afresh on every call, so an edit stored elsewhere shows at once; for
        // example, first "Alex" and last "Kay" give "Alex Kay".
        return getFirstName() + " " + getLastName();
    }

    public String getUserRating() {
        return commonRepository.getRating();
    }

    public String getUserMobile() {
        return commonRepository.getUserMobile();
    }

    public String getUserCountryCode() {
        return commonRepository.getUserCountryCode();
    }

    public String getUserImage() {
        return commonRepository.getUserImage();
    }

    public String getOTP() {
        return commonRepository.getOTP();
    }

    public String getNotificationToken() {
        return commonRepository.getNotificationToken();
    }

    /**
     * The parts joined with nothing between them.
     */
    public String getCombinedStrings(String... parts) {
        // An empty separator runs the parts together: ("+44", "7123456789") gives "+447123456789",
        // and no parts at all give an empty string.
        return TextUtils.join("", parts);
    }
}
