/*
 * Ties fused location updates and one socket.io connection to the started life of the service.
 * onStartCommand chooses between startUpdates and stopSelf; startUpdates registers the callback
 * and opens the socket only if none exists, and onDestroy undoes both. The static socket field is
 * the state shared with MyLocationListener, whose static methods screens call without a service
 * instance and which return early once onDestroy has nulled it. Each fix goes from the callback to
 * SharedHelper and the bus, then emitLocation reads the stored fix back rather than using the
 * Location object.
 */
package com.app.taxidriverapp.backgroundservices;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.app.taxidriverapp.AppController;
import com.app.taxidriverapp.R;
import com.app.taxidriverapp.helpers.UrlHelper;
import com.app.taxidriverapp.helpers.prefhandler.SharedHelper;
import com.app.taxidriverapp.model.socketresponsemodel.LocationDetails;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import java.net.URISyntaxException;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

/**
 * Runs while the driver is online. Each location fix is stored, published on the location bus and
 * sent to the server over socket.io. A booking change the server pushes on the same socket is
 * shown as a notification and sent on the notification bus, so the home screen refetches the
 * booking. The intent extra "type" is "start" or "stop"; a restart by the system (no intent)
 * starts again.
 */
public class LocationService extends Service {

    private static final String BOOKING_STATUS_CHANGED = "booking_status_changed";
    private static final String CHANNEL_ID = "booking";
    private static final int NOTIFICATION_ID = 1;

    /**
     * Static so MyLocationListener can reach it; null while the service is not running. Socket
     * callbacks run on the socket's own thread, so readers take one copy of it.
     */
    private static volatile Socket socket;
    private SharedHelper sharedHelper;
    private FusedLocationProviderClient fusedLocationClient;
    /**
     * One callback object for the whole service life, so removeLocationUpdates in onDestroy
     * removes exactly the registration requestLocationUpdates made.
     */
    private final LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            // A result can batch several fixes; each is stored before emitLocation runs, because
            // emitLocation sends the stored value, so the server sees them in order and storage
            // ends on the newest.
            for (Location location : locationResult.getLocations()) {
                sharedHelper.setLastKnownLocation(location);
                sharedHelper.setCurrentBearing(String.valueOf(location.getBearing()));
                AppController.getInstance().getRxBusLocation().send(location);
                MyLocationListener.emitLocation();
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // Built here rather than in field initializers because the service's context is attached
        // only before onCreate, not when the fields are initialized.
        sharedHelper = new SharedHelper(this);
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Matching ignores case; any other value, including "stop", a typo or a missing extra,
        // ends the service.
        if (intent == null || "start".equalsIgnoreCase(intent.getStringExtra("type"))) {
            startUpdates();
        } else {
            // onDestroy removes the updates and disconnects the socket.
            stopSelf();
        }
        // START_STICKY has the system recreate the service after its process is killed and call
        // this with a null intent, which the branch above treats as a start.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        fusedLocationClient.removeLocationUpdates(locationCallback);
        // off() after disconnect drops every listener, and nulling the static field makes later
        // MyLocationListener calls return at once.
        if (socket != null) {
            socket.disconnect();
            socket.off();
            socket = null;
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * A second start replaces the location request and keeps the socket that is already open.
     */
    private void startUpdates() {
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(5000);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // A null looper delivers callbacks on the calling thread's looper, here the main thread
        // that runs onStartCommand.
        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);
        if (socket == null) {
            connectSocket();
        }
    }

    /**
     * The server knows the driver by the "access_token" query parameter. forceNew gives every
     * connection its own manager, so a later sign-in is not sent with an older token.
     */
    private void connectSocket() {
        IO.Options options = new IO.Options();
        options.forceNew = true;
        // The token is read only here; since a new socket is made only while the field is null, a
        // changed token reaches the server only after the service is destroyed and started again.
        options.query = "access_token=" + sharedHelper.getToken();
        try {
            // On a bad URL the field stays null, so fixes are still stored and published but
            // nothing is emitted, and the next start tries to connect again.
            socket = IO.socket(UrlHelper.BASE, options);
        } catch (URISyntaxException e) {
            e.printStackTrace();
            return;
        }
        // Every (re)connection sends the stored location at once, so the server need not wait for
        // the next fix.
        socket.on(Socket.EVENT_CONNECT, new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                MyLocationListener.emitLocation();
            }
        });
        socket.on(BOOKING_STATUS_CHANGED, new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                showNotification();
                // The payload {booking_id, status} goes on as text; the subscriber refetches.
                AppController.getInstance().getRxBusNotification().send(args.length > 0 ? String.valueOf(args[0]) : "");
            }
        });
        socket.connect();
    }

    /**
     * One notification, replaced by the next; tapping it opens the app.
     * MainActivity.closeNotification() cancels it.
     */
    private void showNotification() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android 8.0; creating one with an id that already exists does
        // not add a second channel, so this runs on every call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH));
        }
        // Null when the package has no launch activity; the notification is then shown without a
        // tap action.
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_location)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.booking_updated))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true);
        if (intent != null) {
            builder.setContentIntent(PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE));
        }
        notificationManager.notify(NOTIFICATION_ID, builder.build());
    }

    /**
     * Entry points for screens. Both do nothing while the service is not running.
     */
    public static class MyLocationListener {

        /**
         * Sends the last stored location as {latitude, longitude, bearing}; nothing when no location
         * was stored yet. Before the socket connects the event waits in its send buffer.
         */
        public static void emitLocation() {
            Socket socket = LocationService.socket;
            if (socket == null) {
                return;
            }
            // This static method has no service instance, so it builds its own SharedHelper on the
            // application context.
            LocationDetails locationDetails = new SharedHelper(AppController.getContext()).getLastKnownLocation();
            if (locationDetails == null) {
                return;
            }
            try {
                // Gson writes the model as JSON text and JSONObject parses it back, so socket.io
                // sends an object rather than a string; its keys follow LocationDetails' fields.
                socket.emit(UrlHelper.SOCKET_UPDATE_PROVIDER_LOCATION, new JSONObject(new Gson().toJson(locationDetails)));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        /**
         * Tells the server the driver went off duty.
         */
        public static void sendProviderOffline() {
            Socket socket = LocationService.socket;
            if (socket != null) {
                // The event name alone carries the meaning; nothing is sent or buffered once the
                // service has stopped.
                socket.emit(UrlHelper.SOCKET_UPDATE_PROVIDER_OFFLINE, new JSONObject());
            }
        }
    }
}
