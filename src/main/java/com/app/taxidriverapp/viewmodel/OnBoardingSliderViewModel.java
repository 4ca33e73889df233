/*
 * Handles social sign-in on the onboarding slider. Through one OnBoardingSliderRepository, it
 * turns a Facebook LoginResult into a JSONObject and sends a social-token check, returning its
 * AuthenticationResponse. Both results come back as LiveData.
 */
package com.app.taxidriverapp.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.app.taxidriverapp.model.apiresponsemodel.AuthenticationResponse;
import com.app.taxidriverapp.networkcall.apicall.InputForAPI;
import com.app.taxidriverapp.repository.OnBoardingSliderRepository;
import com.facebook.login.LoginResult;

import org.json.JSONObject;

public class OnBoardingSliderViewModel extends AndroidViewModel {

    OnBoardingSliderRepository repository = new OnBoardingSliderRepository();

    public OnBoardingSliderViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The LoginResult is passed through untouched; reading it happens in the repository.
     */
    public LiveData<JSONObject> getDataForFacebook(LoginResult loginResult) {

        return repository.getDataForFacebook(loginResult);
    }

    public LiveData<AuthenticationResponse> checkSocialTokenExistence(InputForAPI inputForAPI) {
        return repository.checkSocialTokenExistence(inputForAPI);
    }
}
