/*
 * Opens screens straight from bare Intents under Robolectric and checks that pressing a screen's
 * button finishes it with the expected result code. open points a given Intent at the screen class
 * and runs it fully set up. click finds a view by a string resource's text or content description.
 * The single test then walks five screens in turn through both helpers.
 */
package com.app.taxidriverapp.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.app.taxidriverapp.AppTestSupport;
import com.app.taxidriverapp.R;
import com.app.taxidriverapp.model.apiresponsemodel.RideTypeResponseModel;
import com.ncorti.slidetoact.SlideToActView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** X1: the screens nothing in the app opens start from an Intent, and their buttons do what their code says. */
@RunWith(RobolectricTestRunner.class)
public class UnopenedScreensTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setClass points the caller's own Intent at the screen, so extras put on it beforehand
        // reach the activity. setup takes the activity through create, start and resume before it
        // is returned.
        return Robolectric.buildActivity(screen, intent.setClass(app, screen)).setup().get();
    }

    /** Clicks the view showing the text, or described by it. */
    private static void click(Activity screen, int text) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, screen.getString(text),
                View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // Only the first match is clicked. With no match, get(0) throws IndexOutOfBoundsException
        // and the test fails.
        found.get(0).performClick();
    }

    @Test
    public void screensOpenAndTheirButtonsAct() {
        RatingActivity rating = open(RatingActivity.class, new Intent());
        rating.findViewById(R.id.updateButton).performClick();
        assertTrue(rating.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(rating).getResultCode());

        // RideDetailsLayout is given a newly constructed RideTypeResponseModel.Data under the
        // "ride" extra.
        RideDetailsLayout ride = open(RideDetailsLayout.class, new Intent().putExtra("ride", new RideTypeResponseModel.Data()));
        click(ride, R.string.screen_done);
        assertTrue(ride.isFinishing());

        ChoosePaymentActivity payment = open(ChoosePaymentActivity.class, new Intent());
        click(payment, R.string.screen_back);
        assertTrue(payment.isFinishing());

        // Two separate CompletePaymentActivity instances are built, because the back button
        // finishes the first with RESULT_CANCELED while the slide must finish a fresh one with
        // RESULT_OK.
        CompletePaymentActivity back = open(CompletePaymentActivity.class, new Intent());
        click(back, R.string.screen_back);
        assertTrue(back.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(back).getResultCode());

        CompletePaymentActivity slid = open(CompletePaymentActivity.class, new Intent());
        ((SlideToActView) slid.findViewById(R.id.slideButton)).completeSlider();
        // The test polls isFinishing through waitUntil instead of asserting at once, so a finish
        // that follows the slider's completion later still passes.
        AppTestSupport.waitUntil(slid::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(slid).getResultCode());
    }
}
