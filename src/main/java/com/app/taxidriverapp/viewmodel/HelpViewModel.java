/*
 * Serves the help screens with a list of help topics and the detail of one topic. Both are fetched
 * through a single HelpRepository and returned as LiveData.
 */
package com.app.taxidriverapp.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.app.taxidriverapp.model.apiresponsemodel.HelpDetailModel;
import com.app.taxidriverapp.model.apiresponsemodel.HelpModel;
import com.app.taxidriverapp.model.apiresponsemodel.YourTripsModel;
import com.app.taxidriverapp.networkcall.apicall.InputForAPI;
import com.app.taxidriverapp.repository.HelpRepository;

public class HelpViewModel extends AndroidViewModel {

    private LiveData<YourTripsModel> yourTripLiveData;
    private HelpRepository helpRepository;


    public HelpViewModel(@NonNull Application application) {
        super(application);
        // The repository is given the application context, so it holds no screen's context while
        // this ViewModel lives.
        helpRepository = new HelpRepository(application.getApplicationContext());
    }

    /*
        Get Help lists
     */
    public LiveData<HelpModel> getHelpLists(InputForAPI inputForAPI) {
        return helpRepository.getHelpData(inputForAPI);
    }


    /*
        Get Help detail
     */
    public LiveData<HelpDetailModel> getHelpDetail(InputForAPI inputForAPI) {
        // Like getHelpLists this only forwards InputForAPI, so which topic comes back depends
        // entirely on the caller's input.
        return helpRepository.getHelpDetail(inputForAPI);
    }
}
