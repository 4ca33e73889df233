/*
 * Prepares Google Maps web-service calls for the map screens. It builds request URLs for place
 * autocomplete, reverse geocoding and place details, each ending with the map key read from
 * SharedHelper. It also forwards prepared InputForAPI requests to MapRepository, which returns the
 * replies as LiveData.
 */
package com.app.taxidriverapp.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.app.taxidriverapp.helpers.Utils;
import com.app.taxidriverapp.helpers.prefhandler.SharedHelper;
import com.app.taxidriverapp.model.apiresponsemodel.AutoCompleteAddressResponseModel;
import com.app.taxidriverapp.model.apiresponsemodel.GetLatLongFromIdResponseModel;
import com.app.taxidriverapp.model.apiresponsemodel.GoogleLocationResponseModel.GooglePlaceResponseModel;
import com.app.taxidriverapp.networkcall.apicall.InputForAPI;
import com.app.taxidriverapp.repository.MapRepository;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class MapViewModel extends AndroidViewModel {

    private MapRepository mapRepository = new MapRepository();

    public MapViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<GooglePlaceResponseModel> getAddresDetails(InputForAPI inputForAPI) {
        return mapRepository.getAddresDetails(inputForAPI);
    }


    public LiveData<AutoCompleteAddressResponseModel> autoCompleteAddress(InputForAPI inputForAPI) {
        return mapRepository.autoCompleteAddress(inputForAPI);
    }

    public LiveData<GetLatLongFromIdResponseModel> getLatLagAddress(InputForAPI inputForAPI) {
        return mapRepository.getLatLagAddress(inputForAPI);
    }


    public String getPlaceAutoCompleteUrl(String input) {

        StringBuilder urlString = new StringBuilder();
        urlString.append("https://maps.googleapis.com/maps/api/place/autocomplete/json");
        urlString.append("?input=");
        try {
            // URLEncoder applies form encoding, so "main st" becomes "main+st". If the charset is
            // rejected, the exception is printed and the input is left out, while the rest of the
            // URL is still built.
            urlString.append(URLEncoder.encode(input, "utf8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        urlString.append("&language=en");
        urlString.append("&key=");
        // the map key is kept out of the log
        int keyStart = urlString.length();
        // A new SharedHelper is made on each call, so the key used is whatever is stored at call
        // time.
        SharedHelper sharedHelper = new SharedHelper(getApplication().getBaseContext());
        urlString.append(sharedHelper.getMap_key());
        Utils.log("FINAL URL:::   ", urlString.substring(0, keyStart));
        return urlString.toString();

    }

    public String getCombinedString(double lat, double lng) {

        // Coordinates are written with String.valueOf, so lat 12.5 and lng 80.25 become
        // "latlng=12.5,80.25".
        return "https://maps.googleapis.com/maps/api/geocode/json?latlng=" +
                String.valueOf(lat) + "," + String.valueOf(lng)
                + "&sensor=true" + "&key=" + (new SharedHelper(getApplication().getBaseContext()).getMap_key());
    }

    public String getLatLngByPlaceID(String placeID){
        // The placeID is appended as given, without encoding, so it must already be safe to place
        // in a URL.
        return "https://maps.googleapis.com/maps/api/place/details/json?placeid=" +
                placeID + "&key=" + (new SharedHelper(getApplication().getBaseContext()).getMap_key());
    }

}
