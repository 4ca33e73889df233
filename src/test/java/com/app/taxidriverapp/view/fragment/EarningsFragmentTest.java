/*
 * Exercises the home dashboard in MainActivity, opened through MainActivityTest.openHome with
 * drivers made on the server. It covers the vehicle and disabled-service lines, the earnings
 * periods, the online switch with LocationService, and refusing to go online without a vehicle.
 * Results are checked on screen and against the server dashboard read by dashboard(). Backend
 * state outlives a test, so the online test takes its drivers offline again in finally. checked
 * reads RMSwitch's private field by reflection.
 */
package com.app.taxidriverapp.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.taxidriverapp.AppController;
import com.app.taxidriverapp.AppTestSupport;
import com.app.taxidriverapp.Backend;
import com.app.taxidriverapp.R;
import com.app.taxidriverapp.backgroundservices.LocationService;
import com.app.taxidriverapp.helpers.customviews.customswitch.RMSwitch;
import com.app.taxidriverapp.model.apiresponsemodel.HomeDashBoardResponseModel;
import com.app.taxidriverapp.view.activity.EarningDetailsActivity;
import com.app.taxidriverapp.view.activity.MainActivity;
import com.app.taxidriverapp.view.activity.MainActivityTest;
import com.app.taxidriverapp.view.activity.SettingsActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** H2-H4: the idle dashboard, going online and offline, one period's earnings. */
@RunWith(RobolectricTestRunner.class)
public class EarningsFragmentTest {

