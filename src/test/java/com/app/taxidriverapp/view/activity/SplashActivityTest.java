/*
 * Tests the splash screen's start paths: with no one signed in it fetches the configuration and
 * opens the sign-in slides, once signed in it opens home, and offline it shows a dialog until the
 * connection returns. Each test builds SplashActivity and reads the next activity it started.
 */
package com.app.taxidriverapp.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import org.robolectric.shadows.ShadowDialog;

import org.robolectric.RuntimeEnvironment;

import com.app.taxidriverapp.AppTestSupport;
import com.app.taxidriverapp.R;
import com.app.taxidriverapp.helpers.prefhandler.SharedHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** S1: the start fetches the configuration, then goes to sign-in or home. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void freshStartFetchesConfigurationAndOpensSignInSlides() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        Intent next = AppTestSupport.nextStartedActivity(splash);
        assertEquals(SignInActivity.class.getName(), next.getComponent().getClassName());
        // The default is true, so a missing skip extra would also fail this check.
        assertFalse(next.getBooleanExtra("skip", true));
        // The language is stored once the configuration has been fetched.
        assertEquals("en", new SharedHelper(splash).getSelectedLanguage());

        Robolectric.buildActivity(SignInActivity.class, next).setup();
        // The slides are built from the fetched configuration, so more than one shows.
        assertTrue(SignInActivity.slidingViewPager.getAdapter().getCount() > 1);
    }

    @Test
    public void signedInStartOpensHome() {
        // The signed-in flag is set before the splash is built, so it goes straight to home.
        new SharedHelper(RuntimeEnvironment.getApplication()).setIsUserLoggedIn(true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        Intent next = AppTestSupport.nextStartedActivity(splash);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void withoutInternetTheDialogRetriesOnceConnected() {
        AppTestSupport.online(false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // Still offline: the dialog stays.
        dialog.findViewById(R.id.try_again).performClick();
        assertTrue(dialog.isShowing());
        // No activity starts while the device is still offline.
        assertNull(shadowOf(splash).getNextStartedActivity());

        AppTestSupport.reconnect();
        // Reconnecting alone closes the dialog and lets the start go on to sign-in, with no
        // further tap needed.
        assertFalse(dialog.isShowing());
        Intent next = AppTestSupport.nextStartedActivity(splash);
        assertEquals(SignInActivity.class.getName(), next.getComponent().getClassName());
    }
}
