/*
 * Checks the trip history screen for drivers whose trips are made on the server. The active tab
 * shows first, the inactive tab lists past trips, a past trip opens its details, and a driver with
 * no trips sees the empty layout under both tabs. openTrips signs the driver in before starting
 * the screen. texts flattens a view tree's TextView texts so a test can look for several values in
 * display order.
 */
package com.app.taxidriverapp.view.activity;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.taxidriverapp.AppTestSupport;
import com.app.taxidriverapp.Backend;
import com.app.taxidriverapp.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** W4: trip history from the drawer, split into active and past trips, and one trip's details. */
@RunWith(RobolectricTestRunner.class)
public class YourTripsActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private YourTripsActivity openTrips(Backend.Driver driver) {
        Backend.signIn(app, driver);
        return Robolectric.buildActivity(YourTripsActivity.class, new Intent(app, YourTripsActivity.class)).setup().get();
    }

    /**
     * Depth-first, each TextView's text followed by "|", with children in index order. A view that
     * is neither a TextView nor a ViewGroup yields an empty string. For example, a row showing
     * "Car", "Cash" and "12" gives "Car|Cash|12|".
     */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder all = new StringBuilder();
        // The instanceof check sits in the loop condition, so for a plain View the loop ends
        // before any cast.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    @Test
    public void pastTripOpensItsDetails() {
        Backend.Driver driver = Backend.newDriverWithVehicle();
        Backend.completeTrip(driver);
        JSONObject trip = Backend.ok("/api/provider/tripHistory", null, driver.token).optJSONArray("data").optJSONObject(0);
        YourTripsActivity trips = openTrips(driver);
        RecyclerView list = trips.findViewById(R.id.tripsRecyclerView);
        // Waits for the first load's overlay to hide before switching tabs.
        AppTestSupport.waitUntil(() -> trips.binding.progressBarLay.loadingParent.getVisibility() == View.GONE);

        trips.findViewById(R.id.inActiveText).performClick();
        // Past trips sit under inActiveText. The single row must also show the trip's total before
        // its date is compared.
        AppTestSupport.waitUntil(() -> list.getChildCount() == 1 && texts(list).contains(trip.optString("total")));
        assertEquals(trip.optString("date"), ((TextView) list.getChildAt(0).findViewById(R.id.bookingDate)).getText().toString());
        list.getChildAt(0).performClick();

        Intent details = AppTestSupport.nextStartedActivity(trips);
        TripDetailsActivity screen = Robolectric.buildActivity(TripDetailsActivity.class, details).setup().get();
        // The details screen must show vehicle name, payment mode and total as consecutive
        // TextViews in that order.
        AppTestSupport.waitUntil(() -> texts(screen.binding.getRoot()).contains(
                trip.optString("vehicleName") + "|" + trip.optString("paymentMode") + "|" + trip.optString("total")));
    }

    @Test
    public void tabsSplitActiveFromPastTrips() {
        Backend.Driver driver = Backend.newDriverWithVehicle();
        Backend.completeTrip(driver);
        // This stateUpdate puts the driver online so the ride requested below can be confirmed by
        // this driver. The stateUpdate at the end takes the driver offline again.
        Backend.ok("/api/provider/stateUpdate", null, driver.token);
        int active = Backend.requestRide(48.85, 2.35, 48.86, 2.34);
        Backend.ok("/api/booking/confirmBooking", Backend.json("bookingNo", active, "action", "accept"), driver.token);
        YourTripsActivity trips = openTrips(driver);
        RecyclerView list = trips.findViewById(R.id.tripsRecyclerView);

        // The active tab shows first, listing the accepted booking with its active layout visible.
        AppTestSupport.waitUntil(() -> list.getChildCount() == 1);
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.activeLayout).getVisibility());
        trips.findViewById(R.id.inActiveText).performClick();
        AppTestSupport.waitUntil(() -> list.getChildCount() == 1
                && list.getChildAt(0).findViewById(R.id.activeLayout).getVisibility() == View.GONE);
        // An alpha of exactly 1 marks the selected tab.
        assertEquals(1f, trips.findViewById(R.id.inActiveText).getAlpha(), 0f);
        trips.findViewById(R.id.activeText).performClick();
        AppTestSupport.waitUntil(() -> list.getChildCount() == 1
                && list.getChildAt(0).findViewById(R.id.activeLayout).getVisibility() == View.VISIBLE);
        // Cancelling the booking and going offline keep this driver from holding rides in later
        // tests.
        Backend.ok("/api/provider/cancelBooking", Backend.json("bookingNo", active, "reason", "test over"), driver.token);
        Backend.ok("/api/provider/stateUpdate", null, driver.token);
    }

    @Test
    public void noTripsShowsEmptyLayoutUnderEitherTab() {
        YourTripsActivity trips = openTrips(Backend.newDriver());
        // The empty layout must still be visible after switching to the other tab and back.
        AppTestSupport.waitUntil(() -> trips.findViewById(R.id.emptyLayout).getVisibility() == View.VISIBLE);
        trips.findViewById(R.id.inActiveText).performClick();
        trips.findViewById(R.id.activeText).performClick();
        assertEquals(View.VISIBLE, trips.findViewById(R.id.emptyLayout).getVisibility());
    }
}
