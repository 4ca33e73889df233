/*
 * Drives the home screen through its start-up. startHome signs a driver in, grants both location
 * permissions when asked to, feeds a GPS fix to the shadow LocationManager, builds MainActivity
 * from the intent AppTestSupport.startApp returns, and answers the permission request by hand.
 * openHome adds a wait for the dashboard's car details; both are public and static, like newFix,
 * so other tests can reuse them. Tests then check the state, fragments, map camera and saved
 * location, the settings prompts, the drawer, logout, and that a destroyed home ignores the
 * location bus.
 */
package com.app.taxidriverapp.view.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.taxidriverapp.AppController;
import com.app.taxidriverapp.AppTestSupport;
import com.app.taxidriverapp.Backend;
import com.app.taxidriverapp.R;
import com.app.taxidriverapp.helpers.customviews.dialogs.ChangeLanguageDialog;
import com.app.taxidriverapp.helpers.prefhandler.SharedHelper;
import com.app.taxidriverapp.view.fragment.EarningsFragment;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

/** H1, H5, H6: home with location, map and dashboard; the drawer; logging out. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The order matters: the array is compared with the requested permissions and also handed back
     * as the answered ones.
     */
    private static final String[] LOCATION = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

    /**
     * Signs the driver in, puts a GPS fix at a place of its own and opens home from the start as the
     * app does, answering the permission request with the given result.
     */
    public static ActivityController<MainActivity> startHome(Backend.Driver driver, Location fix, int permissionResult) {
        Application app = RuntimeEnvironment.getApplication();
        Backend.signIn(app, driver);
        // Only a granted run grants the permissions up front; a denied run leaves them missing, so
        // the activity's own check sees that.
        if (permissionResult == PackageManager.PERMISSION_GRANTED) {
            shadowOf(app).grantPermissions(LOCATION);
        }
        // The fix is set before the activity exists, so it is there as soon as home starts
        // listening.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, AppTestSupport.startApp()).setup();
        MainActivity main = home.get();
        // Home must have asked for exactly these two permissions, in this order.
        assertArrayEquals(LOCATION, shadowOf(main).getLastRequestedPermission().requestedPermissions);
        // Clears intents started so far, so tests see only those started after the permission
        // answer.
        shadowOf(main).clearNextStartedActivities();
        // Robolectric shows no system prompt, so the result is delivered directly, with request
        // code 1 and the same result for both permissions.
        main.onRequestPermissionsResult(1, LOCATION, new int[]{permissionResult, permissionResult});
        return home;
    }

    /** Home with location granted, once its dashboard has loaded. */
    public static ActivityController<MainActivity> openHome(Backend.Driver driver, Location fix) {
        ActivityController<MainActivity> home = startHome(driver, fix, PackageManager.PERMISSION_GRANTED);
        // carDetails is absent until the dashboard is inflated, hence the null check before its
        // length.
        AppTestSupport.waitUntil(() -> home.get().findViewById(R.id.carDetails) != null
                && ((TextView) home.get().findViewById(R.id.carDetails)).length() > 0);
        return home;
    }

    public static Location newFix() {
        Random random = new Random();
        // Latitude in (-21, -20] and longitude in [130, 131), so each call gives its own point and
        // a later fix can be told apart from an earlier one.
        return AppTestSupport.fix(-20 - random.nextDouble(), 130 + random.nextDouble());
    }

    @Test
    public void homeLocatesDriverOnMapAndShowsIdleDashboard() {
        Location fix = newFix();
        MainActivity main = openHome(Backend.newDriverWithVehicle(), fix).get();

        assertEquals("idle", main.currentState);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment_container_flow) instanceof EarningsFragment);
        // The first shown dialog, the location one, is hidden once the fix has arrived.
        assertFalse(ShadowDialog.getShownDialogs().get(0).isShowing());
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) main.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map[0] = m);
        AppTestSupport.waitUntil(() -> map[0] != null);
        assertTrue(map[0].isMyLocationEnabled());
        // The camera must be centred on the fix to 1e-9, while the saved last-known location is
        // compared to 1e-6.
        assertEquals(fix.getLatitude(), map[0].getCameraPosition().target.latitude, 1e-9);
        assertEquals(fix.getLongitude(), map[0].getCameraPosition().target.longitude, 1e-9);
        assertEquals(fix.getLatitude(), new SharedHelper(main).getLastKnownLocation().getLatitude(), 1e-6);
    }

    @Test
    public void gpsOffPromptsLocationSettingsAndHomeGoesOnOnceOn() {
        Location fix = newFix();
        LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // GPS is off before home starts, so after permission is granted home asks for location
        // settings with a result.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        MainActivity main = startHome(Backend.newDriverWithVehicle(), fix, PackageManager.PERMISSION_GRANTED).get();
        // Runs the work home posted to the main looper, so the settings request has been made.
        shadowOf(Looper.getMainLooper()).idle();
        Intent prompt = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, prompt.getAction());
        // No dashboard while GPS stays off.
        assertNull(main.getSupportFragmentManager().findFragmentById(R.id.fragment_container_flow));

        // GPS is switched on and a fix fed before the settings result is delivered, so home finds
        // a location when it handles the result.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager).simulateLocation(fix);
        shadowOf(main).receiveResult(prompt, Activity.RESULT_OK, null);
        AppTestSupport.waitUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragment_container_flow) instanceof EarningsFragment);
    }

    @Test
    public void deniedLocationOffersAppSettingsAndWaits() {
        MainActivity main = startHome(Backend.newDriverWithVehicle(), newFix(), PackageManager.PERMISSION_DENIED).get();
        // A denied answer shows an alert with the alert_content message; its positive button is
        // expected to open this app's details settings.
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(main.getString(R.string.alert_content), shadowOf(alert).getMessage().toString());

        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + main.getPackageName(), settings.getDataString());
        // No location, so no booking state: the location dialog stays and no dashboard comes.
        assertTrue(ShadowDialog.getShownDialogs().get(0).isShowing());
        assertNull(main.getSupportFragmentManager().findFragmentById(R.id.fragment_container_flow));
    }

    @Test
    public void drawerShowsDriverAndEveryItemOpensItsScreen() throws Exception {
        ActivityController<MainActivity> home = openHome(Backend.newDriverWithVehicle(), newFix());
        MainActivity main = home.get();
        // The header reads the rating the dashboard stored when home comes back to the front.
        home.pause().resume();
        main.findViewById(R.id.menuIcon).performClick();
        assertEquals("Sam Driver", ((TextView) main.findViewById(R.id.userName)).getText().toString());
        // A rating of 5.0 fills ratingParent with five children.
        assertEquals("5.0", ((TextView) main.findViewById(R.id.userRating)).getText().toString());
        assertEquals(5, ((LinearLayout) main.findViewById(R.id.ratingParent)).getChildCount());
        assertEquals("v1.0", ((TextView) main.findViewById(R.id.versionName)).getText().toString());

        List<View> items = drawerItems(main);
        List<String> opened = new ArrayList<>();
        // The last item is logout, left out so the loop does not sign the driver out.
        for (View item : items.subList(0, items.size() - 1)) {
            item.performClick();
            Intent next = shadowOf(main).getNextStartedActivity();
            // Items that start no activity are recorded as "-"; the rest are trimmed to their
            // class name.
            opened.add(next == null ? "-" : next.getComponent().getShortClassName().replace(".view.activity.", ""));
        }
        // The list starts with the header photo. WalletActivity appears for two items, and "-" is
        // the one item starting nothing; the next check shows its dialog is the language one.
        assertEquals(Arrays.asList("EditProfileActivity", "YourTripsActivity", "EarningStatisticsActivity", "WalletActivity",
                "WalletActivity", "ChoosePaymentActivity", "ChooseVehicleActivity", "DocumentActivity", "TrustedContactsActivity",
                "-", "SettingsActivity", "HelpActivity"), opened);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ChangeLanguageDialog);
        // These three screens are only built and set up without an intent, checking that they open
        // without error.
        for (Class<? extends Activity> screen : Arrays.asList(ChoosePaymentActivity.class, TrustedContactsActivity.class, SettingsActivity.class)) {
            Robolectric.buildActivity(screen).setup();
        }
    }

    @Test
    public void logoutSignsOutAndStartsAtSignIn() {
        MainActivity main = openHome(Backend.newDriverWithVehicle(), newFix()).get();
        List<View> items = drawerItems(main);
        // Taps logout, the last item.
        items.get(items.size() - 1).performClick();

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SignInActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("skip", false));
        // The flags must be exactly NEW_TASK and CLEAR_TASK, and the skip extra must be true.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
        assertTrue(main.isFinishing());
        // A fresh app start now leads to sign-in, so the sign-out has been stored.
        assertEquals(SignInActivity.class.getName(), AppTestSupport.startApp().getComponent().getClassName());
    }

    /** The header's photo, then the menu's items in their order (logout last). */
    private static List<View> drawerItems(MainActivity main) {
        List<View> items = new ArrayList<>();
        // The header photo is added first because it is outside navmenu.
        items.add(main.findViewById(R.id.navheader).findViewById(R.id.userImage));
        clickables(main.findViewById(R.id.navmenu), items);
        return items;
    }

    /**
     * Depth-first walk in child order: a view with a click listener is taken whole and its
     * children are not searched, so each menu row counts once, in menu order.
     */
    private static void clickables(View view, List<View> out) {
        if (view.hasOnClickListeners()) {
            out.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                clickables(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** H1: home, once closed (as a language change rebuilds it), no longer follows the location bus. */
    @Test
    public void closedHomeNoLongerFollowsLocations() {
        ActivityController<MainActivity> home = openHome(Backend.newDriverWithVehicle(), newFix());
        // Fully destroyed, as a language restart would do.
        home.pause().stop().destroy();
        Location moved = newFix();
        // A new fix, different from the first, is sent on the app's location bus after
        // destruction; currentLocation must not take its latitude.
        AppController.getInstance().getRxBusLocation().send(moved);
        assertNotEquals(moved.getLatitude(), home.get().currentLocation.latitude, 1e-9);
    }
}
