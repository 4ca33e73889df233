/*
 * Covers the help pages and the language switch. The help test waits for four topic rows, taps the
 * second, builds the details screen from the intent it started, and waits for the page's web view
 * to receive data. The language tests open MainActivity's language dialog through
 * onChangeLanguage, pick a row and press update. They then check the stored language, the
 * resources' locale, and a restart intent to MainActivity that clears the task. The drawer text of
 * the rebuilt activity shows the new language.
 */
package com.app.taxidriverapp.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.taxidriverapp.AppTestSupport;
import com.app.taxidriverapp.Backend;
import com.app.taxidriverapp.R;
import com.app.taxidriverapp.helpers.prefhandler.SharedHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** P6 help topics and a page; P7 changing the language from the drawer. */
@RunWith(RobolectricTestRunner.class)
public class HelpAndLanguageTest {

    private static void startApp() {
        // Each test starts from a new driver signed in before the app starts.
        Backend.signIn(RuntimeEnvironment.getApplication(), Backend.newDriver());
        AppTestSupport.startApp();
    }

    @Test
    public void showsHelpTopicsAndAPage() {
        startApp();
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HelpActivity.class)).setup().get();
        RecyclerView topics = help.findViewById(R.id.helpRecyclerView);
        // Topics arrive asynchronously; four rows are expected, with terms and conditions as row
        // 1.
        AppTestSupport.waitUntil(() -> topics.getChildCount() == 4);
        assertEquals("Terms and conditions", ((TextView) topics.getChildAt(1).findViewById(R.id.tripFareName)).getText().toString());

        topics.getChildAt(1).performClick();
        HelpDetailsActivity page = Robolectric.buildActivity(HelpDetailsActivity.class,
                shadowOf(help).getNextStartedActivity()).setup().get();
        assertEquals("Terms and conditions", ((TextView) page.findViewById(R.id.titleText)).getText().toString());
        // The page's content is loaded later, so the test waits until loadDataWithBaseURL has been
        // called before reading its data.
        AppTestSupport.waitUntil(() -> shadowOf(page.webView).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(page.webView).getLastLoadDataWithBaseURL().data.contains("keep their documents valid"));
    }

    /** The drawer's language dialog, as MainActivity opens it. */
    private static Dialog openLanguages(MainActivity main) {
        main.onChangeLanguage(null);
        // The dialog that onChangeLanguage just showed; its rows fill asynchronously and two
        // languages are expected.
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView rows = dialog.findViewById(R.id.listRecyclerView);
        AppTestSupport.waitUntil(() -> rows.getChildCount() == 2);
        return dialog;
    }

    /** Picks the language row in the drawer's dialog; answers home as the restart opens it. */
    private static MainActivity choose(MainActivity main, int row, String language) {
        Dialog dialog = openLanguages(main);
        ((RecyclerView) dialog.findViewById(R.id.listRecyclerView)).getChildAt(row).performClick();
        dialog.findViewById(R.id.updateButton).performClick();
        // Both the saved preference and the activity's resource configuration have changed before
        // the restart intent is read.
        assertEquals(language, new SharedHelper(main).getSelectedLanguage());
        assertEquals(language, main.getResources().getConfiguration().getLocales().get(0).getLanguage());
        Intent restart = AppTestSupport.nextStartedActivity(main);
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        // The restart must clear the task; the returned activity is built from that intent, so
        // later reads see resources in the new language.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        return Robolectric.buildActivity(MainActivity.class, restart).setup().get();
    }

    /** The drawer's trips item. */
    private static String trips(MainActivity main) {
        // navmenu's first child holds the items, and its first child is the trips text.
        ViewGroup items = (ViewGroup) ((ViewGroup) main.findViewById(R.id.navmenu)).getChildAt(0);
        return ((TextView) items.getChildAt(0)).getText().toString();
    }

    @Test
    public void changesTheLanguage() {
        startApp();
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();

        // Row 1 is French and row 0 English, in the dialog's order.
        MainActivity french = choose(main, 1, "fr");
        assertEquals("Vos courses", trips(french));
        // The reopened dialog's heading is translated as well.
        assertEquals("Choisir la langue", ((TextView) openLanguages(french).findViewById(R.id.headingText)).getText().toString());
        assertEquals("Your trips", trips(choose(french, 0, "en")));
    }

    @Test
    public void updateWithoutChoosingKeepsTheLanguage() {
        startApp();
        // French is stored before MainActivity is built; pressing update with no row tapped must
        // leave it stored.
        new SharedHelper(RuntimeEnvironment.getApplication()).setSelectedLanguage("fr");
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();

        openLanguages(main).findViewById(R.id.updateButton).performClick();
        assertEquals("fr", new SharedHelper(main).getSelectedLanguage());
    }
}
