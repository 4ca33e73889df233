/*
 * Checks the wallet screen against the server's own myWallet data for a driver with two completed
 * trips. It covers the first transaction row's amount, colour and date, the balance shown exactly
 * once, and the withdraw button handing that balance on. The wallet data is read before sign-in
 * and screen start, so test and screen see the same two credits.
 */
package com.app.taxidriverapp.view.activity;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.view.View;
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

import java.util.ArrayList;

/** W1: the wallet from the drawer shows the balance and the trips' credits, and hands the balance to the withdrawal. */
@RunWith(RobolectricTestRunner.class)
public class WalletActivityTest {

    @Test
    public void walletShowsBalanceAndCreditsAndOpensWithdrawal() {
        Application app = RuntimeEnvironment.getApplication();
        Backend.Driver driver = Backend.newDriverWithVehicle();
        Backend.completeTrip(driver);
        Backend.completeTrip(driver);
        JSONObject wallet = Backend.ok("/api/provider/myWallet", null, driver.token).optJSONObject("data");
        // The server's first transaction is expected as the list's first row.
        JSONObject credit = wallet.optJSONArray("transaction").optJSONObject(0);
        Backend.signIn(app, driver);
        WalletActivity screen = Robolectric.buildActivity(WalletActivity.class, new Intent(app, WalletActivity.class)).setup().get();
        RecyclerView list = screen.findViewById(R.id.transactionRecyclerView);

        AppTestSupport.waitUntil(() -> list.getChildCount() == 2);
        TextView amount = list.getChildAt(0).findViewById(R.id.transactionAmount);
        // A credit is shown with a leading plus sign and in the positive button colour.
        assertEquals("+" + credit.optString("amount"), amount.getText().toString());
        assertEquals(app.getColor(R.color.positive_button_bg_color), amount.getCurrentTextColor());
        assertEquals(credit.optString("formattedDate"), ((TextView) list.getChildAt(0).findViewById(R.id.dateTextView)).getText().toString());

        ArrayList<View> views = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(views, wallet.optString("balance"), View.FIND_VIEWS_WITH_TEXT);
        // The balance text must match exactly one view.
        assertEquals(1, views.size());
        screen.getWindow().getDecorView().findViewsWithText(views, screen.getString(R.string.wallet_withdraw), View.FIND_VIEWS_WITH_TEXT);
        // The same list is reused, so with the balance view at index 0 the withdraw view is at
        // index 1. This holds only because the balance matched exactly one view.
        views.get(1).performClick();
        Intent withdraw = AppTestSupport.nextStartedActivity(screen);
        assertEquals(WithdrawalMoneyActivity.class.getName(), withdraw.getComponent().getClassName());
        // The balance reaches the withdrawal screen as a string under "DATA".
        assertEquals(wallet.optString("balance"), withdraw.getStringExtra("DATA"));
    }
}
