/*
 * Stateless static helpers that the screens call for validation, fragment navigation, formatting
 * and window layout. Several take the application context from AppController instead of a
 * parameter. signIn and customisedRouteStaticMap both go through SharedHelper preferences. The
 * date helpers share one server pattern and build a new formatter on every call.
 */
package com.app.taxidriverapp.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.app.taxidriverapp.AppController;
import com.app.taxidriverapp.R;
import com.app.taxidriverapp.helpers.prefhandler.SharedHelper;
import com.app.taxidriverapp.model.apiresponsemodel.AuthenticationResponse;
import com.app.taxidriverapp.view.activity.MainActivity;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.snackbar.Snackbar;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Static helpers shared by the screens. Dates from the server are "yyyy-MM-dd HH:mm:ss" and
 * distances are in kilometres.
 */
public final class Utils {
    /**
     * Each call builds its own SimpleDateFormat from this pattern, because that class is not
     * thread-safe and a shared instance could corrupt results.
     */
    private static final String SERVER_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    private Utils() {
    }

    /**
     * Shows the message as a short snackbar on the given view.
     */
    public static void displayError(View view, String message) {
        Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show();
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo gives null when there is no default network, and that counts as not
        // connected.
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * A mobile number without its country code: 6 to 15 digits.
     */
    public static boolean isValidMobile(String mobile) {
        // matches needs the whole string to fit, so '+', spaces or dashes fail. For example,
        // "9876543" passes and "12345" (5 digits) fails. A null mobile throws.
        return mobile.matches("[0-9]{6,15}");
    }

    /**
     * Returns "true" for a password of at least 6 characters, otherwise the message to show.
     */
    public static String isValidPassword(String password) {
        // The empty case is checked first so that it gets its own message. For example, "" gives
        // error_enter_password, "abc12" gives error_password_min_length and "abc123" gives "true".
        // A caller must compare the result with the string "true".
        if (password.length() == 0) {
            return AppController.getContext().getString(R.string.error_enter_password);
        } else if (password.length() < 6) {
            return AppController.getContext().getString(R.string.error_password_min_length);
        }
        return "true";
    }

    public static boolean isValidEmail(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static void dismissKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // With no focused view there is no window token to hide the keyboard from, so nothing
        // happens.
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Puts the fragment into the container and on the back stack under its simple class name.
     */
    public static void navigateToFragment(int containerId, Fragment fragment, FragmentManager fragmentManager) {
        // replace removes whatever the container held, and the back stack entry lets Back restore
        // it. Two fragments of the same class get the same entry name.
        fragmentManager.beginTransaction()
                .replace(containerId, fragment)
                .addToBackStack(fragment.getClass().getSimpleName())
                .commit();
    }

    /**
     * Every way of signing in ends here: keeps the driver the server signed in (the token for the
     * request headers, the names, image, number and login type the other screens show) and opens
     * the home screen as the only screen of the task.
     */
    public static void signIn(Activity activity, AuthenticationResponse.Data data) {
        SharedHelper sharedHelper = new SharedHelper(activity);
        sharedHelper.setToken(data.getToken());
        sharedHelper.setFirstName(data.getFirstname());
        sharedHelper.setLastName(data.getLastname());
        sharedHelper.setImage(data.getImage());
        sharedHelper.setMobile(data.getMobile());
        sharedHelper.setCountryCode(data.getCountryCode());
        sharedHelper.setLoginType(data.getLoginType());
        // Every value is written before the home screen is started.
        sharedHelper.setIsUserLoggedIn(true);
        Intent intent = new Intent(activity, MainActivity.class);
        // CLEAR_TASK works only together with NEW_TASK. It finishes every activity already in the
        // task, so Back from the home screen cannot return to the sign-in screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    /**
     * Like navigateToFragment, with the fragment sliding up from the bottom. It may be called from
     * response callbacks, so the commit is allowed after the state is saved.
     */
    public static void navigateToFragmentFromBottom(int containerId, Fragment fragment, FragmentManager fragmentManager) {
        // The four animations are enter, exit, pop-enter and pop-exit. The fragment slides up when
        // shown and slides down when Back pops it, while the screen underneath stays still.
        fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.slide_in_from_bottom, R.anim.no_animation, R.anim.no_animation, R.anim.slide_down_to_bottom)
                .replace(containerId, fragment)
                .addToBackStack(fragment.getClass().getSimpleName())
                .commitAllowingStateLoss();
    }

    /**
     * Opens turn-by-turn navigation to the point in the maps app.
     */
    public static void navigateMaps(LatLng latLng, Context context) {
        // If no installed app handles the google.navigation scheme, startActivity throws
        // ActivityNotFoundException.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=" + latLng.latitude + "," + latLng.longitude)));
    }

    /**
     * Formats with Locale.US so the result always has a '.' decimal point.
     */
    public static String getRoundedOffSixDigits(double value, String format) {
        // For example, format "%.6f" with 12.3456789 gives "12.345679". A locale such as German
        // would otherwise produce a comma.
        return String.format(Locale.US, format, value);
    }

    /**
     * Url of the static map image shown on every trip row.
     */
    public static String customisedRouteStaticMap() {
        // The key is read again on every call. The url ends with the key parameter, so anything
        // appended to it must start with '&'.
        return UrlHelper.GOOGLE_API_BASE_URL + "staticmap?size=600x300&maptype=roadmap&key="
                + new SharedHelper(AppController.getContext()).getMap_key();
    }

    /**
     * Called before setContentView: the window keeps the status bar.
     */
    public static void showStatusBar(Activity activity) {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Adds the navigation bar height to the view's bottom padding.
     */
    public static void setViewAboveNavigationBarPadding(View view, Activity activity) {
        // Each call adds the height again, so a second call on the same view doubles the extra
        // padding.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(),
                view.getPaddingBottom() + getNavigationBarHeight(activity));
    }

    /**
     * Adds the navigation bar height to the view's bottom margin.
     */
    public static void setViewAboveNavigationBarMargin(View view, Activity activity) {
        // The view's layout params must be MarginLayoutParams, or the cast throws
        // ClassCastException. Repeated calls add up, as in the padding variant.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.bottomMargin += getNavigationBarHeight(activity);
        // Setting the params back is what requests a new layout with the changed margin.
        view.setLayoutParams(params);
    }

    private static int getNavigationBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the platform resource does not exist, and that case gives a
        // height of 0.
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A package that cannot be found gives an empty string, not null.
            return "";
        }
    }

