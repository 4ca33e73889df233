/*
 * Wraps the ride-screen network and routing calls so that each one returns a LiveData at once and
 * fills it later from a callback. Four methods hand an InputForAPI to ApiCall, using POST for the
 * address, ride-type and distance data and GET for the current booking. Each turns the JSON reply
 * into a model with Gson, or on failure publishes a hand-built model marked as failed. One method
 * asks the routing helper for a driving route between two points. The SharedHelper built from the
 * Context supplies the route language and key, and the stored configuration that getWaitingTime
 * reads.
 */
package com.app.taxidriverapp.repository;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.taxidriverapp.helpers.RouteGenerate.AbstractRouting;
import com.app.taxidriverapp.helpers.RouteGenerate.Route;
import com.app.taxidriverapp.helpers.RouteGenerate.RouteException;
import com.app.taxidriverapp.helpers.RouteGenerate.Routing;
import com.app.taxidriverapp.helpers.RouteGenerate.RoutingListener;
import com.app.taxidriverapp.helpers.prefhandler.SharedHelper;
import com.app.taxidriverapp.model.apiresponsemodel.CurrentBookingResponseModel;
import com.app.taxidriverapp.model.apiresponsemodel.DistanceResponseModel.DistanceResponseModel;
import com.app.taxidriverapp.model.apiresponsemodel.GoogleLocationResponseModel.GooglePlaceResponseModel;
import com.app.taxidriverapp.model.apiresponsemodel.RideTypeResponseModel;
import com.app.taxidriverapp.networkcall.apicall.ApiCall;
import com.app.taxidriverapp.networkcall.apicall.InputForAPI;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

import java.util.List;

import org.json.JSONObject;

public class HomePageRepository {

    /**
     * Preference store read for the route language, the route key and the cached app
     * configuration; it is built once per repository in the constructor.
     */
    SharedHelper sharedHelper;
    Context context;

    public HomePageRepository(Context context) {
        sharedHelper = new SharedHelper(context);
        this.context=context;
    }

