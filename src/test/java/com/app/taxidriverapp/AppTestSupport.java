/*
 * Helpers for Robolectric tests that drive the real app against the stub backend. waitUntil is the
 * core: it advances the paused main looper in 50 ms steps and sleeps briefly, so replies produced
 * on background threads can land, and the waits for a started activity, a snackbar or a dialog
 * build on it. The other helpers set device state the app reads: a picked image file with storage
 * permissions, connectivity through the ConnectivityManager shadow, and GPS fixes. Only static
 * methods; the private constructor blocks instances.
 */
package com.app.taxidriverapp;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.taxidriverapp.view.activity.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Test helpers: runs the main looper while the app's requests go to the backend in stubs/.
 */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    /** Runs the main looper, time included, until the condition holds or 15 s pass. */
    public static void waitUntil(BooleanSupplier condition) {
        // The deadline is in real time, while the simulated clock moves 50 ms on every loop, so a
        // 15 s wait can move the app's clock much further than 15 s.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            // Advancing time rather than only idling lets delayed posts run, such as timeouts or a
            // snackbar's animation.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                // The short real sleep gives background threads, such as network calls, time to
                // post their results to the main looper.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The next activity the given one starts, once it does. */
    public static Intent nextStartedActivity(Activity activity) {
        Intent[] next = new Intent[1];
        // Keeps the intent it just took, because getNextStartedActivity removes it from the
        // shadow's queue and a second call would not see it again.
        waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Starts the app as the launcher does and answers the screen the splash opens (the configuration is then stored). */
    public static Intent startApp() {
        // setup() runs create, start and resume; the splash then loads the configuration and
        // starts the next screen, whose intent is awaited.
        return nextStartedActivity(Robolectric.buildActivity(SplashActivity.class).setup().get());
    }

    /** Waits until a snackbar in the given view tree shows the text. */
    public static void waitForSnackbar(View root, String text) {
        waitUntil(() -> showsSnackbar(root, text));
    }

    private static boolean showsSnackbar(View view, String text) {
        // Depth-first search of the tree: the snackbar's text view is found by the Material
        // library's id, and contentEquals compares the text whether or not it is styled.
        if (view.getId() == com.google.android.material.R.id.snackbar_text) {
            return text.contentEquals(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsSnackbar(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Taps the view that opens the image picker, and picks a PNG the test makes in the cache. */
    public static void pickImage(Activity activity, View trigger) throws IOException {
        File image = new File(activity.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // A real 16x9 PNG, so the app can decode what it receives; PNG is lossless, so the
            // quality of 100 has no effect.
            Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Granted before the click, so the app's permission check passes and it opens the picker
        // instead of asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        trigger.performClick();
        // Takes the picker intent the click started and answers it as if the user chose the file;
        // receiveResult delivers it to the activity's onActivityResult.
        Intent picker = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
    }

    /** Takes the device off the network, or back on it by Wi-Fi. */
    public static void online(boolean on) {
        ConnectivityManager connectivityManager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how the app sees being offline; on = true gives a connected
        // Wi-Fi network instead.
        shadowOf(connectivityManager).setActiveNetworkInfo(on ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /** Waits for the no-internet dialog, comes back online and taps its "try again". */
    public static void reconnect() {
        // Takes whichever dialog was shown last, expected to be the no-internet dialog.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Back online before the tap, so the retry that the click starts finds a network.
        online(true);
        dialog.findViewById(R.id.try_again).performClick();
    }

    /** A GPS fix at the point, taken now. */
    public static Location fix(double lat, double lng) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        // Stamped with the current time rather than left at 0.
        location.setTime(System.currentTimeMillis());
        return location;
    }
}
