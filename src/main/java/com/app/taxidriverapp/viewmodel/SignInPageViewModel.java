/*
 * Answers the sign-in page's slider list from the app configuration stored in preferences. A new
 * SharedHelper is made on every call, so nothing is cached and the list always reflects the
 * configuration stored last.
 */
package com.app.taxidriverapp.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.app.taxidriverapp.helpers.prefhandler.SharedHelper;
import com.app.taxidriverapp.model.apiresponsemodel.AppConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * Welcome slider content, taken from the configuration SplashActivity stored.
 */
public class SignInPageViewModel extends AndroidViewModel {

    public SignInPageViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The configuration's slides; an empty list when none are stored, never null.
     */
    public List<AppConfiguration.Slider> getHomepageContent() {
        AppConfiguration appConfiguration = new SharedHelper(getApplication()).getAppConfiguration();
        // Checks each level from the outside in, so a missing outer object stops the chain before
        // an inner getter is reached.
        if (appConfiguration == null || appConfiguration.getData() == null || appConfiguration.getData().getSliders() == null) {
            return new ArrayList<>();
        }
        return appConfiguration.getData().getSliders();
    }
}
