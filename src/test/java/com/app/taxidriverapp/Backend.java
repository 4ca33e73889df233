/*
 * Prepares test state on the stub backend with plain HttpURLConnection calls that bypass the app's
 * own networking, so a failure here is a setup failure. call sends JSON with the provider role
 * header and an optional token, ok also requires the reply's error flag to be false, and json
 * builds bodies from alternating keys and values. The higher helpers chain these in the order the
 * server needs: check the number, verify its OTP, sign up, then add a vehicle, upload its
 * documents and activate it. signIn writes the resulting session into the app's preferences, and
 * the remaining helpers play the rider's side or the driver's device.
 */
package com.app.taxidriverapp;

import android.content.Context;

import com.app.taxidriverapp.helpers.prefhandler.SharedHelper;
import com.app.taxidriverapp.model.apiresponsemodel.AppConfiguration;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Random;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import io.socket.client.Ack;
import io.socket.client.IO;
import io.socket.client.Socket;

/**
 * Preconditions of the tests, set by plain HTTP calls to the backend in stubs/ (the app's own
 * calls are what the tests exercise): drivers, vehicles, rides the rider's side requests.
 */
public final class Backend {

    /**
     * Read from a system property so the tests can target another stub address; the default is a
     * local server on port 3000.
     */
    public static final String BASE = System.getProperty("taxi.base.url", "http://127.0.0.1:3000");
    public static final String COUNTRY_CODE = "+44";
    private static final Random RANDOM = new Random();

    private Backend() {
    }

    /** A signed-up driver. */
    public static final class Driver {
        public String mobile;
        public String password;
        public String token;
        /**
         * Stays 0 until newDriverWithVehicle sets it.
         */
        public int vehicleId;
    }