    @Test
    public void dashboardShowsVehicleAndEarningsAndAnEmptyPeriodOpensNothing() throws Exception {
        Backend.Driver driver = Backend.newDriverWithVehicle();
        // Luxury (4) is a service type the server has disabled.
        Backend.ok("/api/provider/updateVehicleDetails", Backend.json("vehicleId", driver.vehicleId, "vehicleBrand", "Toyota",
                "vehicleModel", "Corolla", "seats", "4", "noPlate", "T" + driver.mobile, "year", "2020", "color", "White",
                "serviceType", new JSONArray().put(1).put(4)), driver.token);
        MainActivity main = MainActivityTest.openHome(driver, MainActivityTest.newFix()).get();

        // The updated vehicle replaces the one newDriverWithVehicle made, and only the disabled
        // Luxury type is named in the warning.
        assertEquals("Toyota Corolla", text(main, R.id.carDetails));
        assertEquals("T" + driver.mobile, text(main, R.id.carNumber));
        assertEquals(View.VISIBLE, main.findViewById(R.id.earningsParentLayout).getVisibility());
        assertEquals("Services Disabled: Luxury", text(main, R.id.disabledServiceText));
        assertEquals(View.VISIBLE, main.findViewById(R.id.disabledServiceLayout).getVisibility());
        assertFalse(checked(main.findViewById(R.id.toggleSwitch)));
        assertEquals(View.VISIBLE, main.findViewById(R.id.earningsParent).getVisibility());

        // parentTwo is a period with no earnings for this driver, so it shows a snackbar and
        // starts no activity.
        main.findViewById(R.id.parentTwo).performClick();
        AppTestSupport.waitForSnackbar(main.getWindow().getDecorView(), main.getString(R.string.you_dont_have_earnings));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void goingOnlineRunsLocationServiceAndGoingOfflineStopsIt() throws Exception {
        // An online driver the server knows no place of: the ride below goes to ours only if its location arrived.
        Backend.Driver other = Backend.newDriverWithVehicle();
        Backend.ok("/api/provider/stateUpdate", null, other.token);
        Backend.Driver driver = Backend.newDriverWithVehicle();
        Location fix = MainActivityTest.newFix();
        MainActivity main = MainActivityTest.openHome(driver, fix).get();

        // Going online starts LocationService with type "start", and the server dashboard then
        // reports isOnline "yes".
        main.findViewById(R.id.toggleSwitch).performClick();
        AppTestSupport.waitForSnackbar(main.getWindow().getDecorView(), "You are online");
        Intent start = shadowOf(main.getApplication()).getNextStartedService();
        assertEquals(LocationService.class.getName(), start.getComponent().getClassName());
        assertEquals("start", start.getStringExtra("type"));
        assertEquals("yes", dashboard(driver).getString("isOnline"));
        // The system runs the service; its location reaches the server, which gives a ride there to this driver.
        ServiceController<LocationService> service = Robolectric.buildService(LocationService.class, start).create().startCommand(0, 1);
        try {
            running(main);
            List<String> events = new CopyOnWriteArrayList<>();
            // Collects notification-bus events from here on, in a list that tolerates additions
            // while waitUntil reads its size.
            AppController.getInstance().getRxBusNotification().toObservable().subscribe(events::add);
            // Gives the running service 1.5 seconds to send the fix before the ride is requested
            // at that point.
            Thread.sleep(1500);
            // The destination lies 0.01 degrees of latitude north of the pickup.
            int booking = Backend.requestRide(fix.getLatitude(), fix.getLongitude(), fix.getLatitude() + 0.01, fix.getLongitude());
            JSONObject ongoing = Backend.call("/api/booking/onGoingBooking", null, driver.token);
            // The booking is rejected before the assertion, so a failed assertion still leaves the
            // driver without it.
            Backend.ok("/api/booking/confirmBooking", Backend.json("bookingNo", booking, "action", "reject"), driver.token);
            assertEquals(booking, ongoing.getJSONObject("data").getInt("bookingId"));

            // Changing the vehicle is refused while online.
            main.findViewById(R.id.changeVehicle).performClick();
            AppTestSupport.waitForSnackbar(main.getWindow().getDecorView(), main.getString(R.string.please_go_offline));
            assertNull(shadowOf(main).getNextStartedActivity());

            // The push of the assignment (the driver's own reject is not pushed) makes home refetch a second later
            // and place a new dashboard.
            AppTestSupport.waitUntil(() -> events.size() == 1);
            // Waits three more seconds so the refetch a second after the push has placed its
            // dashboard before the switch is pressed.
            long settled = System.currentTimeMillis() + 3000;
            AppTestSupport.waitUntil(() -> System.currentTimeMillis() > settled);
            // Clearing the recorded services makes the next started service the stop request.
            shadowOf(main.getApplication()).clearStartedServices();
            main.findViewById(R.id.toggleSwitch).performClick();
            AppTestSupport.waitForSnackbar(main.getWindow().getDecorView(), "You are offline");
            Intent stop = shadowOf(main.getApplication()).getNextStartedService();
            assertEquals("stop", stop.getStringExtra("type"));
            // The stop Intent is delivered to the same service, which must stop itself.
            service.withIntent(stop).startCommand(0, 2);
            assertTrue(shadowOf(service.get()).isStoppedBySelf());
            assertEquals("no", dashboard(driver).getString("isOnline"));
        } finally {
            // Runs even when an assertion failed: the service is destroyed and the other driver
            // taken back offline.
            service.destroy();
            Backend.call("/api/provider/stateUpdate", null, other.token);
            // Left online, the driver would take later tests' rides.
            if ("yes".equals(dashboard(driver).getString("isOnline"))) {
                Backend.call("/api/provider/stateUpdate", null, driver.token);
            }
        }
    }

    @Test
    public void goingOnlineRefusedShowsWhyAndSwitchesBackOff() throws Exception {
        Backend.Driver driver = Backend.newDriver();
        MainActivity main = MainActivityTest.openHome(driver, MainActivityTest.newFix()).get();
        RMSwitch toggle = main.findViewById(R.id.toggleSwitch);

        toggle.performClick();
        // newDriver has no vehicle. The refusal turns the switch back off, starts no service and
        // leaves isOnline "no".
        AppTestSupport.waitForSnackbar(main.getWindow().getDecorView(), "Choose an active vehicle before going online");
        assertFalse(checked(toggle));
        assertNull(shadowOf(main.getApplication()).getNextStartedService());
        assertEquals("no", dashboard(driver).getString("isOnline"));
    }

    @Test
    public void periodWithEarningsOpensItsTrips() {
        Backend.Driver driver = Backend.newDriverWithVehicle();
        Backend.completeTrip(driver);
        MainActivity main = MainActivityTest.openHome(driver, MainActivityTest.newFix()).get();

        // parentOne is the day period holding the one completed trip. It starts
        // EarningDetailsActivity with "duration" "day" and the period's Earnings parcel.
        main.findViewById(R.id.parentOne).performClick();
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(EarningDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("day", details.getStringExtra("duration"));
        HomeDashBoardResponseModel.Earnings earnings = details.getParcelableExtra("earnings");
        // After one completed trip, value_2 of the day's Earnings reads "1".
        assertEquals("1", earnings.getValue_2());

        EarningDetailsActivity screen = Robolectric.buildActivity(EarningDetailsActivity.class, details).setup().get();
        assertEquals(earnings.getTitle(), text(screen, R.id.toolbarText));
        RecyclerView trips = screen.findViewById(R.id.earningDetailRecyclerView);
        // The details list's adapter must hold exactly one trip.
        AppTestSupport.waitUntil(() -> trips.getAdapter() != null && trips.getAdapter().getItemCount() == 1);
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The state the switch shows (it has no getter). */
    private static boolean checked(RMSwitch toggle) throws Exception {
        // Reflection on the private field checked. If the field is renamed in RMSwitch,
        // getDeclaredField throws NoSuchFieldException.
        Field checked = RMSwitch.class.getDeclaredField("checked");
        checked.setAccessible(true);
        return checked.getBoolean(toggle);
    }

    private static JSONObject dashboard(Backend.Driver driver) throws Exception {
        // getJSONObject throws JSONException if "data" is absent, which is why callers declare
        // throws Exception.
        return Backend.ok("/api/provider/dashboard", null, driver.token).getJSONObject("data");
    }

    /** The system reports LocationService running, as BaseActivity asks before it stops it. */
    private static void running(Context context) {
        ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
        info.service = new ComponentName(context, LocationService.class);
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE))
                .setServices(Collections.singletonList(info));
    }

    /** H3: a screen that has been closed no longer starts the location service when the driver goes online. */
    @Test
    public void closedScreenNoLongerStartsTheLocationService() {
        // Settings is taken through its whole lifecycle to destroy before the bus event, so only a
        // screen still listening could react.
        Robolectric.buildActivity(SettingsActivity.class).setup().pause().stop().destroy();
        // Sends "start" on the service-status bus, the message an open screen answers by starting
        // LocationService.
        AppController.getInstance().getRxBusServiceStatus().send("start");
        // Idling the main looper delivers the event before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }
}
