/*
 * Exercises the profile screen end to end. openProfile creates and signs in a driver, starts the
 * app, builds EditProfileActivity and waits for the first name to read Sam, keeping driver for the
 * backend checks. Each edit taps a field's row, fills the latest shown dialog and presses update.
 * Tests then either wait for the row text to change and read the saved value back through
 * profile(), or wait for a validation snackbar in the dialog's window. The password dialog is
 * checked through EditText errors and a server message.
 */
package com.app.taxidriverapp.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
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
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

/** P1: the profile from the drawer; each field is edited in a dialog and sent to the backend. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileActivityTest {

    /**
     * Set by openProfile; profile() uses its token, so profile() must only be called after
     * openProfile.
     */
    private Backend.Driver driver;

    /** A signed-in driver starts the app and opens the profile as the drawer does. */
    private EditProfileActivity openProfile() {
        driver = Backend.newDriver();
        Backend.signIn(RuntimeEnvironment.getApplication(), driver);
        AppTestSupport.startApp();
        EditProfileActivity activity = Robolectric.buildActivity(EditProfileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EditProfileActivity.class)).setup().get();
        // Reading Sam, the first name the new driver is expected to have, marks the profile as
        // loaded.
        AppTestSupport.waitUntil(() -> text(activity, R.id.firstNameText).equals("Sam"));
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private JSONObject profile() {
        // Reads the saved profile from the backend with the driver's token and no body, apart from
        // what the screen shows.
        return Backend.ok("/api/provider/profile", null, driver.token).optJSONObject("data");
    }

    /** Opens a field's dialog by tapping its row, types the value and taps update. */
    private static Dialog edit(EditProfileActivity activity, int rowTextId, int inputId, String value) {
        ((View) activity.findViewById(rowTextId).getParent()).performClick();
        // getLatestDialog picks the dialog this click just showed, so edits must run one at a
        // time.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(inputId)).setText(value);
        dialog.findViewById(R.id.updateButton).performClick();
        // Returned so callers can wait for a snackbar in its window and dismiss it.
        return dialog;
    }

    @Test
    public void editsNameAndPhoto() throws IOException {
        EditProfileActivity activity = openProfile();

        // A change of letter case alone is a change too.
        edit(activity, R.id.firstNameText, R.id.inputText, "SAM");
        // The row text changes first; the backend value is read only after that.
        AppTestSupport.waitUntil(() -> text(activity, R.id.firstNameText).equals("SAM"));
        assertEquals("SAM", profile().optString("firstname"));
        edit(activity, R.id.lastNameText, R.id.inputText, "DRIVER");
        AppTestSupport.waitUntil(() -> text(activity, R.id.lastNameText).equals("DRIVER"));
        assertEquals("DRIVER", profile().optString("lastname"));

        // The picker is attached to the photo's parent view, not to the image view itself.
        AppTestSupport.pickImage(activity, (View) activity.findViewById(R.id.userImage).getParent());
        // Polls the backend until the stored image path ends with the picked file's name.
        AppTestSupport.waitUntil(() -> profile().optString("image").endsWith("picked.png"));
    }

    @Test
    public void fieldRules() {
        EditProfileActivity activity = openProfile();
        // Pairs of input and expected snackbar text: two spaces give the empty-name error, two
        // letters the too-short error, and a 21-character name the too-long error.
        String[][] firstNames = {{"  ", activity.getString(R.string.error_enter_first_name)},
                {"Al", activity.getString(R.string.error_enter_first_name_min)},
                {"Bartholomew-Alexander", activity.getString(R.string.error_enter_first_name_max)}};
        for (String[] input : firstNames) {
            Dialog dialog = edit(activity, R.id.firstNameText, R.id.inputText, input[0]);
            AppTestSupport.waitForSnackbar(dialog.getWindow().getDecorView(), input[1]);
            // Dismissed so the next getLatestDialog returns the dialog opened for the next input.
            dialog.dismiss();
        }

        // A text without @ fails the email check before any request.
        Dialog email = edit(activity, R.id.userEmail, R.id.inputText, "sam.example.com");
        AppTestSupport.waitForSnackbar(email.getWindow().getDecorView(), activity.getString(R.string.error_enter_valid_email));
        email.dismiss();

        // The password row is opened through its own parent id rather than edit(), because its
        // dialog has several inputs.
        activity.findViewById(R.id.passwordParent).performClick();
        Dialog password = ShadowDialog.getLatestDialog();
        // An empty update sets the required error on oldPassword synchronously, so no wait is
        // needed.
        password.findViewById(R.id.updateButton).performClick();
        assertEquals(activity.getString(R.string.error_enter_password),
                ((EditText) password.findViewById(R.id.oldPassword)).getError().toString());
        ((EditText) password.findViewById(R.id.oldPassword)).setText("wrong123");
        ((EditText) password.findViewById(R.id.newPassword)).setText("new");
        // A three-letter new password gives the minimum-length error on newPassword.
        password.findViewById(R.id.updateButton).performClick();
        assertEquals(activity.getString(R.string.error_password_min_length),
                ((EditText) password.findViewById(R.id.newPassword)).getError().toString());
        ((EditText) password.findViewById(R.id.newPassword)).setText("newer123");
        // With both fields now passing the local checks, the request reaches the server; it
        // refuses the wrong old password and the dialog stays open.
        password.findViewById(R.id.updateButton).performClick();
        AppTestSupport.waitForSnackbar(password.getWindow().getDecorView(), "The old password is incorrect");
        assertTrue(password.isShowing());
    }
}