    /** POSTs the body (GET when it is null) and answers the reply's JSON. */
    public static JSONObject call(String path, JSONObject body, String token) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(BASE + path).openConnection();
            c.setRequestProperty("Content-Type", "application/json");
            // Every request claims the provider role, so the stub treats it as coming from a
            // driver.
            c.setRequestProperty("Role", "provider");
            if (token != null) {
                c.setRequestProperty("access_token", token);
            }
            // Turning on output makes HttpURLConnection send a POST; without a body the request
            // stays a GET.
            if (body != null) {
                c.setDoOutput(true);
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            // For a status of 400 or more getInputStream would throw, so the error stream is read
            // instead and a 4xx or 5xx reply still yields its JSON.
            InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            in.transferTo(bytes);
            return new JSONObject(bytes.toString(StandardCharsets.UTF_8.name()));
        } catch (IOException | JSONException e) {
            // Any I/O or parse failure fails the test at once, with the path in the message.
            throw new AssertionError(path, e);
        }
    }

    /** Like call, and fails unless the reply says no error. */
    public static JSONObject ok(String path, JSONObject body, String token) {
        JSONObject reply = call(path, body, token);
        // A missing "error" field counts as an error because the default is true, so only an
        // explicit false passes.
        if (reply.optBoolean("error", true)) {
            throw new AssertionError(path + ": " + reply);
        }
        return reply;
    }

    public static JSONObject json(Object... keysAndValues) {
        JSONObject o = new JSONObject();
        try {
            // Reads pairs: ("a", 1, "b", 2) gives {"a":1,"b":2}. Every even position must be a
            // String, and an odd count throws on the last key.
            for (int i = 0; i < keysAndValues.length; i += 2) {
                o.put((String) keysAndValues[i], keysAndValues[i + 1]);
            }
        } catch (JSONException e) {
            throw new AssertionError(e);
        }
        return o;
    }

    /** A phone number nobody has used yet. */
    public static String newMobile() {
        // 100000000 plus 0 to 899999998 gives nine digits from 100000000 to 999999998, so with the
        // leading 7 the number always has ten digits.
        return "7" + (100000000 + RANDOM.nextInt(899999999));
    }

    /** The last OTP the server "sent" to the number. */
    public static String lastOtp(String mobile) {
        // The query carries the same country code as COUNTRY_CODE, encoded for a URL; the OTP is
        // read from data.otp on a test-only path.
        return call("/test/lastOtp?country_code=%2B44&mobile=" + mobile, null, null).optJSONObject("data").optString("otp");
    }

    /** Switches the configuration's sign-in type, PWD or OTP. */
    public static void authType(String type) {
        ok("/test/authType", json("auth_type", type), null);
    }

    /** Signs up a new driver with a password. */
    public static Driver newDriver() {
        Driver d = new Driver();
        d.mobile = newMobile();
        d.password = "secret123";
        JSONObject phone = json("mobile", d.mobile, "countryCode", COUNTRY_CODE);
        // Its reply is not checked; the call only has to come before otpVerify, which needs the
        // OTP that lastOtp reads back.
        call("/api/provider/check", phone, null);
        ok("/api/provider/otpVerify", json("mobile", d.mobile, "countryCode", COUNTRY_CODE, "otp", lastOtp(d.mobile)), null);
        // The token in the signup reply's data becomes the driver's access token for every later
        // call.
        d.token = ok("/api/provider/signup", json("mobile", d.mobile, "countryCode", COUNTRY_CODE, "firstName", "Sam",
                "lastName", "Driver", "email", "sam@example.com", "password", d.password, "loginType", "manual"), null)
                .optJSONObject("data").optString("token");
        return d;
    }

    /** A new driver with an approved, active vehicle (mini and sedan services). */
    public static Driver newDriverWithVehicle() {
        Driver d = newDriver();
        // The reply's data holds the new vehicle id as text and is parsed here; the plate is built
        // from the mobile, so each driver's plate differs.
        d.vehicleId = Integer.parseInt(ok("/api/provider/addVehicle", json("vehicleBrand", "Toyota", "vehicleModel", "Corolla",
                "seats", "4", "noPlate", "T" + d.mobile, "year", "2020", "color", "White", "imageUrl", BASE + "/car.png",
                "serviceType", new JSONArray().put(1).put(2)), d.token).optString("data"));
        // Uploads document types 4 and 5 before the vehicle is made active; setVehicleActive comes
        // last.
        for (int docType = 4; docType <= 5; docType++) {
            ok("/api/provider/vehicleDocsUpload", json("vehicleId", d.vehicleId, "docType", docType, "path", BASE + "/doc.png"), d.token);
        }
        ok("/api/provider/setVehicleActive", json("vehicleId", d.vehicleId), d.token);
        return d;
    }

    /** Stores the driver's session in the app as a sign-in does, and the configuration as the start does. */
    public static void signIn(Context context, Driver d) {
        SharedHelper sharedHelper = new SharedHelper(context);
        // The configuration is fetched from the server and stored the way the app's start would,
        // so screens that read it find it.
        sharedHelper.setAppConfiguration(new Gson().fromJson(ok("/api/provider/config", null, null).toString(), AppConfiguration.class));
        sharedHelper.setToken(d.token);
        sharedHelper.setFirstName("Sam");
        sharedHelper.setLastName("Driver");
        sharedHelper.setMobile(d.mobile);
        sharedHelper.setCountryCode(COUNTRY_CODE);
        sharedHelper.setLoginType("manual");
        sharedHelper.setIsUserLoggedIn(true);
    }

    /** The rider's side asks for a ride from the pickup to the drop; answers the booking id. */
    public static int requestRide(double pickupLat, double pickupLng, double dropLat, double dropLng) {
        return ok("/test/requestRide", json(
                "pickup", json("lat", pickupLat, "lng", pickupLng, "address", "Pickup Street 1"),
                "drop", json("lat", dropLat, "lng", dropLng, "address", "Drop Road 2"),
                "rider_name", "Riya Rider", "rider_phone", "5550100", "rider_rating", "4.5"), null)
                .optJSONObject("data").optInt("bookingId");
    }

    /** The driver's device tells the server where it is, over socket.io as LocationService does. */
    public static void locate(Driver d, double lat, double lng) {
        IO.Options options = new IO.Options();
        options.forceNew = true;
        // forceNew opens a connection of its own rather than sharing one, and the token rides in
        // the handshake query.
        options.query = "access_token=" + d.token;
        CompletableFuture<Object> acked = new CompletableFuture<>();
        try {
            Socket socket = IO.socket(BASE, options);
            // Emits only after the connection is up and asks for an ack; the ack's arguments
            // complete the future.
            socket.on(Socket.EVENT_CONNECT, args -> socket.emit("update_provider_location",
                    json("latitude", lat, "longitude", lng), (Ack) acked::complete));
            socket.connect();
            // Blocks up to 10 s for the server's ack, so the location is stored before the caller
            // goes on; a timeout fails the test.
            acked.get(10, TimeUnit.SECONDS);
            socket.disconnect();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The driver goes online, takes a ride the rider's side asks for, completes it and goes offline; answers the booking id. */
    public static int completeTrip(Driver d) {
        // stateUpdate without a body acts as a toggle: called once here to go online and again at
        // the end to go offline.
        ok("/api/provider/stateUpdate", null, d.token);
        int booking = requestRide(48.8566, 2.3522, 48.8738, 2.295);
        ok("/api/booking/confirmBooking", json("bookingNo", booking, "action", "accept"), d.token);
        // The statuses in the order the trip goes through them; each must succeed before the next
        // is sent.
        for (String action : new String[]{"arrive", "pickup", "drop", "complete"}) {
            ok("/api/booking/changeBookingStatus", json("bookingNo", booking, "action", action), d.token);
        }
        // The driver skips rating the rider, then goes offline.
        ok("/api/provider/rating", json("bookingNo", booking, "action", "skipped"), d.token);
        ok("/api/provider/stateUpdate", null, d.token);
        return booking;
    }
}
