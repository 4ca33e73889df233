/*
 * Drives the driver app's ride screens end to end under Robolectric against the Backend helpers.
 * Each test first sets server state through Backend, then starts MainActivity with startApp, waits
 * with waitFor for the fragment in the flow container, and taps or slides its views. Location
 * fixes and server events are sent on the AppController buses. The @Before method puts a fresh
 * driver on duty at a random spot, and @After destroys the location service and takes the driver
 * off duty, which relies on each test leaving no booking open.
 */
package com.app.taxidriverapp.view.activity;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.CALL_PHONE;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.taxidriverapp.AppController;
import com.app.taxidriverapp.AppTestSupport;
import com.app.taxidriverapp.Backend;
import com.app.taxidriverapp.R;
import com.app.taxidriverapp.backgroundservices.LocationService;
import com.app.taxidriverapp.helpers.prefhandler.SharedHelper;
import com.app.taxidriverapp.view.fragment.BookingAcceptedFragment;
import com.app.taxidriverapp.view.fragment.EarningsFragment;
import com.app.taxidriverapp.view.fragment.IncomingRequestFragment;
import com.app.taxidriverapp.view.fragment.PaymentFragment;
import com.app.taxidriverapp.view.fragment.RatingFragment;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.ncorti.slidetoact.SlideToActView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Random;

/**
 * B1-B6: a ride the rider's side requests, through the home screen's request, trip, payment and
 * rating screens against the backend in stubs/. Each test's driver stands at its own random spot,
 * so the rides it requests there go to it.
 */
@RunWith(RobolectricTestRunner.class)
public class RideFlowTest {

    /**
     * Fresh for each test; its token authorises every Backend call the test makes as the driver.
     */
    private Backend.Driver driver;
    /**
     * Latitude in [40, 50) and longitude in (-20, -10], so pickups placed relative to them fall
     * near this test's driver only.
     */
    private double lat;
    private double lng;
    /**
     * Set only by startApp; paymentThenRatingSkipped pauses and resumes the activity through it.
     */
    private ActivityController<MainActivity> app;
    /**
     * Set by startApp, or directly by requestPushedBeforeAnyFixShowsOnceLocated.
     */
    private MainActivity main;
    /**
     * Stays null in tests that never call startApp, which is why offline checks it before
     * destroying.
     */
    private ServiceController<LocationService> locationService;

    @Before
    public void onlineDriverWithLocation() {
        Random random = new Random();
        lat = 40 + random.nextDouble() * 10;
        lng = -10 - random.nextDouble() * 10;
        driver = Backend.newDriverWithVehicle();
        Backend.ok("/api/provider/stateUpdate", null, driver.token);
        // The driver must be on duty and located before any requestRide, or the request has no
        // driver near it.
        Backend.locate(driver, lat, lng);
    }

    @After
    public void offline() {
        // Destroyed before the driver goes off duty, so the service no longer acts for this driver
        // afterwards.
        if (locationService != null) {
            locationService.destroy();
        }
        // Each test ends with no booking, so this takes its driver off duty.
        Backend.call("/api/provider/stateUpdate", null, driver.token);
    }

    /** B1 accept, B2 the route's ETA, B3 arrived (only within 50 m), start, complete, B6 payment, rating (none below 1). */
    @Test
    public void acceptedRequestBecomesARatedTrip() {
        // The pickup is 0.001 degrees of latitude north of the driver, about 111 m, on the same
        // longitude, so the request shows a distance of "111 m".
        int booking = Backend.requestRide(lat + 0.001, lng, lat + 0.02, lng);
        startApp();
        IncomingRequestFragment request = waitFor(IncomingRequestFragment.class);
        // Waits for the computed distance rather than reading it at once, since it fills in after
        // the fragment's view exists.
        AppTestSupport.waitUntil(() -> "111 m".equals(text(request, R.id.estimatedDistance)));
        click(request, R.id.acceptButton);

        BookingAcceptedFragment accepted = waitFor(BookingAcceptedFragment.class);
        View arrived = accepted.getView().findViewById(R.id.arrivedButton);
        // Arrived stays hidden until a fix comes within 50 m; the driver still stands about 111 m
        // away.
        assertEquals(View.GONE, arrived.getVisibility());
        // The car comes within 44 m of the pickup: the fix alone offers "arrived".
        AppController.getInstance().getRxBusLocation().send(AppTestSupport.fix(lat + 0.0006, lng));
        // The fix at lat + 0.0006 is 0.0004 degrees short of the pickup at lat + 0.001, about 44
        // m, inside the 50 m range.
        AppTestSupport.waitUntil(() -> arrived.getVisibility() == View.VISIBLE);
        arrived.performClick();

        SlideToActView slide = accepted.getView().findViewById(R.id.slideButton);
        // The slider's text tells which step it will send, so each completeSlider waits until the
        // previous step has been applied.
        AppTestSupport.waitUntil(() -> main.getString(R.string.slide_to_start_trip).contentEquals(slide.getText()));
        slide.completeSlider();
        AppTestSupport.waitUntil(() -> main.getString(R.string.slide_to_complete_trip).contentEquals(slide.getText()));
        slide.completeSlider();

        PaymentFragment payment = waitFor(PaymentFragment.class);
        ((SlideToActView) payment.getView().findViewById(R.id.slideButton)).completeSlider();
        RatingFragment rating = waitFor(RatingFragment.class);
        // Tapping with no rating set must show the snackbar and leave the rating screen in place.
        click(rating, R.id.updateButton);
        AppTestSupport.waitForSnackbar(main.getWindow().getDecorView(), main.getString(R.string.please_choose_rating));
        // Gives any late screen change time to happen before asserting the rating screen is still
        // shown.
        settle();
        assertSame(rating, screen());
        ((RatingBar) rating.getView().findViewById(R.id.ratingBar)).setRating(4);
        ((EditText) rating.getView().findViewById(R.id.comments)).setText("Friendly");
        click(rating, R.id.updateButton);
        waitFor(EarningsFragment.class);
        // Rating the same booking again must now fail on the server.
        assertRated(booking);
    }

