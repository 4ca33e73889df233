/*
 * Passes an earnings-detail request to EarningDetailsRepository and returns its
 * EarningDetailResponseModel LiveData for the earnings-detail screen to observe.
 */
package com.app.taxidriverapp.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.app.taxidriverapp.model.apiresponsemodel.EarningDetailResponseModel;
import com.app.taxidriverapp.networkcall.apicall.InputForAPI;
import com.app.taxidriverapp.repository.EarningDetailsRepository;

public class EarningsDetailViewModel extends AndroidViewModel {


    EarningDetailsRepository earningDetailsRepository = new EarningDetailsRepository();

    public EarningsDetailViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The method adds no filtering or caching; every call reaches the repository again with the
     * given input.
     */
    public LiveData<EarningDetailResponseModel> getEarningsDetail(InputForAPI inputForAPI) {
        return earningDetailsRepository.getEarningsDetail(inputForAPI);
    }
}
