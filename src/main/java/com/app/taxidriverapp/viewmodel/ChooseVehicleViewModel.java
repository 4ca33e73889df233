/*
 * Supplies the vehicle-selection screen with the driver's vehicles. It passes the caller's
 * InputForAPI to ChooseVehicleRepository and returns its MyVehicleResponseModel LiveData
 * unchanged.
 */
package com.app.taxidriverapp.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.app.taxidriverapp.model.apiresponsemodel.MyVehicleResponseModel;
import com.app.taxidriverapp.networkcall.apicall.InputForAPI;
import com.app.taxidriverapp.repository.ChooseVehicleRepository;

public class ChooseVehicleViewModel extends AndroidViewModel {

    ChooseVehicleRepository chooseVehicleRepository=new ChooseVehicleRepository();

    public ChooseVehicleViewModel(@NonNull Application application) {
        super(application);
    }


    public LiveData<MyVehicleResponseModel> getMyVehicle(InputForAPI inputForAPI)
    {
        // Nothing is cached in this ViewModel; each call goes to the repository again.
        return chooseVehicleRepository.getMyVehicle(inputForAPI);

    }
}
