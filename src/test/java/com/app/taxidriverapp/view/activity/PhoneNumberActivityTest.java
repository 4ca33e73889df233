/*
 * Drives the phone number screen from app start through each branch the server's answer picks.
 * Package-visible helpers read the fragment in fragmentContainer and its views, enter a +44 number
 * and wait for the next fragment, and check that home was started with the user stored as logged
 * in. Tests cover OTP with resend and a wrong code leading to registration, password login, forgot
 * password through OTP to a new password, OTP login under a changed backend auth type, the screen
 * opened without a login type, and back pressed mid-save. Most steps poll, since the screen's
 * calls return asynchronously.
 */
package com.app.taxidriverapp.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.app.taxidriverapp.AppTestSupport;
import com.app.taxidriverapp.Backend;
import com.app.taxidriverapp.R;
import com.app.taxidriverapp.helpers.prefhandler.SharedHelper;
import com.app.taxidriverapp.view.fragment.ChangePasswordFragment;
import com.app.taxidriverapp.view.fragment.OTPFragment;
import com.app.taxidriverapp.view.fragment.PasswordFragment;
import com.app.taxidriverapp.view.fragment.RegisterFragment;
import com.hbb20.CountryCodePicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * S3-S7: the phone number decides between OTP, password and registration; OTP, password login,
 * registration and a new password after an OTP, from the app's start.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneNumberActivityTest {

    static Fragment fragment(PhoneNumberActivity activity) {
        // Null until a fragment is attached; enterNumber's wait checks for this.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    static View view(PhoneNumberActivity activity, int id) {
        // Callers must first wait until the expected fragment has a view, as the tests do, or the
        // lookup has no view to search.
        return fragment(activity).getView().findViewById(id);
    }

    /** Checks the number (country +44) and waits for the screen it leads to. */
    static String enterNumber(PhoneNumberActivity activity, String mobile) {
        ((CountryCodePicker) activity.findViewById(R.id.countryCodePicker)).setCountryForPhoneCode(44);
        ((EditText) activity.findViewById(R.id.phoneNumber)).setText(mobile);
        // Country and number are set before the click, so the check request carries +44 and this
        // mobile.
        activity.findViewById(R.id.nextButton).performClick();
        // Waits only for some fragment with a view; callers then assert which one it is.
        AppTestSupport.waitUntil(() -> fragment(activity) != null && fragment(activity).getView() != null);
        return mobile;
    }

    static void assertOpensHome(Activity activity) {
        Intent home = AppTestSupport.nextStartedActivity(activity);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // Besides starting home, the user must be stored as logged in.
        assertTrue(new SharedHelper(activity).getIsUserLoggedIn());
    }

    @Test
    public void invalidNumberIsMarkedAndNotChecked() {
        PhoneNumberActivity activity = SignInActivityTest.openPhoneNumberScreen();
        EditText phoneNumber = activity.findViewById(R.id.phoneNumber);
        // Five digits fail the local phone check: an error is set, the button stays enabled and
        // the loading layout stays GONE, so no request was started.
        phoneNumber.setText("12345");
        activity.findViewById(R.id.nextButton).performClick();

        assertEquals(activity.getString(R.string.valid_phone_number), phoneNumber.getError().toString());
        assertTrue(activity.findViewById(R.id.nextButton).isEnabled());
        assertEquals(View.GONE, activity.findViewById(R.id.loadingLayout).getVisibility());
    }

    @Test
    public void newNumberResendsAndVerifiesOtpThenRegisters() {
        PhoneNumberActivity activity = SignInActivityTest.openPhoneNumberScreen();
        // A new mobile has no account, so it leads to OTP.
        String mobile = enterNumber(activity, Backend.newMobile());
        assertTrue(fragment(activity) instanceof OTPFragment);

        View resend = view(activity, R.id.resendOTP);
        assertFalse(resend.isEnabled());
        // Resend stays disabled until 30 seconds of main-looper time pass; idleFor advances the
        // shadow clock instead of waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertTrue(resend.isEnabled());
        String first = Backend.lastOtp(mobile);
        resend.performClick();
        // The first code is kept, and resend must leave a different last OTP on the backend.
        AppTestSupport.waitUntil(() -> !Backend.lastOtp(mobile).equals(first));

        // A wrong code shows the server's message and stays.
        ((EditText) view(activity, R.id.otpView)).setText(first);
        // Setting the text alone submits the code; the old code is now refused.
        AppTestSupport.waitForSnackbar(activity.getWindow().getDecorView(), "Invalid OTP");
        assertTrue(fragment(activity) instanceof OTPFragment);

        ((EditText) view(activity, R.id.otpView)).setText(Backend.lastOtp(mobile));
        // The current code, then next, leads to registration.
        view(activity, R.id.nextButton).performClick();
        AppTestSupport.waitUntil(() -> fragment(activity) instanceof RegisterFragment);
        ((EditText) view(activity, R.id.firstName)).setText("Ann");
        ((EditText) view(activity, R.id.lastName)).setText("Lee");
        ((EditText) view(activity, R.id.email)).setText("ann@example.com");
        ((EditText) view(activity, R.id.password)).setText("secret1");
        view(activity, R.id.nextButton).performClick();

        assertOpensHome(activity);
        SharedHelper sharedHelper = new SharedHelper(activity);
        assertEquals("Ann", sharedHelper.getFirstName());
        assertEquals(mobile, sharedHelper.getMobile());
        assertEquals("manual", sharedHelper.getLoginType());
        // The token stored after registration must work on the profile endpoint.
        Backend.ok("/api/provider/profile", null, sharedHelper.getToken());
    }

    @Test
    public void knownNumberSignsInWithTheRightPasswordOnly() {
        Backend.Driver driver = Backend.newDriver();
        PhoneNumberActivity activity = SignInActivityTest.openPhoneNumberScreen();
        enterNumber(activity, driver.mobile);
        // Under password auth a known number leads to the password step.
        assertTrue(fragment(activity) instanceof PasswordFragment);

        ((EditText) view(activity, R.id.password)).setText("wrong-password");
        view(activity, R.id.nextButton).performClick();
        AppTestSupport.waitForSnackbar(activity.getWindow().getDecorView(), "Incorrect password");
        // A wrong password starts no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());

        ((EditText) view(activity, R.id.password)).setText(driver.password);
        view(activity, R.id.nextButton).performClick();
        assertOpensHome(activity);
        assertEquals(driver.mobile, new SharedHelper(activity).getMobile());
    }

    @Test
    public void forgotPasswordSetsANewOneAfterOtpWhenBothEntriesMatch() {
        Backend.Driver driver = Backend.newDriver();
        PhoneNumberActivity activity = SignInActivityTest.openPhoneNumberScreen();
        enterNumber(activity, driver.mobile);
        view(activity, R.id.forgotPassword).performClick();
        AppTestSupport.waitUntil(() -> fragment(activity) instanceof OTPFragment && fragment(activity).getView() != null);
        // Waits until an OTP exists for this mobile before reading it.
        AppTestSupport.waitUntil(() -> !Backend.lastOtp(driver.mobile).isEmpty());
        ((EditText) view(activity, R.id.otpView)).setText(Backend.lastOtp(driver.mobile));
        AppTestSupport.waitUntil(() -> fragment(activity) instanceof ChangePasswordFragment && fragment(activity).getView() != null);

        EditText newPassword = (EditText) view(activity, R.id.newPassword);
        EditText confirmPassword = (EditText) view(activity, R.id.confirmPassword);
        newPassword.setText("Newpass1");
        // Letter case counts.
        confirmPassword.setText("newpass1");
        view(activity, R.id.nextButton).performClick();
        // The mismatch error is set on confirmPassword synchronously.
        assertEquals(activity.getString(R.string.error_password_mismatch), confirmPassword.getError().toString());

        confirmPassword.setText("Newpass1");
        view(activity, R.id.nextButton).performClick();
        Intent phone = AppTestSupport.nextStartedActivity(activity);
        assertEquals(PhoneNumberActivity.class.getName(), phone.getComponent().getClassName());
        // After saving, the screen starts a new PhoneNumberActivity with login_type manual, not
        // home.
        assertEquals("manual", phone.getStringExtra("login_type"));
        // The new password is then proved by verifying it with the backend, without a token.
        Backend.ok("/api/provider/pwdVerify", Backend.json("mobile", driver.mobile, "countryCode", Backend.COUNTRY_CODE,
                "password", "Newpass1"), null);
    }

    @Test
    public void knownNumberSignsInWithOtpWhenTheConfigurationSaysOtp() {
        // authType changes a backend-wide setting, so finally restores PWD; otherwise later tests
        // would see OTP login.
        Backend.authType("OTP");
        try {
            Backend.Driver driver = Backend.newDriver();
            PhoneNumberActivity activity = SignInActivityTest.openPhoneNumberScreen();
            enterNumber(activity, driver.mobile);
            assertTrue(fragment(activity) instanceof OTPFragment);
            ((EditText) view(activity, R.id.otpView)).setText(Backend.lastOtp(driver.mobile));
            assertOpensHome(activity);
            assertEquals("Sam", new SharedHelper(activity).getFirstName());
        } finally {
            Backend.authType("PWD");
        }
    }

    @Test
    public void withoutALoginTypeAKnownNumberGoesToThePassword() {
        Backend.Driver driver = Backend.newDriver();
        AppTestSupport.startApp();
        // Built straight from an intent with no login_type extra.
        PhoneNumberActivity activity = Robolectric.buildActivity(PhoneNumberActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PhoneNumberActivity.class)).setup().get();
        enterNumber(activity, driver.mobile);
        assertTrue(fragment(activity) instanceof PasswordFragment);
    }

    /** S7: back while the new password is being set leaves the screen, and its pending steps then end quietly. */
    @Test
    public void backWhileTheNewPasswordIsSetLeavesQuietly() throws InterruptedException {
        Backend.Driver driver = Backend.newDriver();
        PhoneNumberActivity activity = SignInActivityTest.openPhoneNumberScreen();
        enterNumber(activity, driver.mobile);
        view(activity, R.id.forgotPassword).performClick();
        AppTestSupport.waitUntil(() -> fragment(activity) instanceof OTPFragment && fragment(activity).getView() != null);
        // Polls the backend's last-OTP endpoint for this mobile and +44 until it returns data.
        AppTestSupport.waitUntil(() -> Backend.call("/test/lastOtp?country_code=%2B44&mobile=" + driver.mobile, null, null)
                .optJSONObject("data") != null);
        ((EditText) view(activity, R.id.otpView)).setText(Backend.lastOtp(driver.mobile));
        AppTestSupport.waitUntil(() -> fragment(activity) instanceof ChangePasswordFragment && fragment(activity).getView() != null);
        ((EditText) view(activity, R.id.newPassword)).setText("Newpass1");
        ((EditText) view(activity, R.id.confirmPassword)).setText("Newpass1");
        view(activity, R.id.nextButton).performClick();
        // Waits until the backend accepts the new password, showing the save went through;
        // optBoolean defaults to true, so a missing flag keeps waiting.
        AppTestSupport.waitUntil(() -> !Backend.call("/api/provider/pwdVerify", Backend.json("mobile", driver.mobile,
                "countryCode", Backend.COUNTRY_CODE, "password", "Newpass1"), null).optBoolean("error", true));
        // The server's answer reaches the screen, which is still loading when the driver presses back.
        for (int i = 0; i < 10; i++) {
            // Short real sleeps, each followed by idling the main looper, let the answer posted
            // from the network side run on the main thread.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        activity.onBackPressed();
        // Three seconds of looper time let the steps still pending after back run; the screen must
        // then have left the change-password step without failing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(fragment(activity) instanceof ChangePasswordFragment);
    }
}
