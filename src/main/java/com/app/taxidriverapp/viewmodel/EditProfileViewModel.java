/*
 * Fetches the profile through EditProfileRepository and, once the caller hands back the server's
 * data, copies it into SharedHelper preferences. The two steps are separate: getProfileData only
 * returns the LiveData to observe, and nothing is stored until the caller passes the reply's Data
 * to setUserData.
 */
package com.app.taxidriverapp.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.app.taxidriverapp.helpers.prefhandler.SharedHelper;
import com.app.taxidriverapp.model.apiresponsemodel.ProfileResponseModel;
import com.app.taxidriverapp.networkcall.apicall.InputForAPI;
import com.app.taxidriverapp.repository.EditProfileRepository;

/**
 * Fetches the profile through EditProfileRepository, and keeps the server's copy of the names and
 * image in SharedHelper, where the drawer and the edit dialogs read them.
 */
public class EditProfileViewModel extends AndroidViewModel {

    /**
     * Needs no context, unlike sharedHelper, which must wait for the application that the
     * constructor receives.
     */
    private EditProfileRepository editProfileRepository = new EditProfileRepository();
    private SharedHelper sharedHelper;

    public EditProfileViewModel(@NonNull Application application) {
        super(application);
        sharedHelper = new SharedHelper(application);
    }

    public LiveData<ProfileResponseModel> getProfileData(InputForAPI inputForAPI) {
        return editProfileRepository.getProfileData(inputForAPI);
    }

    /**
     * Overwrites the four stored values one by one with what the data holds; stored values not
     * listed here, such as the country code, keep what they had.
     */
    public void setUserData(ProfileResponseModel.Data data) {
        sharedHelper.setFirstName(data.getFirstName());
        sharedHelper.setLastName(data.getLastName());
        sharedHelper.setImage(data.getImage());
        sharedHelper.setMobile(data.getMobile());
    }
}
