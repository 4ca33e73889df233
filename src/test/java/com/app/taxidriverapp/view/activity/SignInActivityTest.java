/*
 * Tests the welcome slides and the Facebook sign-in, starting each time from SplashActivity with
 * no one signed in. startSlides builds the splash and then the SignInActivity it launched, and
 * lastSlide finds the slide showing the sign-in buttons; openPhoneNumberScreen and the tests chain
 * these to reach PhoneNumberActivity. The slide count is read through the static
 * SignInActivity.slidingViewPager, and PhoneNumberActivityTest's helpers fill in the number, OTP
 * and registration. Whether the tutorial has been seen is stored in SharedHelper and changes where
 * the next start opens.
 */
package com.app.taxidriverapp.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.app.taxidriverapp.AppTestSupport;
import com.app.taxidriverapp.Backend;
import com.app.taxidriverapp.R;
import com.app.taxidriverapp.helpers.prefhandler.SharedHelper;
import com.app.taxidriverapp.view.fragment.RegisterFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** S2 welcome slides and S8 Facebook sign-in, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class SignInActivityTest {

    /** Starts the app (not signed in) and opens the slides the splash moves to. */
    static SignInActivity startSlides() {
        // Since no one is signed in, the splash's next started activity is the slides, built from
        // that intent so its extras carry over.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        return Robolectric.buildActivity(SignInActivity.class, AppTestSupport.nextStartedActivity(splash)).setup().get();
    }

    /** A view of the last slide, the one whose sign-in buttons show. */
    static View lastSlide(SignInActivity slides, int id) {
        // Only the last slide shows its sign-in buttons, so skip must already have been pressed;
        // if none shows, an AssertionError is thrown.
        for (Fragment page : slides.getSupportFragmentManager().getFragments()) {
            if (page.getView().findViewById(R.id.signInButtons).getVisibility() == View.VISIBLE) {
                return page.getView().findViewById(id);
            }
        }
        throw new AssertionError("no last slide");
    }

    /** The phone number screen as the last slide's phone sign-in opens it. */
    static PhoneNumberActivity openPhoneNumberScreen() {
        SignInActivity slides = startSlides();
        // Skip jumps to the last slide, whose buttons lastSlide needs.
        slides.findViewById(R.id.skipText).performClick();
        lastSlide(slides, R.id.phoneSignIn).performClick();
        return Robolectric.buildActivity(PhoneNumberActivity.class, AppTestSupport.nextStartedActivity(slides)).setup().get();
    }

    @Test
    public void slidesFromConfigurationSkipToLastWhichOpensPhoneSignInAndIsRemembered() {
        SignInActivity slides = startSlides();
        // The expected slide count comes from the server's configuration, not from a fixed number.
        int size = Backend.ok("/api/provider/config", null, null).optJSONObject("data").optJSONArray("sliders").length();
        assertEquals(size, SignInActivity.slidingViewPager.getAdapter().getCount());
        assertEquals(0, SignInActivity.slidingViewPager.getCurrentItem());

        slides.findViewById(R.id.skipText).performClick();
        // Skip moves the pager asynchronously, so the test waits until it reaches the last index,
        // size - 1.
        AppTestSupport.waitUntil(() -> SignInActivity.slidingViewPager.getCurrentItem() == size - 1);
        assertEquals(View.GONE, slides.findViewById(R.id.skipParent).getVisibility());
        // Skipping records the tutorial as seen, which the second start relies on.
        assertEquals("true", new SharedHelper(slides).getTutorialDone());

        lastSlide(slides, R.id.phoneSignIn).performClick();
        Intent phone = AppTestSupport.nextStartedActivity(slides);
        assertEquals(PhoneNumberActivity.class.getName(), phone.getComponent().getClassName());
        assertEquals("manual", phone.getStringExtra("login_type"));

        // The tutorial seen, the next start opens on the last slide.
        startSlides();
        // slidingViewPager is static, so after this start it is read from the new activity, which
        // opens on the last slide.
        AppTestSupport.waitUntil(() -> SignInActivity.slidingViewPager.getCurrentItem() == size - 1);
    }

    @Test
    public void facebookSignInRegistersANewAccountThenSignsItInAtOnce() {
        // A value unique to each run, from nanoTime, so this Facebook sign-in reaches an account
        // that is not yet registered.
        System.setProperty("facebook.standin.id", String.valueOf(System.nanoTime()));
        try {
            SignInActivity slides = startSlides();
            slides.findViewById(R.id.skipText).performClick();
            lastSlide(slides, R.id.facebookSignIn).performClick();
            Intent phone = AppTestSupport.nextStartedActivity(slides);
            assertEquals("facebook", phone.getStringExtra("login_type"));

            PhoneNumberActivity activity = Robolectric.buildActivity(PhoneNumberActivity.class, phone).setup().get();
            String mobile = PhoneNumberActivityTest.enterNumber(activity, Backend.newMobile());
            ((EditText) PhoneNumberActivityTest.view(activity, R.id.otpView)).setText(Backend.lastOtp(mobile));
            AppTestSupport.waitUntil(() -> PhoneNumberActivityTest.fragment(activity) instanceof RegisterFragment);
            // Registration opens with the first name taken from the Facebook profile already
            // filled in.
            assertEquals("Stand", ((TextView) PhoneNumberActivityTest.view(activity, R.id.firstName)).getText().toString());
            ((EditText) PhoneNumberActivityTest.view(activity, R.id.password)).setText("secret1");
            PhoneNumberActivityTest.view(activity, R.id.nextButton).performClick();
            PhoneNumberActivityTest.assertOpensHome(activity);
            SharedHelper sharedHelper = new SharedHelper(activity);
            assertEquals("facebook", sharedHelper.getLoginType());

            // Signing out and tapping Facebook again on the same slides must sign the existing
            // account straight in.
            sharedHelper.setIsUserLoggedIn(false);
            lastSlide(slides, R.id.facebookSignIn).performClick();
            PhoneNumberActivityTest.assertOpensHome(slides);
            assertTrue(sharedHelper.getIsUserLoggedIn());
        } finally {
            // Cleared even when an assertion fails, so later tests do not see the property.
            System.clearProperty("facebook.standin.id");
        }
    }
}