    /**
     * Seconds from start to current, both server dates.
     */
    public static long getTimeDifferenceinSeconds(String current, String start) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat(SERVER_DATE_FORMAT, Locale.US);
        // The millisecond difference is divided by 1000 with truncation toward zero. For example,
        // a start at 10:00:00 and a current of 10:01:30 on the same day give 90, and a current
        // before the start gives a negative count. A string that does not match the pattern throws
        // ParseException.
        return (format.parse(current).getTime() - format.parse(start).getTime()) / 1000;
    }

    public static int getPrimaryColor(Context context) {
        return ContextCompat.getColor(context, R.color.colorPrimary);
    }

    /**
     * The device's Android id.
     */
    public static String getDeviceId() {
        return Settings.Secure.getString(AppController.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * A distance in kilometres with one decimal and the unit, e.g. "2.46" gives "2.5 km".
     */
    public static String getConvertedKm(String km) {
        // Locale.US keeps the '.' decimal point. A non-numeric string throws
        // NumberFormatException.
        return String.format(Locale.US, "%.1f km", Double.parseDouble(km));
    }

    /**
     * The time of day of a server date, e.g. "2024-05-01 14:05:00" gives "02:05 PM". A date that
     * does not parse is returned as it is.
     */
    public static String getConvertedTime(String date) {
        try {
            // hh is the 12-hour clock, so times in the midnight hour read 12. For example, a time
            // of 00:30:00 gives "12:30 AM". The date part is dropped.
            return new SimpleDateFormat("hh:mm a", Locale.US).format(new SimpleDateFormat(SERVER_DATE_FORMAT, Locale.US).parse(date));
        } catch (ParseException e) {
            return date;
        }
    }

    /**
     * Reads a raw resource as UTF-8 text.
     */
    public static String convertJsonFiletoString(Context context, int rawResource) throws IOException {
        // try-with-resources closes the stream even when a read throws.
        try (InputStream inputStream = context.getResources().openRawResource(rawResource)) {
            ByteArrayOutputStream text = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int read; (read = inputStream.read(buffer)) != -1; ) {
                text.write(buffer, 0, read);
            }
            // All bytes are collected before decoding, so a multi-byte UTF-8 character split
            // across two 4096-byte reads still decodes correctly.
            return text.toString("UTF-8");
        }
    }
}
