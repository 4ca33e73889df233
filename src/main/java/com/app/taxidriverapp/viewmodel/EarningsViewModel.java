/*
 * Fetches the earnings summary for the earnings screen. The result arrives as the home dashboard
 * response type, obtained from EarningsRepository as LiveData.
 */
package com.app.taxidriverapp.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.app.taxidriverapp.model.apiresponsemodel.HomeDashBoardResponseModel;
import com.app.taxidriverapp.networkcall.apicall.InputForAPI;
import com.app.taxidriverapp.repository.EarningsRepository;

public class EarningsViewModel extends AndroidViewModel {

    EarningsRepository earningsRepository = new EarningsRepository();

    public EarningsViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<HomeDashBoardResponseModel> getEarningsDetail(InputForAPI inputForAPI) {
        // IncomingRequestViewModel calls this same repository method, so both screens receive the
        // same kind of response.
        return  earningsRepository.getEarningsDetail(inputForAPI);

    }
}