    /** B1 reject; B5 text and call the rider, SOS; B4 cancel with a typed reason. */
    @Test
    public void rejectedRequestThenAcceptedOneCancelledWithTypedReason() {
        Backend.requestRide(lat, lng, lat + 0.02, lng);
        startApp();
        // The first request is rejected, so the driver goes back to earnings.
        click(waitFor(IncomingRequestFragment.class), R.id.rejectButton);
        waitFor(EarningsFragment.class);
        Backend.requestRide(lat, lng, lat + 0.02, lng);
        // The server's booking event, as LocationService hands it on (LocationServiceTest).
        AppController.getInstance().getRxBusNotification().send("assigned");
        click(waitFor(IncomingRequestFragment.class), R.id.acceptButton);

        BookingAcceptedFragment accepted = waitFor(BookingAcceptedFragment.class);
        // These buttons are found by their content description, not by id.
        clickDescribed(accepted, R.string.booking_message);
        Intent sms = shadowOf(main).getNextStartedActivity();
        // The rider's number is taken from the booking the backend holds, with the plus sign
        // URL-encoded in the smsto form.
        assertEquals("smsto:%2B445550100", sms.getDataString());
        assertEquals(main.getString(R.string.where_are_you), sms.getStringExtra("sms_body"));
        clickDescribed(accepted, R.string.booking_call);
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:+445550100", call.getDataString());
        // SOS starts its own dial intent, checked next.
        click(accepted, R.id.sosButton);
        assertEquals("tel:112", shadowOf(main).getNextStartedActivity().getDataString());

        click(accepted, R.id.cancelBooking);
        AppTestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.cancelReasonRecyclerView) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView reasons = dialog.findViewById(R.id.cancelReasonRecyclerView);
        // The dialog's reasons load asynchronously, so the fourth row (position 3) may have no
        // bound holder yet.
        AppTestSupport.waitUntil(() -> row(reasons, 3) != null);
        row(reasons, 3).performClick();
        // Tapping the row reveals its comment field; the row is fetched again because the rebind
        // can replace its view.
        AppTestSupport.waitUntil(() -> row(reasons, 3) != null
                && row(reasons, 3).findViewById(R.id.reasonParent).getVisibility() == View.VISIBLE);
        ((EditText) row(reasons, 3).findViewById(R.id.reasonComments)).setText("Rider's phone is off");
        // A second tap binds the row again; the typed reason stays the one sent.
        row(reasons, 3).performClick();
        // Lets the rebind from the second tap finish before update sends the reason.
        settle();
        dialog.findViewById(R.id.updateButton).performClick();
        waitFor(EarningsFragment.class);
        // Reaching earnings is not enough here; the cancel dialog must also have closed.
        assertFalse(dialog.isShowing());
    }

    /** B6: payment, then the rating screen even after a fetch while payment shows; skip. */
    @Test
    public void paymentThenRatingSkipped() {
        int booking = Backend.requestRide(lat, lng, lat + 0.02, lng);
        // Accept, arrive, pick up and drop are all applied on the server before the app starts, so
        // it opens straight on payment.
        Backend.ok("/api/booking/confirmBooking", Backend.json("bookingNo", booking, "action", "accept"), driver.token);
        for (String action : new String[]{"arrive", "pickup", "drop"}) {
            Backend.ok("/api/booking/changeBookingStatus", Backend.json("bookingNo", booking, "action", action), driver.token);
        }
        startApp();
        PaymentFragment payment = waitFor(PaymentFragment.class);
        // Keeps the current booking object so the refetch can be detected by a change of identity.
        Object shown = main.ongoingBookingResponse.getValue();
        // The driver leaves the app and comes back: the booking is fetched again.
        app.pause().resume();
        // Compared by reference, so any new response object counts as the refetch, even with equal
        // content.
        AppTestSupport.waitUntil(() -> main.ongoingBookingResponse.getValue() != shown);
        ((SlideToActView) payment.getView().findViewById(R.id.slideButton)).completeSlider();
        click(waitFor(RatingFragment.class), R.id.skip);
        waitFor(EarningsFragment.class);
        assertRated(booking);
    }

    /** B1: when the countdown ends, the request is fetched again (here it lapsed on the server). */
    @Test
    public void countdownEndFetchesTheRequestAgain() {
        // The request is placed at the driver's own spot, so it goes to this driver.
        int booking = Backend.requestRide(lat, lng, lat + 0.02, lng);
        startApp();
        IncomingRequestFragment request = waitFor(IncomingRequestFragment.class);
        // Stands for the server's expiry of an unanswered request.
        Backend.ok("/api/booking/confirmBooking", Backend.json("bookingNo", booking, "action", "reject"), driver.token);
        settle();
        // The server-side reject alone does not move the screen; only the end of the countdown
        // leads to a refetch.
        assertSame(request, screen());
        // Advances the main looper's clock by 30 seconds without waiting in real time, which is
        // long enough for the countdown to run out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        waitFor(EarningsFragment.class);
    }

    /** Signed in and online, the app starts with location on and its location service, as the driver starts it. */
    private void startApp() {
        // Sign-in and the online flag are stored before the activity is built, so MainActivity
        // starts as a signed-in driver who is on duty.
        Application application = RuntimeEnvironment.getApplication();
        Backend.signIn(application, driver);
        new SharedHelper(application).setUserOnline("yes");
        shadowOf(application).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION, CALL_PHONE);
        LocationManager locationManager = (LocationManager) application.getSystemService(Context.LOCATION_SERVICE);
        // GPS is enabled and already holds a fix at the driver's spot, so home knows where the car
        // is from the start.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, AppTestSupport.fix(lat, lng));
        // AppTestSupport.startApp supplies the launch intent; setup runs the activity through
        // create, start and resume.
        app = Robolectric.buildActivity(MainActivity.class, AppTestSupport.startApp()).setup();
        main = app.get();
        // The system's answer to the location permission request.
        main.onRequestPermissionsResult(1, new String[]{ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION},
                new int[]{PERMISSION_GRANTED, PERMISSION_GRANTED});
        // Robolectric only records the service MainActivity started; this builds it from that
        // intent and runs create and startCommand so it actually works.
        locationService = Robolectric.buildService(LocationService.class, shadowOf(application).getNextStartedService())
                .create().startCommand(0, 1);
    }

    /** Runs the app for two seconds, so that what the server pushes meanwhile arrives. */
    private static void settle() {
        // Wall-clock time, not looper time: the wait ends after 2000 ms of real time.
        long end = System.currentTimeMillis() + 2000;
        AppTestSupport.waitUntil(() -> System.currentTimeMillis() > end);
    }

    /** A rated or skipped trip cannot be rated again. */
    private void assertRated(int booking) {
        // optBoolean falls back to false, so a reply without an error field makes the assertion
        // fail.
        assertTrue(Backend.call("/api/provider/rating", Backend.json("bookingNo", booking, "rating", "3"), driver.token)
                .optBoolean("error"));
    }

    private Fragment screen() {
        // The current screen is whatever fragment sits in the flow container; it may be null
        // before the first one is added.
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container_flow);
    }

    private <T extends Fragment> T waitFor(Class<T> type) {
        // Waits for the view as well, because every caller goes on to use getView().
        AppTestSupport.waitUntil(() -> type.isInstance(screen()) && screen().getView() != null);
        return type.cast(screen());
    }

    private static void click(Fragment fragment, int id) {
        fragment.getView().findViewById(id).performClick();
    }

    private static void clickDescribed(Fragment fragment, int description) {
        ArrayList<View> found = new ArrayList<>();
        // Matches the content description against the resolved string; get(0) throws if nothing
        // matches.
        fragment.getView().findViewsWithText(found, fragment.getString(description), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        found.get(0).performClick();
    }

    private static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // Null while the adapter position has no bound holder, for example before layout, which is
        // why callers wait for it.
        return holder == null ? null : holder.itemView;
    }

    private static String text(Fragment fragment, int id) {
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    /** B3: once the trip screen is gone (the booking is cancelled), a fix at the pickup no longer reaches it. */
    @Test
    public void closedTripScreenNoLongerFollowsTheCar() {
        // The pickup is about 111 m from the driver, so only a later fix near the pickup could
        // reveal arrived.
        int booking = Backend.requestRide(lat + 0.001, lng, lat + 0.02, lng);
        Backend.ok("/api/booking/confirmBooking", Backend.json("bookingNo", booking, "action", "accept"), driver.token);
        startApp();
        // The button is captured now so it can still be checked after its fragment has been
        // replaced.
        View arrived = waitFor(BookingAcceptedFragment.class).getView().findViewById(R.id.arrivedButton);
        Backend.ok("/api/provider/cancelBooking", Backend.json("bookingNo", booking, "reason", "test over"), driver.token);
        // Tells the app about the cancel, as the server's event would.
        AppController.getInstance().getRxBusNotification().send("cancelled");
        waitFor(EarningsFragment.class);
        AppController.getInstance().getRxBusLocation().send(AppTestSupport.fix(lat + 0.0006, lng));
        // The same 44 m fix that reveals arrived in acceptedRequestBecomesARatedTrip must leave
        // this closed screen's button hidden.
        assertEquals(View.GONE, arrived.getVisibility());
    }

    /** B1: a request pushed before home knows where the car is shows once the first fix comes. */
    @Test
    public void requestPushedBeforeAnyFixShowsOnceLocated() {
        // No startApp here: no permissions, no GPS fix and no location service, so locationService
        // stays null for offline.
        Backend.requestRide(lat, lng, lat + 0.02, lng);
        Application application = RuntimeEnvironment.getApplication();
        Backend.signIn(application, driver);
        main = Robolectric.buildActivity(MainActivity.class, AppTestSupport.startApp()).setup().get();
        // The push comes while the location permission is still unanswered.
        AppController.getInstance().getRxBusNotification().send("assigned");
        // Lets the push be handled while home still has no location.
        settle();
        shadowOf(application).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        LocationManager locationManager = (LocationManager) application.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, AppTestSupport.fix(lat, lng));
        // Only after the permission answer and the fix does the pending request appear.
        main.onRequestPermissionsResult(1, new String[]{ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION},
                new int[]{PERMISSION_GRANTED, PERMISSION_GRANTED});
        // Rejecting leaves the driver with no booking, as offline expects.
        click(waitFor(IncomingRequestFragment.class), R.id.rejectButton);
        waitFor(EarningsFragment.class);
    }

    /** B2, B6: once the rider is dropped, fixes during payment draw no route back to the pickup. */
    @Test
    public void fixesDuringPaymentDrawNoRoute() {
        int booking = Backend.requestRide(lat, lng, lat + 0.02, lng);
        Backend.ok("/api/booking/confirmBooking", Backend.json("bookingNo", booking, "action", "accept"), driver.token);
        // The booking stops at pickup, so the app opens on the trip with the slider set to
        // complete.
        for (String action : new String[]{"arrive", "pickup"}) {
            Backend.ok("/api/booking/changeBookingStatus", Backend.json("bookingNo", booking, "action", action), driver.token);
        }
        startApp();
        SlideToActView slide = waitFor(BookingAcceptedFragment.class).getView().findViewById(R.id.slideButton);
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) main.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map[0] = m);
        // A drawn route confirms the route drawing is working before payment begins.
        AppTestSupport.waitUntil(() -> map[0] != null && !map[0].getPolylines().isEmpty()
                && main.getString(R.string.slide_to_complete_trip).contentEquals(slide.getText()));
        slide.completeSlider();
        PaymentFragment payment = waitFor(PaymentFragment.class);
        // A fix about 0.01 degrees, around 1.1 km, north of the driver, which would need a route
        // if anything still drew one.
        AppController.getInstance().getRxBusLocation().send(AppTestSupport.fix(lat + 0.01, lng));
        settle();
        assertTrue(map[0].getPolylines().isEmpty());
        ((SlideToActView) payment.getView().findViewById(R.id.slideButton)).completeSlider();
        // Paying and skipping the rating closes the booking, so offline can take the driver off
        // duty.
        click(waitFor(RatingFragment.class), R.id.skip);
        waitFor(EarningsFragment.class);
    }
}
