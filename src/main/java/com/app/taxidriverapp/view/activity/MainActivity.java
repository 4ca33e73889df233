/*
 * Runs the driver's home screen: a map, a side drawer and a bottom panel that is swapped according
 * to the driver's current booking. The startup order is a permission request, then a
 * location-settings check, then a last known fix, and only then a fetch of the current booking.
 * Each fetched response is posted into ongoingBookingResponse, whose observer passes it to
 * handleStatus. handleStatus places the incoming-request, booking-accepted, payment or earnings
 * panel, and most of these draw a route on the map through generateRoute. Notification events,
 * location events, resumes and panel callbacks (onPerformed) all lead back to the same fetch, and
 * currentState, currentRoute, the polylines and the trip flags are shared across that cycle.
 */
package com.app.taxidriverapp.view.activity;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.LocaleList;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.app.taxidriverapp.AppController;
import com.app.taxidriverapp.R;
import com.app.taxidriverapp.backgroundservices.LocationService;
import com.app.taxidriverapp.databinding.ActivityMainBinding;
import com.app.taxidriverapp.helpers.AnimationHelper;
import com.app.taxidriverapp.helpers.ImageUtils;
import com.app.taxidriverapp.helpers.RouteGenerate.Route;
import com.app.taxidriverapp.helpers.UrlHelper;
import com.app.taxidriverapp.helpers.Utils;
import com.app.taxidriverapp.helpers.customviews.PieProgressDrawable;
import com.app.taxidriverapp.helpers.customviews.dialogs.ChangeLanguageDialog;
import com.app.taxidriverapp.helpers.interfaces.DialogChanged;
import com.app.taxidriverapp.helpers.interfaces.InternetCallback;
import com.app.taxidriverapp.helpers.interfaces.onActionPerformed;
import com.app.taxidriverapp.helpers.prefhandler.SharedHelper;
import com.app.taxidriverapp.model.apiresponsemodel.CurrentBookingResponseModel;
import com.app.taxidriverapp.model.apiresponsemodel.FlagCheckResponseModel;
import com.app.taxidriverapp.networkcall.ImageLoader;
import com.app.taxidriverapp.networkcall.apicall.ApiCall;
import com.app.taxidriverapp.networkcall.apicall.InputForAPI;
import com.app.taxidriverapp.networkcall.apicall.NoInternetDialog;
import com.app.taxidriverapp.view.adapter.BindingAdapter;
import com.app.taxidriverapp.view.fragment.BookingAcceptedFragment;
import com.app.taxidriverapp.view.fragment.EarningsFragment;
import com.app.taxidriverapp.view.fragment.IncomingRequestFragment;
import com.app.taxidriverapp.view.fragment.PaymentFragment;
import com.app.taxidriverapp.view.fragment.RatingFragment;
import com.app.taxidriverapp.viewmodel.CommonViewModel;
import com.app.taxidriverapp.viewmodel.HomePageViewModel;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.JointType;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.SquareCap;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends BaseActivity implements OnMapReadyCallback, onActionPerformed {

    private static String TAG = MainActivity.class.getSimpleName();
    ActivityMainBinding binding;
    /**
     * Read only by the map click and camera-move listeners, which collapse the earnings panel only
     * while this is above 0.
     */
    private int value = 0;
    /**
     * "idle", "assigned", "dropped" or the raw status string from the server; it selects the
     * back-button behaviour, the polyline style and whether the distance/ETA text is pushed to the
     * incoming-request panel.
     */
    public String currentState = "";
    /**
     * Empty while there is no active booking. handleLocationChange does nothing while it is empty,
     * and every change is written to SharedHelper.
     */
    public String currentBookingId = "";
    private DrawerLayout mDrawerLayout;
    private GoogleMap mMap;
    private IncomingRequestFragment incomingRequestFragment;
    private PaymentFragment paymentFragment;
    private BookingAcceptedFragment bookingAcceptedFragment;
    private RatingFragment ratingFragment;
    private LocationCallback locationCallback;
    LocationRequest locationRequest;
    SupportMapFragment mapFragment;
    private FusedLocationProviderClient fusedLocationClient;
    LatLng currentLocation;
    private double currentLatitude, currentLongitude;
    ImageLoader imageLoader;
    private String mobileNo;
    private String countrycode;
    HomePageViewModel viewModel;
    CommonViewModel commonViewModel;
    SharedHelper sharedHelper;
    AnimationHelper animationHelper;
    private int revealX, revealY;
    private EarningsFragment earningsFragment;
    /**
     * Set when the payment panel is placed, so that the next onPerformed opens the rating panel
     * instead of refetching.
     */
    boolean isPaymentriggered = false;
    /**
     * True once a route has been drawn for the current booking. changeMapForEarningsLayout resets
     * it, so the accepted state draws its route only once per booking.
     */
    boolean isRouteGenerated = false;
    /**
     * Set for a non-error response that has data and cleared for an error response;
     * handleLocationChange tracks the route only while it is true.
     */
    boolean isTripStarted = false;
    /**
     * The car marker on the map; generateMarker keeps at most one at a time by removing the old
     * one first.
     */
    Marker myVehicleMarker;
    /**
     * Static so that closeNotification can reach it without an instance; it is only assigned in
     * onCreate.
     */
    static NotificationManager notificationManager;
    /**
     * Holds the last booking response posted by getOngoingBooking. Several handlers read
     * getValue().getData() from it directly, so they rely on a response with data having been
     * posted.
     */
    MutableLiveData<CurrentBookingResponseModel> ongoingBookingResponse;


    /**
     * Hides the blue my-location dot while a car marker stands in for the driver. If neither the
     * fine nor the coarse location permission is granted, it returns without touching the map.
     * mMap must already have been set by onMapReady.
     */
    public void hideMyLocationIndicatorinMap() {
        if (ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        mMap.setMyLocationEnabled(false);
    }

    public void showMyLocationIndicatorinMap() {
        if (ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        mMap.setMyLocationEnabled(true);
    }

    /**
     * The call order matters. sharedHelper is needed by later steps; showEnableLocationDialog
     * creates fusedLocationClient before any location read; mDrawerLayout must be set before
     * initAnimationListener uses it; initViews creates the view models before updateDeviceToken
     * uses commonViewModel.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        sharedHelper = new SharedHelper(this);
        locationListner();
        showEnableLocationDialog();
        mDrawerLayout = binding.drawerLayout;
        ongoingBookingResponse = new MutableLiveData<>();
        initAnimationListener(savedInstanceState);
        initViews();
        initViewListener();
        locationCheck();
        listenForEvents();
        updateDeviceToken();
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    }

    /**
     * Cancels every notification this app has posted, through the manager stored by onCreate; that
     * field stays null until a MainActivity has been created.
     */
    public static void closeNotification() {
        notificationManager.cancelAll();
    }

    public void onChangeLanguage(View view) {
        onChangeLanguageClicked();
    }

    /**
     * Uses the saved language code in lower case, or "en" when none is saved. It sets that locale
     * as the JVM default and in the resource configuration, as a LocaleList on Android N and above
     * or through the older locale field below N, and then pushes the configuration into the
     * resources.
     */
    private void setPhoneLanguage() {
        Resources res = getResources();
        Configuration conf = res.getConfiguration();
        Locale locale;
        if (sharedHelper.getSelectedLanguage().length() > 0) {
            locale = new Locale(sharedHelper.getSelectedLanguage().toLowerCase());
        } else {
            locale = new Locale("en");
        }
        Utils.log("Language :  ", sharedHelper.getSelectedLanguage().toLowerCase());
        Locale.setDefault(locale);
        conf.setLocale(locale);
        getApplicationContext().createConfigurationContext(conf);
        DisplayMetrics dm = res.getDisplayMetrics();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            conf.setLocales(new LocaleList(locale));
        } else {
            conf.locale = locale;
        }
        res.updateConfiguration(conf, dm);
    }

    /**
     * Starts this activity in a fresh task and clears the old back stack, so every screen is built
     * again with the new locale.
     */
    private void reloadApp() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * When the dialog reports a language change, the locale is applied first and the app is
     * restarted afterwards, so the restarted screens inflate with the new language.
     */
    private void onChangeLanguageClicked() {
        ChangeLanguageDialog dialog = new ChangeLanguageDialog(this);
        dialog.setDialogChanged(new DialogChanged() {
            @Override
            public void onLanguageChanged() {
                setPhoneLanguage();
                reloadApp();
            }
        });
        dialog.show();
    }

    @Override
    public AppController getApplicationClass() {
        return (AppController) getApplication();
    }

    /**
     * Any notification payload is ignored; every event refetches the current booking 1000 ms later
     * on the main thread once a location is known (route drawing reads it; the first fix fetches
     * the booking). Each location on the location bus feeds the route tracking. BaseActivity
     * disposes both bus subscriptions when this screen is destroyed.
     */
    private void listenForEvents() {
        disposables.add(getApplicationClass().getRxBusNotification().toObservable().subscribe(new Consumer<String>() {
            @Override
            public void accept(String userId) {
                printLog("NewCheck before");
                MainActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        printLog("NewCheck 1");
                        // The Handler is created inside runOnUiThread, so it is bound to the main
                        // looper and the delayed fetch runs there too.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (currentLocation != null) {
                                    getOngoingBooking();
                                }
                            }
                        }, 1000);
                    }
                });
            }
        }));
        disposables.add(getApplicationClass().getRxBusLocation().toObservable().subscribe(new Consumer<Location>() {
            @Override
            public void accept(Location location) {
                LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                handleLocationChange(latLng, location.getBearing());
            }
        }));
        // A null response is ignored. An error response clears the booking and shows the idle
        // layout. A non-error response whose data is null changes nothing, so the panel on screen
        // stays as it is.
        ongoingBookingResponse.observe(this, new Observer<CurrentBookingResponseModel>() {
            @Override
            public void onChanged(@Nullable CurrentBookingResponseModel currentBookingResponseModel) {
                if (currentBookingResponseModel != null) {
                    if (!currentBookingResponseModel.getError()) {
                        if (currentBookingResponseModel.getData() != null) {
                            isTripStarted = true;
                            onActiveBookingAvailable(currentBookingResponseModel);
                        }
                    } else {
                        isTripStarted = false;
                        onNoActiveBooking();
                    }
                }
            }
        });
    }

    /**
     * Acts only while a booking id is set, the trip flag is on, the rider is not yet dropped and
     * the vehicle marker exists. Before "pickedup" the target is the pickup point, after it the
     * drop point. A fix that exactly equals a stored route point reuses the rest of the stored
     * route; any other fix asks for a new route.
     */
    private void handleLocationChange(LatLng newLocation, float bearing) {
        // The fix is stored even when no booking is active, so later route requests start from the
        // newest position.
        currentLocation = newLocation;
        if (currentBookingId.length() > 0) {
            if (ongoingBookingResponse != null) {
                // currentBookingId is set only in onActiveBookingAvailable, which runs after a
                // response with data has been posted, so while the id is non-empty a response is
                // available here.
                CurrentBookingResponseModel.Data bookingData = ongoingBookingResponse.getValue().getData();
                if (bookingData != null) {
                    if (isTripStarted && !bookingData.getStatus().equalsIgnoreCase("dropped")) {
                        // For example, with status "pickedup" the target is the destination
                        // latitude and longitude; with any other status, such as "assigned", it is
                        // the source (pickup) coordinates.
                        LatLng destination = bookingData.getStatus().equalsIgnoreCase("pickedup") ?
                                new LatLng(Double.parseDouble(bookingData.getDestinyLat()), Double.parseDouble(bookingData.getDestinyLong()))
                                : new LatLng(Double.parseDouble(bookingData.getSourceLat()), Double.parseDouble(bookingData.getSourceLong()));
                        if (myVehicleMarker != null) {
                            // With a route flag set, the marker is moved first. The stored route
                            // is then either trimmed and redrawn without new markers, or a new
                            // route is requested.
                            if (isRouteGenerated) {
                                animateMarker(newLocation, bearing);
                                if (isPointOnTheROute(newLocation)) {
                                    // Worked example: if the stored route is [A, B, C, D] and the
                                    // fix equals C, the index is 2, so the sublist is [C, D] and
                                    // adding the fix in front gives [C, C, D], which is drawn from
                                    // the car's position onward.
                                    int index = currentRoute.indexOf(newLocation);
                                    currentRoute = currentRoute.subList(index, currentRoute.size());
                                    currentRoute.add(0, newLocation);
                                    // Height 200 leaves bottom padding for the panel, and passing
                                    // true for tracking keeps the camera where the driver left it.
                                    handleReRouteResponse(newLocation, destination, 200, currentRoute, true);
                                } else {
                                    generateRoute(newLocation, destination, 200, true);
                                }
                            } else {
                                // Without the route flag, the marker is animated only when the fix
                                // lies on the stored route. The redraw then goes through
                                // handleRouteResponse, which also places the car and destination
                                // markers again.
                                if (isPointOnTheROute(newLocation)) {
                                    animateMarker(newLocation, bearing);
                                    int index = currentRoute.indexOf(newLocation);
                                    currentRoute = currentRoute.subList(index, currentRoute.size());
                                    currentRoute.add(0, newLocation);
                                    handleRouteResponse(newLocation, destination, 200, currentRoute, true);
                                } else {
                                    generateRoute(newLocation, destination, 200, true);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * LatLng equality compares latitude and longitude exactly, so a fix that is even slightly off
     * every stored point counts as off the route.
     */
    public boolean isPointOnTheROute(LatLng point) {
        return currentRoute.contains(point);

    }

    /**
     * The booking id is taken from the response and saved, the response is bound to the layout,
     * and then the status decides which panel and map drawing follow.
     */
    private void onActiveBookingAvailable(CurrentBookingResponseModel response) {
        currentBookingId = String.valueOf(response.getData().getBookingId());
        updateCurrentBookingId();
        binding.setCurrentBooking(response);
        handleStatus(response.getData());
    }

    private void updateCurrentBookingId() {
        sharedHelper.setBookingNumber(currentBookingId);
    }

    /**
     * Resets the booking id, also in SharedHelper, and shows the idle earnings layout. The zoom
     * uses the last stored coordinates, which are 0.0, 0.0 until getLastKnownLocation has stored a
     * fix.
     */
    private void onNoActiveBooking() {
        currentBookingId = "";
        incomingRequestFragment = null;
        updateCurrentBookingId();
        placeEarningsLayout();
        showMenuIcon();
        zoomToMyLocation(currentLatitude, currentLongitude);
        // A booking answer can only arrive after a location was obtained, so the blocking location
        // dialog is no longer needed.
        if (locationEnabledialog.isShowing()) {
            locationEnabledialog.dismiss();
        }
    }

    /**
     * Zoom level 15.0 is applied through an animated camera move.
     */
    private void zoomToMyLocation(double currentLatitude, double currentLongitude) {
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(currentLatitude, currentLongitude), 15.0f));
    }

    /**
     * Each call observes a new LiveData from the view model and forwards only non-null responses
     * into ongoingBookingResponse, whose observer in listenForEvents handles them. When offline,
     * it shows a dialog whose connect callback retries this same fetch.
     */
    private void getOngoingBooking() {
        if (Utils.isNetworkConnected(this)) {
            viewModel.getCurrentBooking(getOngoingInput()).observe(this, new Observer<CurrentBookingResponseModel>() {
                @Override
                public void onChanged(@Nullable CurrentBookingResponseModel response) {
                    if (response != null) {
                        ongoingBookingResponse.setValue(response);
                    }
                }
            });
        } else {
            noInternetDialog = new NoInternetDialog(this);
            noInternetDialog.setOnConnected(new InternetCallback() {
                @Override
                public void onConnected() {
                    getOngoingBooking();
                }
            });
            noInternetDialog.show();
        }
    }

    /**
     * A request to the current-booking endpoint that carries only the auth headers and no body.
     */
    private InputForAPI getOngoingInput() {
        InputForAPI input = new InputForAPI(this);
        input.setUrl(UrlHelper.GET_CURRENT_BOOKING);
        input.setHeaders(ApiCall.getHeaders(this));
        return input;
    }

    /**
     * The payment flag is reset on every status, and placePaymentFragment sets it again for
     * "dropped". Status strings are compared ignoring case.
     */
    private void handleStatus(CurrentBookingResponseModel.Data data) {
        isPaymentriggered = false;
        if (data.getStatus().equalsIgnoreCase("assigned")) {
            // Repeated polls while a booking is still "assigned" leave the incoming-request panel
            // in place; a new one is built only after the reference has been cleared.
            if (incomingRequestFragment == null) {
                placeIncomingRequestLayout(data);
            }
        } else if (data.getStatus().equalsIgnoreCase("dropped")) {
            placePaymentLayout(data);
        } else {
            placeBookingAcceptedLayout(data);
        }
        if (locationEnabledialog.isShowing()) {
            locationEnabledialog.dismiss();
        }
    }

    /**
     * The destination icon is anchored at its centre, so the centre sits on the point. clearMap
     * removes it along with every other marker.
     */
    private void addDestinationMarker(LatLng destination) {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.anchor(0.5f, 0.5f);
        markerOptions.position(destination);
        markerOptions.icon(ImageUtils.getMarkerIconFromDrawable(R.drawable.destination_tracker_icon));
        mMap.addMarker(markerOptions);
    }

    /**
     * clearMap runs first, so old lines, markers and stored points are gone before the new route
     * arrives. The stored route is the start point, then the returned points, then the end point,
     * so the exact-match check in handleLocationChange can also hit either end. The line that is
     * drawn uses only the returned points.
     */
    private void generateRoute(LatLng pickUpLatlng, LatLng dropLatLng, int height, boolean isFromTracking) {
        clearMap();
        viewModel.getRouteDetails(pickUpLatlng, dropLatLng).observe(this, new Observer<Route>() {
            @Override
            public void onChanged(@Nullable Route route) {
                currentRoute = new ArrayList<>();
                currentRoute.add(pickUpLatlng);
                currentRoute.addAll(route.getPoints());
                currentRoute.add(dropLatLng);
                handleRouteResponse(pickUpLatlng, dropLatLng, height, route.getPoints(), isFromTracking);
                // The distance and duration text goes to the incoming-request panel only in the
                // assigned state, and only when that panel exists.
                if (currentState.equalsIgnoreCase("assigned") && incomingRequestFragment != null) {
                    incomingRequestFragment.setDistanceETAvalue(route.getDistanceText(), route.getDurationText());
                }
            }
        });
    }

    /**
     * Starts empty; generateRoute fills it and clearMap empties it.
     */
    private List<LatLng> currentRoute = new ArrayList<>();

    /**
     * Fits the camera to both ends unless tracking, draws the line, swaps the blue dot for the car
     * marker, and places the car at the start and the flag at the end.
     */
    private void handleRouteResponse(LatLng pickUpLatlng, LatLng dropLatLng, int height, List<LatLng> route, boolean isFromTracking) {
        LatLngBounds bounds = getLatLngBounds(pickUpLatlng, dropLatLng);
        addRouteinMap(route, bounds, height, isFromTracking);
        hideMyLocationIndicatorinMap();
        generateMarker(pickUpLatlng, dropLatLng);
    }

    /**
     * Same as handleRouteResponse except that the markers are left alone; the car has already been
     * moved by animateMarker.
     */
    private void handleReRouteResponse(LatLng pickUpLatlng, LatLng dropLatLng, int height, List<LatLng> route, boolean isFromTracking) {
        LatLngBounds bounds = getLatLngBounds(pickUpLatlng, dropLatLng);
        addRouteinMap(route, bounds, height, isFromTracking);
        hideMyLocationIndicatorinMap();
    }

    /**
     * Moves the car marker from where it is now to toPosition over 1000 ms with a linear time
     * curve. Each frame hands the 0..1 fraction to the interpolator and sets the position and
     * bearing rotation. An exception inside a frame is printed and the animation goes on.
     */
    public void animateMarker(final LatLng toPosition, final float bearing) {
        if (myVehicleMarker != null) {
            final LatLng startPosition = myVehicleMarker.getPosition();
            final AnimationHelper.LatLngInterpolatorNew latLngInterpolator = new AnimationHelper.LatLngInterpolatorNew.LinearFixed();
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1);
            valueAnimator.setDuration(1000); // duration 1 second
            valueAnimator.setInterpolator(new LinearInterpolator());
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    try {
                        float v = animation.getAnimatedFraction();
                        LatLng newPosition = latLngInterpolator.interpolate(v, startPosition, toPosition);
                        myVehicleMarker.setPosition(newPosition);
                        myVehicleMarker.setAnchor(0.5f, 0.5f);
                        myVehicleMarker.setRotation(bearing);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
            valueAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                }
            });
            valueAnimator.start();
        }
    }


    /**
     * The vector drawable is first drawn into a bitmap, because fromBitmap needs a bitmap.
     */
    public BitmapDescriptor getCarMarker() {
        return BitmapDescriptorFactory.fromBitmap(ImageUtils.getBitmapFromVectorDrawable(this, R.drawable.ic_car_marker));
    }

    /**
     * Removing the previous car marker keeps a single car on the map when this is called again
     * without clearMap.
     */
    private void generateMarker(LatLng pickUpLatlng, LatLng dropLatLng) {
        if (myVehicleMarker != null) myVehicleMarker.remove();
        addVechicleMarker(pickUpLatlng);
        addDestinationMarker(dropLatLng);
    }

    private void addVechicleMarker(LatLng pickUpLatlng) {
        MarkerOptions markerOptions = new MarkerOptions();
        // A flat marker lies on the map surface, so the bearing rotation set in animateMarker is
        // relative to the map.
        markerOptions.position(pickUpLatlng).flat(true);
        markerOptions.icon(getCarMarker());
        myVehicleMarker = mMap.addMarker(markerOptions);
        myVehicleMarker.setAnchor(0.5f, 0.5f);
    }

    private void addRouteinMap(List<LatLng> route, LatLngBounds bounds, int height, boolean isFromTracking) {
        // The bottom padding is height plus 100, for example 200 gives 300 px, so the route stays
        // clear of the panel at the bottom of the screen.
        mMap.setPadding(60, 60, 60, height + 100);
        // The previous route's lines go before this route is drawn, so they do not pile up.
        if (blackPolyline != null) blackPolyline.remove();
        if (greyPolyline != null) greyPolyline.remove();
        // Tracking updates skip the camera move so that the view does not jump every time a fix
        // arrives.
        if (!isFromTracking) {
            mMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 0));
        }
        // In the assigned state a grey full route is drawn with an empty black line over it, and
        // the helper animates the black line along the route; every other state gets one static
        // black line.
        if (currentState.equalsIgnoreCase("assigned")) {
            generateBlackPolyline();
            addGreyPolyline(route);
            animatePolyLine(route);
        } else {
            addBlackPolyline(route);
        }
    }

    /**
     * A 9 px black line with square ends and round joints, drawn through every given point.
     */
    private void addBlackPolyline(List<LatLng> route) {
        PolylineOptions polylineOptions = new PolylineOptions();
        polylineOptions.width(9);
        polylineOptions.color(Color.BLACK);
        polylineOptions.startCap(new SquareCap());
        polylineOptions.endCap(new SquareCap());
        polylineOptions.jointType(JointType.ROUND);
        polylineOptions.addAll(route);
        blackPolyline = mMap.addPolyline(polylineOptions);
    }

    /**
     * Each is null when its line is not on the map; clearMap and addRouteinMap remove them before
     * new lines are drawn.
     */
    private Polyline greyPolyline, blackPolyline;

    /**
     * Hands the empty black line to the helper, so generateBlackPolyline must have been called
     * first.
     */
    private void animatePolyLine(List<LatLng> route) {
        animationHelper.animatePolyLine(blackPolyline, route);
    }

    /**
     * The grey line shows the whole route underneath the animated black line.
     */
    private void addGreyPolyline(List<LatLng> route) {
        PolylineOptions greyOption = new PolylineOptions();
        greyOption.width(9);
        greyOption.color(Color.GRAY);
        greyOption.startCap(new SquareCap());
        greyOption.endCap(new SquareCap());
        greyOption.jointType(JointType.ROUND);
        greyOption.addAll(route);
        greyPolyline = mMap.addPolyline(greyOption);
    }

    /**
     * Starts with no points so the animation can fill it. A z-index of 2 puts it above the grey
     * line, whose z-index is left at the default of 0.
     */
    private void generateBlackPolyline() {
        PolylineOptions blackPolylineOptions = new PolylineOptions();
        blackPolylineOptions.width(9);
        blackPolylineOptions.color(Color.BLACK);
        blackPolylineOptions.startCap(new SquareCap());
        blackPolylineOptions.endCap(new SquareCap());
        blackPolylineOptions.jointType(JointType.ROUND);
        blackPolyline = mMap.addPolyline(blackPolylineOptions);
        blackPolyline.setZIndex(2);
    }

    private void setViewBottomMargin() {
        Utils.setViewAboveNavigationBarMargin(binding.mainPageContentLayout.getRoot(), this);
    }

    public void printLog(String message) {
        Utils.log(TAG, message);
    }

    /**
     * Sends the notification token and device details; the response is only logged.
     */
    private void updateDeviceToken() {
        commonViewModel.flagCheckResponse(getUpdateDeviceTokenInput()).observe(this, new Observer<FlagCheckResponseModel>() {
            @Override
            public void onChanged(@Nullable FlagCheckResponseModel data) {
                printLog("Token Updated");
            }
        });
    }

    /**
     * The body holds the token, manufacturer, model, "android", the OS release and the app version
     * name. If a put throws, the error is printed and the fields added up to that point are still
     * sent.
     */
    private InputForAPI getUpdateDeviceTokenInput() {
        InputForAPI api = new InputForAPI(this);
        api.setUrl(UrlHelper.UPDATE_DEVICE_TOKEN);
        api.setHeaders(ApiCall.getHeaders(this));
        JSONObject json = new JSONObject();
        try {
            json.put("fcmToken", commonViewModel.getNotificationToken());
            json.put("brand", Build.MANUFACTURER);
            json.put("model", Build.MODEL);
            json.put("os", "android");
            json.put("osVersion", Build.VERSION.RELEASE);
            json.put("appVersion", Utils.getVersionName(this));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        api.setJsonObject(json);
        return api;
    }

    /**
     * Resetting the route flag lets the next accepted booking draw its route; the blue dot returns
     * because no car marker is shown while idle.
     */
    private void changeMapForEarningsLayout() {
        clearMap();
        isRouteGenerated = false;
        showMyLocationIndicatorinMap();
    }

    /**
     * A new earnings panel is created on every call and slides in from the bottom.
     */
    private void placeEarningsFragment() {
        earningsFragment = new EarningsFragment();
        Utils.navigateToFragmentFromBottom(R.id.fragment_container_flow, earningsFragment, getSupportFragmentManager());
    }

    /**
     * Wrapped in runOnUiThread, so from the main thread it runs at once. mMap.clear drops every
     * marker and line. Each remove is in a try block because the field may be null; the exception
     * is ignored and the field stays null. Emptying currentRoute makes every exact-match check
     * fail until a new route arrives.
     */
    private void clearMap() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mMap.clear();
                try {
                    blackPolyline.remove();
                    blackPolyline = null;
                } catch (Exception ex) {
                }
                try {
                    greyPolyline.remove();
                    greyPolyline = null;
                } catch (Exception ex) {
                }
                if (currentRoute != null) currentRoute.clear();
            }
        });
    }

    /**
     * Setting the state to idle comes first, so the map listeners and the back button already act
     * in idle mode. Dropping the panel references means the next booking builds fresh panels.
     */
    private void placeEarningsLayout() {
        currentState = "idle";
        placeEarningsFragment();
        changeMapForEarningsLayout();
        clearAllFragmentValues();
    }

    private void clearAllFragmentValues() {
        incomingRequestFragment = null;
        bookingAcceptedFragment = null;
        paymentFragment = null;
        ratingFragment = null;
    }

    /**
     * Shows the request panel and draws the route from the driver to the pickup point.
     */
    private void placeIncomingRequestLayout(CurrentBookingResponseModel.Data data) {
        currentState = "assigned";
        placeIncomingRequestFragment(data);
        changeMapForIncomingRequest(data);
    }

    /**
     * currentState takes the raw server status. For "pickedup" the route to the destination is
     * redrawn on every poll; any other status draws the route to the pickup once per booking.
     */
    private void placeBookingAcceptedLayout(CurrentBookingResponseModel.Data data) {
        currentState = data.getStatus();
        placeBookingAcceptedFragment(data);
        if (currentState.equalsIgnoreCase("pickedup")) {
            changeMapForBookingStarted();
        } else {
            changeMapForBookingAccepted();
        }
    }

    /**
     * The map is cleared and the menu hidden while the payment panel is open.
     */
    private void placePaymentLayout(CurrentBookingResponseModel.Data data) {
        currentState = "dropped";
        placePaymentFragment(data);
        clearMap();
        hideMenuIcon();
    }

    /**
     * Placed once per fragment reference. The flag, set on every "dropped" fetch, makes the next
     * onPerformed show the rating screen instead of refetching.
     */
    private void placePaymentFragment(CurrentBookingResponseModel.Data data) {
        isPaymentriggered = true;
        if (paymentFragment == null) {
            paymentFragment = new PaymentFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("values", data);
            paymentFragment.setArguments(bundle);
            paymentFragment.onActionPerformed(MainActivity.this);
            Utils.navigateToFragmentFromBottom(R.id.fragment_container_flow, paymentFragment, getSupportFragmentManager());
        }
    }

    /**
     * An existing panel is updated for the new status instead of a second one being stacked over
     * it.
     */
    private void placeBookingAcceptedFragment(CurrentBookingResponseModel.Data data) {
        if (bookingAcceptedFragment == null) {
            bookingAcceptedFragment = new BookingAcceptedFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("values", data);
            bookingAcceptedFragment.setArguments(bundle);
            bookingAcceptedFragment.onActionPerformed(MainActivity.this);
            Utils.navigateToFragmentFromBottom(R.id.fragment_container_flow, bookingAcceptedFragment, getSupportFragmentManager());
        } else {
            bookingAcceptedFragment.updateUIAccordingToStatus(data);
        }
    }

    /**
     * A new rating panel is built on every call; it receives the booking data and reports back
     * through onPerformed.
     */
    private void placeRatingFragment(CurrentBookingResponseModel.Data data) {
        ratingFragment = new RatingFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("values", data);
        ratingFragment.setArguments(bundle);
        ratingFragment.onActionPerformed(MainActivity.this);
        Utils.navigateToFragmentFromBottom(R.id.fragment_container_flow, ratingFragment, getSupportFragmentManager());
    }

    /**
     * Always builds a new panel; the guard in handleStatus keeps this to once per assigned
     * booking.
     */
    private void placeIncomingRequestFragment(CurrentBookingResponseModel.Data data) {
        incomingRequestFragment = new IncomingRequestFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("values", data);
        incomingRequestFragment.setArguments(bundle);
        incomingRequestFragment.onActionPerformed(MainActivity.this);
        Utils.navigateToFragmentFromBottom(R.id.fragment_container_flow, incomingRequestFragment, getSupportFragmentManager());
    }

    /**
     * getLastKnownLocation completes later, so this route starts from currentLocation as it is
     * already stored, which must be non-null here. The coordinates pass through String.valueOf and
     * parseDouble, which gives back the same double values.
     */
    private void changeMapForIncomingRequest(CurrentBookingResponseModel.Data data) {
        clearMap();
        getLastKnownLocation(false);
        String currentLatitude = String.valueOf(currentLocation.latitude);
        String currentLongitude = String.valueOf(currentLocation.longitude);
        String pickupLatitude = data.getSourceLat();
        String pickupLongitude = data.getSourceLong();
        isRouteGenerated = true;
        generateRoute(getConvertedLatlng(currentLatitude, currentLongitude), getConvertedLatlng(pickupLatitude, pickupLongitude), 200, false);
    }

    /**
     * Returns the smallest box that contains both points; if the points are equal, the box is a
     * single point.
     */
    private LatLngBounds getLatLngBounds(LatLng pickUpLatLng, LatLng dropLatLng) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(pickUpLatLng);
        builder.include(dropLatLng);
        return builder.build();
    }

    /**
     * The route is drawn only when none has been generated for this booking yet (the idle map
     * resets the flag). Later status polls in the accepted state do not redraw it.
     */
    private void changeMapForBookingAccepted() {
        getLastKnownLocation(false);
        if (!isRouteGenerated) {
            clearMap();
            isRouteGenerated = true;
            setBookingAcceptedMapValue(ongoingBookingResponse.getValue().getData());
        }
    }

    /**
     * Uses a panel height of 250, so the bottom padding is 350 px, and routes from the stored
     * location to the pickup point.
     */
    private void setBookingAcceptedMapValue(CurrentBookingResponseModel.Data data) {
        getLastKnownLocation(false);
        String currentLatitude = String.valueOf(currentLocation.latitude);
        String currentLongitude = String.valueOf(currentLocation.longitude);
        String pickupLatitude = data.getSourceLat();
        String pickupLongitude = data.getSourceLong();
        generateRoute(getConvertedLatlng(currentLatitude, currentLongitude), getConvertedLatlng(pickupLatitude, pickupLongitude), 250, false);
    }

    /**
     * Unlike the accepted case there is no route-flag check, so every poll in the picked-up state
     * clears and redraws the route.
     */
    private void changeMapForBookingStarted() {
        getLastKnownLocation(false);
        setBookingStartedMapValue(ongoingBookingResponse.getValue().getData());
    }

    /**
     * Routes from the stored location to the destination coordinates with a panel height of 250.
     */
    private void setBookingStartedMapValue(CurrentBookingResponseModel.Data data) {
        clearMap();
        getLastKnownLocation(false);
        String currentLatitude = String.valueOf(currentLocation.latitude);
        String currentLongitude = String.valueOf(currentLocation.longitude);
        String destinationLatitude = data.getDestinyLat();
        String destinationLongitude = data.getDestinyLong();
        generateRoute(getConvertedLatlng(currentLatitude, currentLongitude), getConvertedLatlng(destinationLatitude, destinationLongitude), 250, false);
    }

    /**
     * Throws NumberFormatException for text that is not a number and NullPointerException for
     * null, since both use Double.parseDouble.
     */
    public LatLng getConvertedLatlng(String latitude, String longitude) {
        return new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
    }

    private void initViewListener() {
        mDrawerLayout.addDrawerListener(
                new DrawerLayout.DrawerListener() {
                    @Override
                    public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                        // For example, a drawer 70% open (0.7) hides the menu icon and one 50%
                        // open shows it.
                        if (slideOffset > 0.6) {
                            hideMenuIcon();
                        } else {
                            showMenuIcon();
                        }
                    }

                    @Override
                    public void onDrawerOpened(@NonNull View drawerView) {
                        hideMenuIcon();
                    }

                    @Override
                    public void onDrawerClosed(@NonNull View drawerView) {
                        showMenuIcon();
                    }

                    @Override
                    public void onDrawerStateChanged(int newState) {

                    }
                });
    }

    private void hideMenuIcon() {
        binding.menuIcon.setVisibility(View.GONE);
    }

    private void showMenuIcon() {
        binding.menuIcon.setVisibility(View.VISIBLE);
    }

    /**
     * Each drawer item closes the drawer and then opens its screen on top of this one.
     */
    public void onProfileImageClicked(View view) {
        closeDrawer();
        moveActivity(EditProfileActivity.class);
    }

    public void onYourTripsClicked(View view) {
        closeDrawer();
        moveActivity(YourTripsActivity.class);
    }

    public void onPaymentClicked(View view) {
        closeDrawer();
        moveActivity(ChoosePaymentActivity.class);
    }

    public void onTrustedContactsClicked(View view) {
        closeDrawer();
        moveActivity(TrustedContactsActivity.class);
    }

    public void onHelpClicked(View view) {
        closeDrawer();
        moveActivity(HelpActivity.class);
    }

    public void onSettingsClicked(View view) {
        closeDrawer();
        moveActivity(SettingsActivity.class);
    }

    public void onMenuIconClicked(View view) {
        openDrawer();
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer while idle, and otherwise finishes the activity.
        if (currentState.equalsIgnoreCase("idle")) {
            if (binding.drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                closeDrawer();
            } else {
                finish();
            }
        } else if (currentState.equalsIgnoreCase("assigned")) {
            // In the assigned state back gets the default handling. In every other state,
            // including a trip in progress, it is only logged and the screen stays.
            super.onBackPressed();
            Log.d("bookingStatus", currentState);
        } else {
            Log.d("bookingStatus", currentState);
        }
    }

    /**
     * Opens the drawer from the start edge with animation.
     */
    public void openDrawer() {
        mDrawerLayout.openDrawer(GravityCompat.START, true);
    }

    public void closeDrawer() {
        mDrawerLayout.closeDrawer(GravityCompat.START, true);
    }

    /**
     * Request code 9; onActivityResult refreshes the earnings panel when this screen returns
     * RESULT_OK.
     */
    public void moveChooseVehicleActivity() {
        startActivityForResult(new Intent(this, ChooseVehicleActivity.class), 9);
        overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.no_animation);
    }

    /**
     * Opens the screen with a slide-in from the bottom, leaving this activity in the back stack.
     */
    private void moveActivity(Class activity) {
        startActivity(new Intent(this, activity));
        overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.no_animation);
    }

    /**
     * Called from onResume, so the header shows profile changes made in other screens. An empty
     * rating is drawn as 0 stars; a rating that is not a number would throw in parseFloat.
     */
    private void setNavigationData() {
        binding.navheader.userName.setText(commonViewModel.getUserName());
        binding.navheader.userRating.setText(commonViewModel.getUserRating());
        binding.versionName.setText("v" + Utils.getVersionName(this));
        BindingAdapter.loadImage(binding.navheader.userImage, commonViewModel.getUserImage(), getResources().getDrawable(R.drawable.profile_placeholder));
        if (commonViewModel.getUserRating().length() == 0) {
            setRating(Float.parseFloat("0"), binding.navheader.ratingParent);
        } else {
            setRating(Float.parseFloat(commonViewModel.getUserRating()), binding.navheader.ratingParent);
        }
    }

    /**
     * From Android M on, it asks for both location permissions under code 1, which
     * onRequestPermissionsResult handles. Below M, permissions come with installation, so it goes
     * straight to the settings check.
     */
    private void locationCheck() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        } else {
            promptEnableGpsDialog();
        }
    }


    /**
     * Clears the logged-in flag and opens sign-in in a new task that clears the back stack,
     * passing a "skip" extra.
     */
    private void logoutFromApp() {
        new SharedHelper(this).setIsUserLoggedIn(false);
        Intent intent = new Intent(this, SignInActivity.class);
        intent.putExtra("skip", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    public void onLogoutClicked(View view) {
        logoutFromApp();
    }

    /**
     * The reveal runs only on a fresh start (no saved state), on Lollipop or later, with both
     * coordinate extras present. The layout stays hidden until the first global layout, when sizes
     * are known, and the listener removes itself so the reveal runs once. In every other case the
     * layout is shown directly on black.
     */
    private void initAnimationListener(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (savedInstanceState == null &&
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP &&
                intent.hasExtra("EXTRA_CIRCULAR_REVEAL_X") &&
                intent.hasExtra("EXTRA_CIRCULAR_REVEAL_Y")) {
            mDrawerLayout.setVisibility(View.INVISIBLE);
            revealX = intent.getIntExtra("EXTRA_CIRCULAR_REVEAL_X", 0);
            revealY = intent.getIntExtra("EXTRA_CIRCULAR_REVEAL_Y", 0);
            ViewTreeObserver viewTreeObserver = mDrawerLayout.getViewTreeObserver();
            if (viewTreeObserver.isAlive()) {
                viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        mDrawerLayout.setBackgroundColor(getResources().getColor(R.color.black));
                        AnimationHelper.revealActivity(mDrawerLayout, revealX, revealY);
                        mDrawerLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
            }
        } else {
            mDrawerLayout.setVisibility(View.VISIBLE);
            mDrawerLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.black));
        }
    }

    /**
     * The view models are scoped to this activity, so they live across configuration changes. The
     * map is requested last and arrives later through onMapReady.
     */
    private void initViews() {
        viewModel = ViewModelProviders.of(this).get(HomePageViewModel.class);
        commonViewModel = ViewModelProviders.of(this).get(CommonViewModel.class);
        imageLoader = new ImageLoader(this);
        animationHelper = new AnimationHelper();
        PieProgressDrawable progressDrawable = new PieProgressDrawable();
        progressDrawable.setColor(ContextCompat.getColor(this, R.color.action_text_color));
        setUpMap();
    }

    /**
     * mMap stays null until onMapReady runs; if the map fragment is not found, no map is
     * requested.
     */
    public void setUpMap() {
        mapFragment = ((SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map));
        if (mapFragment != null) mapFragment.getMapAsync(this);
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Checks whether the device settings meet a high-accuracy request; the 10 s and 5 s intervals
     * are used only for this check. If they do, a fix is read and the booking is fetched. If they
     * can be fixed, the system dialog is started with code 2, and its answer arrives in
     * onActivityResult.
     */
    public void promptEnableGpsDialog() {
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(5000);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        SettingsClient client = LocationServices.getSettingsClient(this);
        Task<LocationSettingsResponse> task = client.checkLocationSettings(builder.build());
        task.addOnSuccessListener(this, new OnSuccessListener<LocationSettingsResponse>() {
            @Override
            public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
                getLastKnownLocation(true);
            }
        });
        task.addOnFailureListener(this, new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {

                if (e instanceof ResolvableApiException) {
                    try {
                        ResolvableApiException resolvable = (ResolvableApiException) e;
                        resolvable.startResolutionForResult(MainActivity.this, 2);
                    } catch (IntentSender.SendIntentException sendEx) {
                        sendEx.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Draws five 30 px stars with a 5 px gap in front of every star after the first. The number of
     * golden stars is the rating rounded to the nearest integer: 3.5 gives 4 golden and 1 grey,
     * 3.4 gives 3 golden and 2 grey.
     */
    private void setRating(float ratingValue, LinearLayout parent) {
        try {
            parent.removeAllViewsInLayout();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        for (int i = 1; i <= 5; i++) {
            ImageView star = new ImageView(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(30, 30); // width, height
            if (1 < i) {
                params.setMargins(5, 0, 0, 0); // left,top,right,bottom
            }
            star.setLayoutParams(params);
            if (i <= Math.round(ratingValue)) {
                star.setImageDrawable(getResources().getDrawable(R.drawable.golden_star));
            } else {
                star.setImageDrawable(getResources().getDrawable(R.drawable.grey_star));
            }
            parent.addView(star);
        }
    }

    /**
     * Returns quietly without either location permission. With a fix it stores the coordinates,
     * saves the location, calls LocationService.MyLocationListener.emitLocation and, when
     * isFromPrompt is true, fetches the booking. With no cached fix it starts updates through the
     * callback from locationListner, which calls back here with true once a location arrives.
     */
    private void getLastKnownLocation(boolean isFromPrompt) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        fusedLocationClient.getLastLocation().addOnSuccessListener(this, new OnSuccessListener<Location>() {
            @Override
            public void onSuccess(Location location) {
                if (location != null) {
                    printLog("Last location retrieved not null");
                    currentLatitude = location.getLatitude();
                    currentLongitude = location.getLongitude();
                    currentLocation = new LatLng(currentLatitude, currentLongitude);
                    sharedHelper.setLastKnownLocation(location);
                    LocationService.MyLocationListener.emitLocation();
                    if (isFromPrompt) {
                        printLog("NewCheck 2");
                        getOngoingBooking();
                    }
                } else {
                    printLog("Last location retrieved`");
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                            checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                            checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);
                }
            }
        });
    }

    private void locationListner() {
        // High accuracy every 20 s; the callback stops updates after its first result, so this
        // works as a one-shot request.
        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(20000);
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                printLog("Last location retrieved` not null Locationrequest");
                if (locationResult == null) {
                    return;
                }
                // Each location in a batch is saved, triggers a new read with a booking fetch, and
                // removes the updates; for example, a batch of two locations leads to two fetches.
                for (Location location : locationResult.getLocations()) {
                    sharedHelper.setLastKnownLocation(location);
                    getLastKnownLocation(true);
                    fusedLocationClient.removeLocationUpdates(locationCallback);
                }
            }
        };
    }

    /**
     * Listens to the network provider at a 100 ms minimum interval and a 1 m minimum distance. A
     * missing permission or an unavailable provider is printed, not thrown.
     */
    protected void startTracking() {
        try {
            LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
            locationManager.requestLocationUpdates(
                    LocationManager.NETWORK_PROVIDER,
                    100,
                    1, locationListenerGPS);
        } catch (SecurityException ex) {
            ex.printStackTrace();
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Only the provider-enabled event does anything: it asks for the map again.
     */
    LocationListener locationListenerGPS = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(String provider) {
            setUpMap();
        }

        @Override
        public void onProviderDisabled(String provider) {

        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 2 is the settings dialog. If the user accepts, a fix is read and the booking
        // fetched; if the user cancels, a fix is still read, without a fetch, when GPS happens to
        // be on.
        if (requestCode == 2) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    getLastKnownLocation(true);
                    break;
                case Activity.RESULT_CANCELED:

                    statusCheck();
                    break;
            }
        }
        // Code 5 with RESULT_OK refetches the booking; code 9 with RESULT_OK refreshes the
        // earnings panel, which must already exist.
        if (requestCode == 5 && resultCode == Activity.RESULT_OK) {
            getOngoingBooking();
        }
        if (requestCode == 9 && resultCode == Activity.RESULT_OK) {
            earningsFragment.getEarningValues();
        }
    }

    /**
     * Stores the map, shows the blue dot if permitted, turns off the built-in buttons, tilt and
     * compass, and applies the raw style resource.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        showMyLocationIndicatorinMap();
        mMap.getUiSettings().setMyLocationButtonEnabled(false);
        mMap.setBuildingsEnabled(true);
        mMap.getUiSettings().setZoomControlsEnabled(false);
        mMap.getUiSettings().setMapToolbarEnabled(false);
        mMap.getUiSettings().setCompassEnabled(false);
        mMap.getUiSettings().setTiltGesturesEnabled(false);
        mMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // A tap on the map collapses the earnings panel, but only while idle and with
                // value above 0; a camera move below does the same.
                if (value > 0 && currentState.equalsIgnoreCase("idle")) {
                    if (earningsFragment != null) {
                        earningsFragment.collapseEarningsLayout();
                    }
                }
            }
        });
        mMap.setOnCameraMoveListener(new GoogleMap.OnCameraMoveListener() {
            @Override
            public void onCameraMove() {
                if (value > 0 && currentState.equalsIgnoreCase("idle")) {
                    if (earningsFragment != null) {
                        earningsFragment.collapseEarningsLayout();
                    }
                }
            }
        });
        mMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.google_map_style));
    }

    /**
     * Created and shown in onCreate; it stays up until a booking response has been handled.
     */
    private Dialog locationEnabledialog;


    /**
     * Creating fusedLocationClient here is why this call must come before any location read. The
     * dialog cannot be dismissed by back or an outside tap; its button runs the permission check
     * again.
     */
    private void showEnableLocationDialog() {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        locationEnabledialog = getLocationDialog();
        locationEnabledialog.setCancelable(false);
        locationEnabledialog.setCanceledOnTouchOutside(false);
        locationEnabledialog.findViewById(R.id.enableGps).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.this.locationCheck();
            }
        });
        // The icon moves from half its height below its position to half above in 800 ms,
        // reversing forever so it bobs.
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, -0.5f);
        translateAnimation.setDuration(800);
        translateAnimation.setRepeatCount(Animation.INFINITE);
        translateAnimation.setRepeatMode(Animation.REVERSE);
        locationEnabledialog.findViewById(R.id.locationIcon).startAnimation(translateAnimation);
    }

    /**
     * Builds a full-screen dialog without a title and shows it before returning. The caller
     * overrides the cancelable setting.
     */
    public Dialog getLocationDialog() {
        Dialog dialog = null;
        Window window = null;
        dialog = new Dialog(this, R.style.FullScreenDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.enable_location_dialog);
        window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.getAttributes().windowAnimations = R.style.DialogAnimation;
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        dialog.show();
        return dialog;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {

            // Only the first result, coarse location, is checked. If it is denied and the system
            // will no longer show a rationale, the user is offered the settings screen. An empty
            // result array throws here; the exception is caught and printed.
            case 1:
                try {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        promptEnableGpsDialog();
                    } else {
                        if (!shouldShowRequestPermissionRationale(permissions[0])) {
                            showPermissionDialog();
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
            // Code 8 is the CALL_PHONE request made by placeCall; an interrupted request (no
            // results) counts as refused.
            case 8:

                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    callMobile();
                } else {
                    Utils.displayError(findViewById(android.R.id.content), getString(R.string.need_call_permission));
                }

                break;
        }
    }

    /**
     * "Yes" opens this app's system settings page; "No" just closes the dialog.
     */
    private void showPermissionDialog() {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setCancelable(true);
        alertDialog.setMessage(getResources().getString(R.string.alert_content));
        alertDialog.setTitle(getResources().getString(R.string.alert_header));

        alertDialog.setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertDialog.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                intentToPermissionSettings();
            }
        });
        alertDialog.show();
    }

    /**
     * The settings intent targets this app through a "package:" URI built from getPackageName.
     */
    private void intentToPermissionSettings() {
        Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        i.setData(Uri.fromParts("package", getPackageName(), null));
        startActivity(i);
    }

    /**
     * Reads a fix only when the GPS provider is on, and fetches no booking.
     */
    public void statusCheck() {
        final LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            getLastKnownLocation(false);
        }
    }

    /**
     * Joins the saved country code with the rider's mobile number and opens the messaging app with
     * a prefilled text; nothing is sent without the user.
     */
    private void sendMessage() {
        String phone = sharedHelper.getCountryCode() + ongoingBookingResponse.getValue().getData().getUserInfo().getMobile();
        String message = getString(R.string.where_are_you);
        Intent sendIntent = new Intent(Intent.ACTION_VIEW);
        sendIntent.setData(Uri.parse("smsto:" + Uri.encode(phone)));
        sendIntent.putExtra("sms_body", message);
        startActivity(sendIntent);
    }

    /**
     * The header is refreshed on every resume, and the booking is refetched only after a location
     * is known.
     */
    @Override
    protected void onResume() {
        super.onResume();
        setNavigationData();
        if (currentLocation != null) {
            getOngoingBooking();
        }
    }

    public void onMessageClicked(View view) {
        sendMessage();
    }

    /**
     * The number is kept in a field because, when permission has to be asked first, the code-8
     * result later calls callMobile without arguments.
     */
    public void onCallClicked(View view) {
        mobileNo = sharedHelper.getCountryCode() + ongoingBookingResponse.getValue().getData().getUserInfo().getMobile();
        placeCall();
    }

    /**
     * Asks for CALL_PHONE under code 8 if it is missing, otherwise dials at once.
     */
    private void placeCall() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CALL_PHONE},
                    8);
        } else {
            callMobile();
        }
    }

    /**
     * ACTION_CALL dials without a confirmation screen, which is why CALL_PHONE is checked first.
     */
    private void callMobile() {
        String number = "tel:" + mobileNo.trim();
        Intent mIntent = new Intent(Intent.ACTION_CALL);
        mIntent.setData(Uri.parse(number));
        startActivity(mIntent);
    }

    /**
     * Panels call this when they finish an action. Right after the payment panel is placed, the
     * first call opens the rating panel and clears the flag; any later call refetches the booking
     * so the status decides the next panel.
     */
    @Override
    public void onPerformed() {
        if (isPaymentriggered) {
            isPaymentriggered = false;
            placeRatingFragment(ongoingBookingResponse.getValue().getData());
        } else {
            printLog("NewCheck 4");
            getOngoingBooking();
        }
    }

    /**
     * Opens the wallet without the slide-in transition.
     */
    public void onTransactionClickedd(View view) {
        closeDrawer();
        startActivity(new Intent(this, WalletActivity.class));
    }

    /**
     * Opens the document screen with "isvehicle" set to false.
     */
    public void onDocumentsClicked(View view) {
        closeDrawer();
        Intent intent = new Intent(this, DocumentActivity.class);
        intent.putExtra("isvehicle", false);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.no_animation);
    }

    /**
     * Changing the vehicle is allowed only while offline; otherwise a message asks the driver to
     * go offline.
     */
    public void onVehicleClicked(View view) {
        closeDrawer();
        if (sharedHelper.isUserOnline()) {
            Utils.displayError(view, getResources().getString(R.string.please_go_offline));
        } else {
            moveChooseVehicleActivity();
        }
    }

    public void onWalletClicked(View view) {
        closeDrawer();
        moveActivity(WalletActivity.class);
    }

    public void onEarningsClickedd(View view) {
        closeDrawer();
        moveActivity(EarningStatisticsActivity.class);
    }

    /**
     * Uses the SOS number from the app configuration and goes through the same permission and call
     * path as calling a rider.
     */
    public void onSosClicked(View view) {
        mobileNo = sharedHelper.getAppConfiguration().getData().getAuthConfig().getSos_number();
        placeCall();
    }
}
