/*
 * Supports the incoming-request screen: it works out how long the driver has left to answer a
 * request, and it fetches the earnings summary. The countdown combines the waiting time from
 * HomePageRepository with the time elapsed since the request started.
 */
package com.app.taxidriverapp.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.app.taxidriverapp.AppController;
import com.app.taxidriverapp.helpers.Utils;
import com.app.taxidriverapp.model.apiresponsemodel.CurrentBookingResponseModel;
import com.app.taxidriverapp.model.apiresponsemodel.HomeDashBoardResponseModel;
import com.app.taxidriverapp.networkcall.apicall.InputForAPI;
import com.app.taxidriverapp.repository.EarningsRepository;
import com.app.taxidriverapp.repository.HomePageRepository;

import java.text.ParseException;

public class IncomingRequestViewModel extends AndroidViewModel {


    private EarningsRepository earningsRepository = new EarningsRepository();
    /**
     * Field initializers run after super(application), so getContext can already reach the
     * Application here.
     */
    private final HomePageRepository homePageRepository = new HomePageRepository(getContext());

    public IncomingRequestViewModel(@NonNull Application application) {
        super(application);

    }

    /**
     * Returns the remaining waiting time of the request in milliseconds
     */
    public long getRequestPendingTime(CurrentBookingResponseModel.Data data) {
        long waitingTime = getWaitingTime();
        long values = 0;
        try {
            // The elapsed seconds from Utils are subtracted from the waiting time. With a waiting
            // time of 30 and 12 elapsed, the result is 18, returned as 18000 ms. If parsing the
            // times fails, values stays 0 and the method returns 0. The result goes negative once
            // the wait has run out.
            values = waitingTime - Utils.getTimeDifferenceinSeconds(data.getCurrentTime(), data.getStartTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Utils.log(AppController.TAG, "values" + (values * 1000L));
        return values * 1000L;
    }

    public int getWaitingTime() {
        // The repository's int is widened to long by the caller, so no overflow arises before the
        // multiplication by 1000.
        return homePageRepository.getWaitingTime();
    }

    public Context getContext(){
        return getApplication().getApplicationContext();
    }

    public LiveData<HomeDashBoardResponseModel> getEarningsDetail(InputForAPI inputForAPI) {
        return earningsRepository.getEarningsDetail(inputForAPI);

    }
}
