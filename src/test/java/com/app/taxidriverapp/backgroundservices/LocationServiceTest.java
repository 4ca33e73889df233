package com.app.taxidriverapp.backgroundservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import com.app.taxidriverapp.helpers.UrlHelper;
import com.app.taxidriverapp.helpers.prefhandler.SharedHelper;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Against the backend replacement (bash stubs/start.sh): a fix reaches the location bus and the
 * server, a booking change comes back as a notification and a bus event, and "stop" ends it all.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationServiceTest {

    private final Random random = new Random();

    @Test
    public void fixesGoOutAndBookingChangesComeBack() throws Exception {
        // The ride goes to the nearer driver; "other" never sends a location, so the service's
        // driver only wins when its location reached the server.
        JSONObject other = onlineDriver();
        JSONObject driver = onlineDriver();
        try {
            runService(driver.getString("token"), driver.getInt("id"));
        } finally {
            // Leave both drivers offline, so other tests' rides do not come to them.
            offline(other.getString("token"));
            offline(driver.getString("token"));
        }
    }

    private void runService(String token, int driverId) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        new SharedHelper(app).setToken(token);
        List<Location> locations = new CopyOnWriteArrayList<>();
        List<String> events = new CopyOnWriteArrayList<>();
        AppController.getInstance().getRxBusLocation().toObservable().subscribe(locations::add);
        AppController.getInstance().getRxBusNotification().toObservable().subscribe(events::add);

        ServiceController<LocationService> service = Robolectric.buildService(LocationService.class,
                new Intent().putExtra("type", "start")).create().startCommand(0, 1);
        double lat = -33 - random.nextDouble();
        double lng = 151 + random.nextDouble();
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).simulateLocation(fix(lat, lng));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, locations.size());
        assertEquals(lat, new SharedHelper(app).getLastKnownLocation().getLatitude(), 1e-6);
        Thread.sleep(1500);

        JSONObject ride = call("test/requestRide", null, "{\"pickup\":{\"lat\":" + lat + ",\"lng\":" + lng
                + "},\"drop\":{\"lat\":" + (lat + 0.01) + ",\"lng\":" + lng + "}}").getJSONObject("data");
        assertEquals(driverId, ride.getInt("driverId"));
        for (int i = 0; i < 50 && events.isEmpty(); i++) {
            Thread.sleep(100);
        }
        assertTrue(events.get(0).contains("assigned"));
        NotificationManager notificationManager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notificationManager).size());

        service.withIntent(new Intent().putExtra("type", "stop")).startCommand(0, 2);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        service.destroy();
        shadowOf(locationManager).simulateLocation(fix(lat + 1, lng));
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
        JSONObject booking = call("booking/onGoingBooking", token, "{}");
        if (!booking.getBoolean("error")) {
            call("booking/confirmBooking", token, "{\"bookingNo\":" + booking.getJSONObject("data").get("bookingId") + ",\"action\":\"reject\"}");
        }
        if ("yes".equals(call("provider/dashboard", token, "{}").getJSONObject("data").getString("isOnline"))) {
            call("provider/stateUpdate", token, "{}");
        }
    }

    private static Location fix(double lat, double lng) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setBearing(90);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    /**
     * Signs up a new driver with an active vehicle and takes it online; returns the sign-up data
     * (id, token).
     */
    private JSONObject onlineDriver() throws Exception {
        String mobile = "9" + (100000000 + random.nextInt(899999999));
        String phone = "\"countryCode\":\"91\",\"mobile\":\"" + mobile + "\"";
        call("provider/check", null, "{" + phone + "}");
        String otp = call("test/lastOtp?country_code=91&mobile=" + mobile, null, "{}").getJSONObject("data").getString("otp");
        call("provider/otpVerify", null, "{" + phone + ",\"otp\":\"" + otp + "\"}");
        JSONObject data = call("provider/signup", null, "{" + phone + ",\"firstName\":\"Test\",\"password\":\"secret1\"}").getJSONObject("data");
        String token = data.getString("token");
        String vehicle = call("provider/addVehicle", token, "{\"vehicleBrand\":\"Toyota\",\"vehicleModel\":\"Corolla\",\"seats\":\"4\",\"noPlate\":\"T"
                + mobile + "\",\"year\":\"2020\",\"color\":\"White\",\"imageUrl\":\"x\",\"serviceType\":[1]}").getString("data");
        for (String docType : new String[]{"4", "5"}) {
            call("provider/vehicleDocsUpload", token, "{\"vehicleId\":" + vehicle + ",\"docType\":" + docType + ",\"path\":\"x\"}");
        }
        call("provider/setVehicleActive", token, "{\"vehicleId\":" + vehicle + "}");
        assertFalse(call("provider/stateUpdate", token, "{}").getBoolean("error"));
        return data;
    }

    private static JSONObject call(String path, String token, String body) throws Exception {
        String prefix = path.startsWith("test/") ? "/" : "/api/";
        HttpURLConnection connection = (HttpURLConnection) new URL(UrlHelper.BASE + prefix + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        if (token != null) {
            connection.setRequestProperty("access_token", token);
        }
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}
