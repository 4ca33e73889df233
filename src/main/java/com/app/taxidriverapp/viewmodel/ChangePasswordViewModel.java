/*
 * Forwards a change-password request, built by the caller as InputForAPI, to
 * ChangePasswordRepository and hands back its AuthenticationResponse as LiveData to observe.
 */
package com.app.taxidriverapp.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.app.taxidriverapp.model.apiresponsemodel.AuthenticationResponse;
import com.app.taxidriverapp.networkcall.apicall.InputForAPI;
import com.app.taxidriverapp.repository.ChangePasswordRepository;

public class ChangePasswordViewModel extends AndroidViewModel {

    ChangePasswordRepository changePasswordRepository= new ChangePasswordRepository();

    public ChangePasswordViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * No validation happens here, so the request must be complete before it arrives.
     */
    public LiveData<AuthenticationResponse> changePassword(InputForAPI inputForAPI) {
        return changePasswordRepository.changePassword(inputForAPI);
    }
}
