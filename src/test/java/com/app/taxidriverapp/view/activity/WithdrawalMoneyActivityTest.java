/*
 * Drives the withdrawal screen directly, passing a chosen balance under "DATA". submit types an
 * amount and presses the positive button, and shows looks through the window for a message's text.
 * A valid amount produces a confirmation dialog and empties the server balance. Invalid amounts
 * only show a message and open no dialog, which is checked through the absence of any dialog.
 */
package com.app.taxidriverapp.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.app.taxidriverapp.AppTestSupport;
import com.app.taxidriverapp.Backend;
import com.app.taxidriverapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/** W2: a withdrawal up to the balance becomes a request; an empty amount or one above the balance does not. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawalMoneyActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** The screen as the wallet opens it, with the balance under "DATA". */
    private WithdrawalMoneyActivity open(String balance) {
        // The balance is passed as a string. open(null) stores a null extra, and with no balance
        // every amount is refused as too large.
        return Robolectric.buildActivity(WithdrawalMoneyActivity.class,
                new Intent(app, WithdrawalMoneyActivity.class).putExtra("DATA", balance)).setup().get();
    }

    private static void submit(Activity screen, String amount) {
        ((EditText) screen.findViewById(R.id.amountInputEditTxt)).setText(amount);
        screen.findViewById(R.id.positiveButton).performClick();
    }

    private static boolean shows(Activity screen, int message) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, screen.getString(message), View.FIND_VIEWS_WITH_TEXT);
        // True when at least one view in the window shows the message's text.
        return !found.isEmpty();
    }

    @Test
    public void wholeBalanceBecomesWithdrawalRequest() {
        Backend.Driver driver = Backend.newDriverWithVehicle();
        Backend.completeTrip(driver);
        // The balance after one completed trip is read from the server and then submitted whole,
        // the largest amount the screen accepts.
        String balance = Backend.ok("/api/provider/myWallet", null, driver.token).optJSONObject("data").optString("balance");
        Backend.signIn(app, driver);
        WithdrawalMoneyActivity screen = open(balance);

        submit(screen, balance);
        AppTestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog done = ShadowDialog.getLatestDialog();
        // The dialog text is a dollar sign, the exact balance string, a space and the
        // request-created message.
        assertEquals("$" + balance + " " + screen.getString(R.string.withdraw_request_created), ((TextView) done.findViewById(R.id.amountText)).getText().toString());
        // Once the request exists, the server balance must be zero within half a cent.
        assertEquals(0, Backend.ok("/api/provider/myWallet", null, driver.token)
                .optJSONObject("data").optDouble("balance"), 0.005);
        done.findViewById(R.id.closeIcon).performClick();
        // Closing the dialog finishes the screen.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void emptyAmountAndAmountAboveBalanceAreRefused() {
        WithdrawalMoneyActivity screen = open("25.5");

        submit(screen, "");
        AppTestSupport.waitUntil(() -> shows(screen, R.string.please_enter_amount));
        // 25.51 is one cent above the 25.5 balance and is refused. An amount equal to the balance
        // is accepted, as the first test shows.
        submit(screen, "25.51");
        AppTestSupport.waitUntil(() -> shows(screen, R.string.you_have_lesser_money));
        // No dialog was shown at all, so neither refused amount created a request.
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void loneDecimalPointOrNoBalanceIsRefused() {
        WithdrawalMoneyActivity screen = open("25.5");
        // A lone "." is refused like an empty amount.
        submit(screen, ".");
        AppTestSupport.waitUntil(() -> shows(screen, R.string.please_enter_amount));

        WithdrawalMoneyActivity noBalance = open(null);
        submit(noBalance, "5");
        AppTestSupport.waitUntil(() -> shows(noBalance, R.string.you_have_lesser_money));
        assertEquals(null, ShadowDialog.getLatestDialog());
    }
}
