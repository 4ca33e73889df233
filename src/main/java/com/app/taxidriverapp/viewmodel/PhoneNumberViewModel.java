/*
 * Checks a mobile number with the server through PhoneNumberRepository. It also reports the
 * configured authentication type, read from the app configuration stored in SharedHelper.
 */
package com.app.taxidriverapp.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.app.taxidriverapp.helpers.prefhandler.SharedHelper;
import com.app.taxidriverapp.model.apiresponsemodel.MobileNumberCheckResponse;
import com.app.taxidriverapp.networkcall.apicall.InputForAPI;
import com.app.taxidriverapp.repository.PhoneNumberRepository;

public class PhoneNumberViewModel extends AndroidViewModel {


    PhoneNumberRepository phoneNumberRepository = new PhoneNumberRepository();
    SharedHelper sharedHelper;

    public PhoneNumberViewModel(@NonNull Application application) {
        super(application);
        // SharedHelper is built once from the application context and reused by
        // getConfigurationType.
        sharedHelper=new SharedHelper(application.getApplicationContext());
    }


    public LiveData<MobileNumberCheckResponse> checkMobileNumber(InputForAPI inputForAPI) {
        return phoneNumberRepository.checkMobileNumber(inputForAPI);
    }

    /**
     *  Returns the configured auth type
     */
    public String getConfigurationType(){
        // Requires a configuration already saved. If the configuration, its data or its auth
        // config is null, this chain throws NullPointerException.
        return sharedHelper.getAppConfiguration().getData().getAuthConfig().getAuth_type();
    }
}
