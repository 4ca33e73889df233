/*
 * Checks the earning statistics screen against figures fetched straight from the backend. open()
 * creates a driver with one completed trip and reads this year's booking stats with the driver's
 * token into stats. It then signs in, builds the activity and waits until the trip count reads 1.
 * Tests compare on-screen text with fields of stats, follow the intents the wallet and cash-out
 * buttons start, and synthesize touches on the chart to select the current month's bar.
 */
package com.app.taxidriverapp.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.app.taxidriverapp.AppTestSupport;
import com.app.taxidriverapp.Backend;
import com.app.taxidriverapp.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

/** W3: earning statistics from the drawer: the year's figures, a tapped month's earnings, the wallet and cash out. */
@RunWith(RobolectricTestRunner.class)
public class EarningStatisticsActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * driver and stats are only set by open(), so each test must call it before reading either.
     */
    private Backend.Driver driver;
    private JSONObject stats;

    private EarningStatisticsActivity open() {
        driver = Backend.newDriverWithVehicle();
        Backend.completeTrip(driver);
        // Stats are fetched before the screen opens, so the test and the screen both see the one
        // completed trip.
        stats = Backend.ok("/api/provider/getBookingStats", Backend.json("year", Calendar.getInstance().get(Calendar.YEAR)), driver.token)
                .optJSONObject("data");
        Backend.signIn(app, driver);
        EarningStatisticsActivity screen = Robolectric.buildActivity(EarningStatisticsActivity.class,
                new Intent(app, EarningStatisticsActivity.class)).setup().get();
        // A trip count of 1 shows the screen has loaded that trip; the other figures are compared
        // only after this.
        AppTestSupport.waitUntil(() -> text(screen, R.id.tripCount).equals("1"));
        return screen;
    }

    private static String text(EarningStatisticsActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are equal and meta state is 0, giving a single-point event at
        // view coordinates x, y.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void showsYearFiguresAndOpensWalletAndCashOut() {
        EarningStatisticsActivity screen = open();
        assertEquals(stats.optString("tripEarningTxt"), text(screen, R.id.earningsAmount));
        assertEquals(stats.optString("remainingBalanceTxt"), text(screen, R.id.balanceAmount));

        screen.findViewById(R.id.transaction).performClick();
        assertEquals(WalletActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        String balance = stats.optString("remainingBalance");
        // The click is repeated inside the wait until the started intent's DATA extra equals
        // remainingBalance, so a click made before the balance arrives does not fail the test.
        AppTestSupport.waitUntil(() -> {
            screen.findViewById(R.id.cashout).performClick();
            return balance.equals(shadowOf(screen).getNextStartedActivity().getStringExtra("DATA"));
        });
    }

    @Test
    public void tappedBarShowsItsMonthsEarnings() {
        EarningStatisticsActivity screen = open();
        View chart = screen.findViewById(R.id.chart1);
        // Robolectric shows nothing on a screen: the chart is drawn once, as a screen shows it before any tap.
        chart.draw(new Canvas(Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888)));
        int month = Calendar.getInstance().get(Calendar.MONTH);
        // x is measured inside the padded content area: left is the left padding, width the
        // content width, and y the vertical middle.
        float left = chart.getPaddingLeft(), width = chart.getWidth() - left - chart.getPaddingRight(), y = chart.getHeight() / 2f;
        float pan = 0;
        if (month > 6) {
            // 1.6 times zoomed, the later months are reached by dragging the chart sideways.
            pan = -0.6f;
            touch(chart, MotionEvent.ACTION_DOWN, left + width, y);
            touch(chart, MotionEvent.ACTION_MOVE, left, y);
            touch(chart, MotionEvent.ACTION_UP, left, y);
        }
        // Bar centre as a fraction of the content width, scaled by 1.6 and shifted by pan. March
        // (month 2): 2.5/12*1.6 = 0.333. July (6): 6.5/12*1.6 = 0.867, still visible. August (7)
        // would land at exactly 1.0, hence the drag for months after 6. September (8): 8.5/12*1.6
        // - 0.6 = 0.533.
        float x = left + ((month + 0.5f) / 12 * 1.6f + pan) * width;
        touch(chart, MotionEvent.ACTION_DOWN, x, y);
        touch(chart, MotionEvent.ACTION_UP, x, y);
        String earnings = stats.optJSONArray("tripMonths").optJSONObject(month).optString("earnings");
        // The screen shows the month's earnings as a float's string, so a server value of "12"
        // appears as "12.0"; parsing and String.valueOf give that same form.
        assertEquals(String.valueOf(Float.parseFloat(earnings)), text(screen, R.id.earningsAmount));
    }
}
