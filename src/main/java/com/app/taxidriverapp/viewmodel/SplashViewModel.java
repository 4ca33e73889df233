/*
 * Drives the splash screen: it fetches the app configuration from the server and reports whether a
 * user is already logged in. Both go through one SplashRepository built with the application
 * context.
 */
package com.app.taxidriverapp.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.app.taxidriverapp.model.apiresponsemodel.AppConfiguration;
import com.app.taxidriverapp.networkcall.apicall.InputForAPI;
import com.app.taxidriverapp.repository.SplashRepository;

public class SplashViewModel extends AndroidViewModel {


    private SplashRepository splashRepository;



    public SplashViewModel(@NonNull Application application) {
        super(application);

        splashRepository = new SplashRepository(application.getApplicationContext());

    }

    public LiveData<AppConfiguration> getAppConfiguration(InputForAPI inputForAPI) {
        return splashRepository.getAppConfiguration(inputForAPI);

    }


    public boolean getIsLoggedIn(){
        // Unlike getAppConfiguration, this returns a plain boolean at once rather than LiveData,
        // so it can be checked without waiting for a network reply.
        return splashRepository.getIsLoggedIn();
    }

}
