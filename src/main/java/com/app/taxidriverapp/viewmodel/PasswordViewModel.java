/*
 * Sends a password login request, built by the caller as InputForAPI, to PasswordRepository and
 * returns the AuthenticationResponse as LiveData for the login screen to observe.
 */
package com.app.taxidriverapp.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.app.taxidriverapp.model.apiresponsemodel.AuthenticationResponse;
import com.app.taxidriverapp.networkcall.apicall.InputForAPI;
import com.app.taxidriverapp.repository.PasswordRepository;

public class PasswordViewModel extends AndroidViewModel {

    private PasswordRepository passwordRepository=new PasswordRepository();


    public PasswordViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * No check of the password happens here; the repository's result is the only outcome.
     */
    public LiveData<AuthenticationResponse> loginWithPassword(InputForAPI inputForAPI)
    {
        return passwordRepository.loginWithPassword(inputForAPI);
    }

}
