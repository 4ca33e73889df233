/*
 * Drives the document list and upload screens against the backend. A signed-in driver with a
 * vehicle starts the app, and a DocumentActivity is built from an intent carrying the isvehicle
 * and vehicleId extras. Rows are read or tapped only once the list holds three children. A tapped
 * row's started intent builds an UploadDocumentActivity, whose image pick is driven through
 * AppTestSupport. Results are checked on screen (row names, mandatory marks, a snackbar), or by
 * asking the backend for the driver's document list with the driver's token.
 */
package com.app.taxidriverapp.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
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

import java.io.IOException;

/** P2 and P3: the driver's and a vehicle's document lists, and uploading one document. */
@RunWith(RobolectricTestRunner.class)
public class DocumentActivityTest {

    /** A signed-in driver with a vehicle starts the app. */
    private static Backend.Driver startApp() {
        // The vehicle id on this driver is what the vehicle-list tests pass as vehicleId; tests
        // using the driver's own list just ignore it.
        Backend.Driver driver = Backend.newDriverWithVehicle();
        // Sign-in comes before startApp so the app starts with this driver already signed in.
        Backend.signIn(RuntimeEnvironment.getApplication(), driver);
        AppTestSupport.startApp();
        return driver;
    }

    /** Opens a document list with the extras the drawer (or the vehicle screen) gives, once its rows show. */
    private static RecyclerView openList(boolean isVehicle, int vehicleId) {
        // isvehicle false with vehicleId 0 opens the driver's own list; true with the driver's
        // vehicleId opens that vehicle's list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DocumentActivity.class)
                .putExtra("isvehicle", isVehicle).putExtra("vehicleId", vehicleId);
        DocumentActivity activity = Robolectric.buildActivity(DocumentActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.documentRecyclerView);
        // Rows fill asynchronously, so this polls until exactly three children are laid out; every
        // list used here is expected to hold three documents.
        AppTestSupport.waitUntil(() -> list.getChildCount() == 3);
        return list;
    }

    private static String name(RecyclerView list, int row) {
        // Takes the row's first child as its name text, so this depends on the row layout keeping
        // the name first.
        return ((TextView) ((ViewGroup) list.getChildAt(row)).getChildAt(0)).getText().toString();
    }

    /** Taps a row and opens the upload screen it starts, then picks a PNG the test makes. */
    private static UploadDocumentActivity uploadFromRow(RecyclerView list, int row) throws IOException {
        list.getChildAt(row).performClick();
        // Under Robolectric the click only records the intent, so the upload screen is built by
        // hand from it, keeping the extras the row put on it.
        Intent next = shadowOf((Activity) list.getContext()).getNextStartedActivity();
        UploadDocumentActivity upload = Robolectric.buildActivity(UploadDocumentActivity.class, next).setup().get();
        // The pick is made on image_doc, the view the upload screen listens on for choosing a
        // picture.
        AppTestSupport.pickImage(upload, upload.findViewById(R.id.image_doc));
        return upload;
    }

    @Test
    public void listsMyDocumentsAndTheVehicles() {
        Backend.Driver driver = startApp();

        RecyclerView mine = openList(false, 0);
        assertEquals("Driving Licence", name(mine, 0));
        // Row 0 shows its mandatory mark while row 2 hides it with INVISIBLE rather than GONE, and
        // the assertion tells these apart.
        assertEquals(View.VISIBLE, mine.getChildAt(0).findViewById(R.id.mandatoryImg).getVisibility());
        assertEquals(View.INVISIBLE, mine.getChildAt(2).findViewById(R.id.mandatoryImg).getVisibility());

        RecyclerView vehicles = openList(true, driver.vehicleId);
        assertEquals("Registration Certificate", name(vehicles, 0));
    }

    @Test
    public void listOpenedOfflineLoadsOnRetry() {
        Backend.Driver driver = startApp();
        // The list is built while offline; no retry is tapped, so reconnecting alone must make it
        // load.
        AppTestSupport.online(false);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DocumentActivity.class)
                .putExtra("isvehicle", true).putExtra("vehicleId", driver.vehicleId);
        RecyclerView list = Robolectric.buildActivity(DocumentActivity.class, intent).setup().get().findViewById(R.id.documentRecyclerView);

        AppTestSupport.reconnect();
        AppTestSupport.waitUntil(() -> list.getChildCount() == 3);
        assertEquals("Registration Certificate", name(list, 0));
    }

    @Test
    public void uploadsADocument() throws IOException {
        Backend.Driver driver = startApp();

        // Row 1 of the driver's own list is uploaded, and below, entry 1 of the backend's provider
        // docList is read as that same document.
        UploadDocumentActivity upload = uploadFromRow(openList(false, 0), 1);
        // The upload screen finishing is the sign that the server accepted the file.
        AppTestSupport.waitUntil(upload::isFinishing);
        JSONObject identity = Backend.ok("/api/provider/docList", Backend.json("docType", "provider"), driver.token)
                .optJSONArray("data").optJSONObject(1);
        assertEquals("approved", identity.optString("isApproved"));
        // The stored file name ends in .jpg although the picked image is a PNG.
        assertTrue(identity.optString("fileUrl").endsWith(".jpg"));
    }

    @Test
    public void uploadTheServerRefusesKeepsTheScreen() throws IOException {
        Backend.Driver driver = startApp();
        RecyclerView list = openList(true, driver.vehicleId);
        // The vehicle is deleted after its list has loaded, so row 2 still shows but refers to a
        // vehicle the server no longer knows.
        Backend.ok("/api/provider/deleteVehicle", Backend.json("vehicleId", driver.vehicleId), driver.token);

        UploadDocumentActivity upload = uploadFromRow(list, 2);
        AppTestSupport.waitForSnackbar(upload.getWindow().getDecorView(), "Unknown vehicle or document");
        // On refusal the server's message shows as a snackbar and the upload screen stays open.
        assertFalse(upload.isFinishing());
    }
}
