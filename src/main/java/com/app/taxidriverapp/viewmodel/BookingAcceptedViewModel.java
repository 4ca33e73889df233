/*
 * Supports the screen shown after a booking is accepted. It decides whether the driver is close
 * enough to the pickup point, and it fetches the cancel reasons through BookingAcceptedRepository
 * as LiveData.
 */
package com.app.taxidriverapp.viewmodel;

import android.app.Application;
import android.location.Location;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.app.taxidriverapp.model.apiresponsemodel.CancelReasonsModel;
import com.app.taxidriverapp.networkcall.apicall.InputForAPI;
import com.app.taxidriverapp.repository.BookingAcceptedRepository;
import com.google.android.gms.maps.model.LatLng;

public class BookingAcceptedViewModel extends AndroidViewModel {

    BookingAcceptedRepository bookingAcceptedRepository = new BookingAcceptedRepository();

    public BookingAcceptedViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * To check if the driver is reached behaviour based on maxDistaance in meters
     */
    public boolean isDriverReached(LatLng driverLatLng, LatLng pickupLatLng, int maxDistance) {
        // Plain Location objects are built only so that Location.distanceTo can measure the
        // distance in meters between the two LatLng points.
        Location driverLocation = new Location("");
        driverLocation.setLatitude(driverLatLng.latitude);
        driverLocation.setLongitude(driverLatLng.longitude);

        Location pickupLocation = new Location("");
        pickupLocation.setLatitude(pickupLatLng.latitude);
        pickupLocation.setLongitude(pickupLatLng.longitude);

        // Returns true when the distance is at most maxDistance, including exactly equal; with
        // maxDistance 100, a distance of 120 m gives false and 80 m gives true.
        return !(driverLocation.distanceTo(pickupLocation) > maxDistance);
    }

    /**
     * get Cancel Reasons list
     */
    public LiveData<CancelReasonsModel> getCancelReasons(InputForAPI inputForAPI) {
       return bookingAcceptedRepository.getCancelReasons(inputForAPI) ;
    }
}
