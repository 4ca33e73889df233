/*
 * One end-to-end test of LocationService against the stub backend. Two drivers go online and the
 * service runs for one of them; a simulated GPS fix must reach the location bus, preferences and
 * the server, and a ride requested at that point must be assigned to it and come back as a
 * notification-bus event and a system notification. A "stop" command must then stop the service,
 * later fixes must not reach the bus, and the listener's static calls must not throw. Bus events
 * are collected into copy-on-write lists because socket events arrive on other threads.
 */
package com.app.taxidriverapp.backgroundservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.app.taxidriverapp.AppController;
import com.app.taxidriverapp.AppTestSupport;
import com.app.taxidriverapp.Backend;
import com.app.taxidriverapp.helpers.prefhandler.SharedHelper;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Against the backend replacement (bash stubs/start.sh): a fix reaches the location bus and the
 * server, a booking change comes back as a notification and a bus event, and "stop" ends it all.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationServiceTest {

    @Test
    public void fixesGoOutAndBookingChangesComeBack() throws Exception {
        // The ride goes to the nearer driver; "other" never sends a location, so the service's
        // driver only wins when its location reached the server.
        Backend.Driver other = Backend.newDriverWithVehicle();
        Backend.Driver driver = Backend.newDriverWithVehicle();
        try {
            // Both drivers are online before the service starts, so both are candidates when the
            // ride is requested.
            Backend.ok("/api/provider/stateUpdate", null, other.token);
            Backend.ok("/api/provider/stateUpdate", null, driver.token);
            runService(driver.token);
        } finally {
            // Leave both drivers offline, so other tests' rides do not come to them.
            offline(other.token);
            offline(driver.token);
        }
    }

    private void runService(String token) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The service needs fine location granted before it asks for updates.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The service reads the token from preferences, so it is stored before the service is
        // created.
        new SharedHelper(app).setToken(token);
        List<Location> locations = new CopyOnWriteArrayList<>();
        List<String> events = new CopyOnWriteArrayList<>();
        // Subscribed before the service starts, so no event is missed.
        AppController.getInstance().getRxBusLocation().toObservable().subscribe(locations::add);
        AppController.getInstance().getRxBusNotification().toObservable().subscribe(events::add);

        ServiceController<LocationService> service = Robolectric.buildService(LocationService.class,
                new Intent().putExtra("type", "start")).create().startCommand(0, 1);
        Random random = new Random();
        // A random point in a one-degree box, latitude -33 to -34 and longitude 151 to 152, so
        // each run uses a different place.
        double lat = -33 - random.nextDouble();
        double lng = 151 + random.nextDouble();
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).simulateLocation(AppTestSupport.fix(lat, lng));
        // Running the main looper delivers the fix; exactly one location must reach the bus.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, locations.size());
        // The fix must also be saved as the last known location, to within 1e-6 degrees.
        assertEquals(lat, new SharedHelper(app).getLastKnownLocation().getLatitude(), 1e-6);
        // A fixed wait that gives the socket time to deliver the location to the server before the
        // ride is requested.
        Thread.sleep(1500);

        // The pickup is the service driver's own point and the drop lies 0.01 degrees north of it.
        int booking = Backend.requestRide(lat, lng, lat + 0.01, lng);
        // On the server, the new ride must be the service driver's ongoing booking.
        assertEquals(booking, Backend.ok("/api/booking/onGoingBooking", null, token).getJSONObject("data").getInt("bookingId"));
        // Polls up to 50 times at 100 ms, about 5 s, for the first event from the notification
        // bus.
        for (int i = 0; i < 50 && events.isEmpty(); i++) {
            Thread.sleep(100);
        }
        assertTrue(events.get(0).contains("assigned"));
        NotificationManager notificationManager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one system notification must have been posted.
        assertEquals(1, shadowOf(notificationManager).size());

        service.withIntent(new Intent().putExtra("type", "stop")).startCommand(0, 2);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        service.destroy();
        // A fix after destroy must not reach the bus, so the count stays at 1.
        shadowOf(locationManager).simulateLocation(AppTestSupport.fix(lat + 1, lng));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, locations.size());
        // Safe with the service gone.
        LocationService.MyLocationListener.emitLocation();
        LocationService.MyLocationListener.sendProviderOffline();
    }

    /**
     * Rejects the driver's assigned ride, if any, and takes the driver offline if online.
     */
    private static void offline(String token) throws Exception {
        JSONObject booking = Backend.call("/api/booking/onGoingBooking", null, token);
        // error false means the driver holds an ongoing booking, which is rejected so it does not
        // stay with the driver.
        if (!booking.getBoolean("error")) {
            Backend.call("/api/booking/confirmBooking", Backend.json("bookingNo", booking.getJSONObject("data").get("bookingId"),
                    "action", "reject"), token);
        }
        // Because stateUpdate toggles, it is sent only when the dashboard reports "yes"; sending
        // it otherwise would bring the driver online.
        if ("yes".equals(Backend.call("/api/provider/dashboard", null, token).getJSONObject("data").getString("isOnline"))) {
            Backend.call("/api/provider/stateUpdate", null, token);
        }
    }
}