    /**
     * Returns a LiveData with no value yet; it gets its value when ApiCall calls one of the two
     * handlers below. That value is either the parsed reply or a model whose status is "false".
     */
    public LiveData<GooglePlaceResponseModel> getAddresDetails(InputForAPI inputForAPI){
        MutableLiveData<GooglePlaceResponseModel>liveData=new MutableLiveData<>();
        ApiCall.PostMethod(inputForAPI, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject jsonObject) {
                // The org.json object is turned back into text so Gson can map its keys onto the
                // model's fields by name; keys with no matching field are ignored, and fields with
                // no key keep their defaults.
                GooglePlaceResponseModel googlePlaceResponseModel=new Gson().fromJson(jsonObject.toString(),GooglePlaceResponseModel.class);
                // LiveData.setValue throws when called off the main thread, so this relies on
                // ApiCall calling back on it.
                liveData.setValue(googlePlaceResponseModel);
            }

            @Override
            public void setResponseError(String message) {
                // On failure the message is dropped and only the status is set to "false", so
                // failure is told apart by that status rather than by an error flag.
                GooglePlaceResponseModel googlePlaceResponseModel=new GooglePlaceResponseModel();
                googlePlaceResponseModel.setStatus("false");
                liveData.setValue(googlePlaceResponseModel);
            }
        });
        return liveData;
    }

    /**
     * Asks the routing helper for driving directions from startLocation to endLocation and returns
     * a LiveData that receives the route the helper reports as shortest.
     */
    public LiveData<Route> getRouteDetails(LatLng startLocation,LatLng endLocation) {
        MutableLiveData<Route>routeMutableLiveData=new MutableLiveData<>();
        // Language and key are read from preferences on every call, so values saved after the
        // repository was built still take effect.
        Routing routing = new Routing.Builder()
                .travelMode(AbstractRouting.TravelMode.DRIVING)
                .language(sharedHelper.getSelectedLanguage())
                .key(sharedHelper.getMap_key())
                .withListener(new RoutingListener() {
                    // Only onRoutingSuccess writes to the LiveData; the failure, start and cancel
                    // callbacks leave it without a value.
                    @Override
                    public void onRoutingFailure(RouteException e) {

                    }

                    @Override
                    public void onRoutingStart() {

                    }

                    @Override
                    public void onRoutingSuccess(List<Route> mRoutes, int shortestRouteIndex) {
                        // The helper may return several alternatives, and shortestRouteIndex picks
                        // one of them. For example, with three routes and an index of 2, the third
                        // route is published.
                        routeMutableLiveData.setValue(mRoutes.get(shortestRouteIndex));
                    }

                    @Override
                    public void onRoutingCancelled() {

                    }
                }).waypoints(startLocation, endLocation)
                .build();
        // The request starts here, after build() has attached the listener and waypoints; the
        // LiveData is returned before any route arrives.
        routing.execute();
        return routeMutableLiveData;
    }

    /**
     * Posts the ride-type request held in inputForAPI and publishes the RideTypeResponseModel
     * parsed from the reply.
     */
    public LiveData<RideTypeResponseModel> getAvailableRideType(InputForAPI inputForAPI){

        MutableLiveData<RideTypeResponseModel>rideTypeResponseModelMutableLiveData=new MutableLiveData<>();
        ApiCall.PostMethod(inputForAPI, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject jsonObject) {
                RideTypeResponseModel rideTypeResponseModel=new Gson().fromJson(jsonObject.toString(),RideTypeResponseModel.class);
                rideTypeResponseModelMutableLiveData.setValue(rideTypeResponseModel);
            }

            @Override
            public void setResponseError(String message) {
                // Unlike the address and distance lookups, failures here set the error flag and
                // keep the failure message in msg.
                RideTypeResponseModel rideTypeResponseModel=new RideTypeResponseModel();
                rideTypeResponseModel.setError(true);
                rideTypeResponseModel.setMsg(message);
                rideTypeResponseModelMutableLiveData.setValue(rideTypeResponseModel);
            }
        });
        return rideTypeResponseModelMutableLiveData;
    }

    /**
     * Posts the distance request and publishes a DistanceResponseModel; as with addresses, a
     * failure only sets status to "false".
     */
    public LiveData<DistanceResponseModel> getDistance(final InputForAPI inputForAPI){
        MutableLiveData<DistanceResponseModel>distanceResponseModelMutableLiveData=new MutableLiveData<>();
        ApiCall.PostMethod(inputForAPI, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject jsonObject) {
                DistanceResponseModel distanceResponseModel=new Gson().fromJson(jsonObject.toString(),DistanceResponseModel.class);
                distanceResponseModelMutableLiveData.setValue(distanceResponseModel);
            }

            @Override
            public void setResponseError(String message) {
                DistanceResponseModel distanceResponseModel=new DistanceResponseModel();
                distanceResponseModel.setStatus("false");
                distanceResponseModelMutableLiveData.setValue(distanceResponseModel);
            }
        });
        return distanceResponseModelMutableLiveData;
    }

    public LiveData<CurrentBookingResponseModel> getCurrentBooking(InputForAPI inputForAPI){
        MutableLiveData<CurrentBookingResponseModel>currentBookingResponseModelMutableLiveData=new MutableLiveData<>();
        // This lookup uses GET rather than POST, and its failure model carries the error flag and
        // the message.
        ApiCall.GetMethod(inputForAPI, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject jsonObject) {
                CurrentBookingResponseModel currentBookingResponseModel=new Gson().fromJson(jsonObject.toString(),CurrentBookingResponseModel.class);
                currentBookingResponseModelMutableLiveData.setValue(currentBookingResponseModel);
            }

            @Override
            public void setResponseError(String message) {
                CurrentBookingResponseModel currentBookingResponseModel=new CurrentBookingResponseModel();
                currentBookingResponseModel.setError(true);
                currentBookingResponseModel.setMsg(message);
                currentBookingResponseModelMutableLiveData.setValue(currentBookingResponseModel);
            }
        });
        return currentBookingResponseModelMutableLiveData;
    }

    /**
     * Reads the waiting time string from the cached app configuration and converts it to an int,
     * e.g. "5" gives 5.
     */
    public int getWaitingTime(){
        // Throws NullPointerException if any level of the stored configuration is missing, and
        // NumberFormatException if the value is not an integer string.
        return Integer.parseInt(sharedHelper.getAppConfiguration().getData().getAuthConfig().getWaiting_time());
    }
}
