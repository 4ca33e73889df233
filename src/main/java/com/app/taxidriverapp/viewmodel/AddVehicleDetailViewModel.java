/*
 * Exposes to the vehicle-entry screen four server lookups: brands, available services, models and
 * one vehicle's details. Each is returned as LiveData that the screen observes for the reply.
 * Every method hands its InputForAPI straight to one shared AddVehicleDetailRepository and adds no
 * logic of its own. Building the request and handling its result therefore stay with the caller
 * and the repository.
 */
package com.app.taxidriverapp.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.app.taxidriverapp.model.apiresponsemodel.VehicleBrandResponseModel;
import com.app.taxidriverapp.model.apiresponsemodel.VehicleDetailResponseModel;
import com.app.taxidriverapp.model.apiresponsemodel.VehicleModelResponseModel;
import com.app.taxidriverapp.model.apiresponsemodel.VehicleRideTypeAvailableResponseModel;
import com.app.taxidriverapp.networkcall.apicall.InputForAPI;
import com.app.taxidriverapp.repository.AddVehicleDetailRepository;

public class AddVehicleDetailViewModel extends AndroidViewModel {

    /**
     * One repository instance serves all four calls for as long as this ViewModel lives.
     */
    private AddVehicleDetailRepository addVehicleDetailRepository = new AddVehicleDetailRepository();


    public AddVehicleDetailViewModel(@NonNull Application application) {
        super(application);
    }


    public LiveData<VehicleBrandResponseModel> getBrandDetail(InputForAPI inputForAPI){
        return addVehicleDetailRepository.getBrandDetail(inputForAPI);
    }

    public LiveData<VehicleRideTypeAvailableResponseModel> getAvailableService(InputForAPI inputForAPI){
        return addVehicleDetailRepository.getAvailableService(inputForAPI);
    }

    public LiveData<VehicleModelResponseModel> getModelDetail(InputForAPI inputForAPI){
        return addVehicleDetailRepository.getModelDetail(inputForAPI);
    }

    public LiveData<VehicleDetailResponseModel> getVehicleDetails(InputForAPI inputForAPI){
        return addVehicleDetailRepository.getVehicleDetails(inputForAPI);
    }
}
