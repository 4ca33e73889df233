/*
 * Feeds the earning-statistics chart. It fetches the statistics through
 * EarningStatisticsRepository as LiveData, and getChartData then turns a response's trip months
 * into twelve bar entries, one per month.
 */
package com.app.taxidriverapp.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.app.taxidriverapp.helpers.customviews.barchart.data.BarEntry;
import com.app.taxidriverapp.model.apiresponsemodel.EarningStatisticsResponse;
import com.app.taxidriverapp.networkcall.apicall.InputForAPI;
import com.app.taxidriverapp.repository.EarningStatisticsRepository;

import java.util.ArrayList;

public class EarningStatisticsViewModel extends AndroidViewModel {

    ArrayList<BarEntry> entryArrayList=new ArrayList<>();
    private EarningStatisticsRepository earningStatisticsRepository = new EarningStatisticsRepository();
    public EarningStatisticsViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<EarningStatisticsResponse> getEarningStatistics(InputForAPI inputForAPI) {
        return earningStatisticsRepository.getEarningStatistics(inputForAPI);
    }

    /**
     * Returns exactly twelve entries with x from 0 to 11, and months without data stay at zero.
     * For month 3 with earnings "250.5", the entry at index 2 becomes 250.5. A month outside 1 to
     * 12 throws IndexOutOfBoundsException, and unparsable earnings throw NumberFormatException.
     * When a month repeats, the last value wins.
     */
    public ArrayList<BarEntry> getChartData(EarningStatisticsResponse.Data data) {
        ArrayList<BarEntry> yVals1 = new ArrayList<BarEntry>();

        for(int j =0;j<=11;j++) {
            yVals1.add(j, new BarEntry(j, 0.0f));
        }

        for (EarningStatisticsResponse.TripMonths tripMonth : data.getTripMonths())
        {
            yVals1.set(tripMonth.getMonth()-1, new BarEntry(tripMonth.getMonth()-1, Float.parseFloat(tripMonth.getEarnings())));
        }
        return yVals1;
    }


}
