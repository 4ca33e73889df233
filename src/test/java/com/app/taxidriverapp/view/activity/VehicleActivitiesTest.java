/*
 * Drives the vehicle list and the add/edit screen against the live Backend for a freshly created
 * driver. startApp builds the driver's server state, optionally a second vehicle with documents,
 * before signing in and starting the app, so every test calls it first and the shared driver field
 * is set from then on. Helpers open the list, wait for a row count, tap rows in the app's picker
 * dialogs and fill the add form. The tests then click through the UI and check the result both on
 * screen and in the server's myVehicle response.
 */
package com.app.taxidriverapp.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.taxidriverapp.AppTestSupport;
import com.app.taxidriverapp.Backend;
import com.app.taxidriverapp.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

/** P4 and P5: choosing the active vehicle, and adding, editing and deleting one. */
@RunWith(RobolectricTestRunner.class)
public class VehicleActivitiesTest {

    /**
     * Set by startApp. Its token authorises every Backend call, and its mobile number makes each
     * test's plates unique.
     */
    private Backend.Driver driver;

    /** A signed-in driver starts the app, with an active vehicle (when asked) and then a second, approved one. */
    private void startApp(boolean withVehicles) {
        // newDriverWithVehicle already gives the driver an active vehicle, so with withVehicles
        // the list ends up with two rows.
        driver = withVehicles ? Backend.newDriverWithVehicle() : Backend.newDriver();
        if (withVehicles) {
            // addVehicle returns the new vehicle's id as a string under "data". parseInt throws if
            // it is absent, failing the test. The plate is "H" plus the driver's mobile, so it
            // differs for every driver.
            int id = Integer.parseInt(Backend.ok("/api/provider/addVehicle", Backend.json("vehicleBrand", "Honda",
                    "vehicleModel", "City", "seats", "4", "noPlate", "H" + driver.mobile, "year", "2019", "color", "Red",
                    "imageUrl", Backend.BASE + "/car.png", "serviceType", new JSONArray().put(1)), driver.token).optString("data"));
            // Uploads documents of types 4 and 5 for the second vehicle, the loop running exactly
            // twice. These uploads are what the doc comment calls approved.
            for (int docType = 4; docType <= 5; docType++) {
                Backend.ok("/api/provider/vehicleDocsUpload", Backend.json("vehicleId", id, "docType", docType,
                        "path", Backend.BASE + "/doc.png"), driver.token);
            }
        }
        // The server state is built before sign-in, so the app's first fetches already see both
        // vehicles.
        Backend.signIn(RuntimeEnvironment.getApplication(), driver);
        AppTestSupport.startApp();
    }

    /** The vehicle list as the drawer opens it. */
    private static ChooseVehicleActivity openVehicles() {
        return Robolectric.buildActivity(ChooseVehicleActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChooseVehicleActivity.class)).setup().get();
    }

    private static RecyclerView rows(Activity activity, int count) {
        RecyclerView list = activity.findViewById(R.id.vehicleRecyclerView);
        // Passes only once exactly count rows are laid out as children. A list that settles at a
        // different count keeps the wait going.
        AppTestSupport.waitUntil(() -> list.getChildCount() == count);
        return list;
    }

    private JSONArray myVehicles() {
        // Reads the driver's vehicles straight from the server in its own order, which the tests
        // index as they index the list rows.
        return Backend.call("/api/provider/myVehicle", null, driver.token).optJSONArray("data");
    }

    /** Waits for the picker dialog with the heading, then taps its row. */
    private static Dialog pick(int heading, int row) {
        String title = RuntimeEnvironment.getApplication().getString(heading);
        // A one-element array lets the lambda below store the dialog it found, since a lambda may
        // only read effectively final locals.
        Dialog[] dialog = new Dialog[1];
        // Each poll rereads the latest dialog. It requires the dialog to be showing, headed by the
        // wanted title, and to hold more than row children. This keeps an earlier picker still on
        // screen, or a list not yet filled, from being clicked.
        AppTestSupport.waitUntil(() -> (dialog[0] = ShadowDialog.getLatestDialog()) != null && dialog[0].isShowing()
                && title.contentEquals(((TextView) dialog[0].findViewById(R.id.headingText)).getText())
                && ((RecyclerView) dialog[0].findViewById(R.id.listRecyclerView)).getChildCount() > row);
        ((RecyclerView) dialog[0].findViewById(R.id.listRecyclerView)).getChildAt(row).performClick();
        // The dialog is returned so callers can press its other controls, as fillAddForm does with
        // the service-type update button.
        return dialog[0];
    }


    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Fills the add screen: a picked image, brand, model, a service type, the plate, year and colour. */
    private static void fillAddForm(AddVehicleActivity activity, String plate) throws IOException {
        AppTestSupport.pickImage(activity, activity.findViewById(R.id.vehicleImage));
        activity.findViewById(R.id.brandParent).performClick();
        // Tapping brand row 1 brings up the model picker and then the service-type picker with no
        // further clicks, each waited for by pick. addsAVehicle expects this brand and model to
        // read "Honda City".
        pick(R.string.brand, 1);
        pick(R.string.vehicle_model, 0);
        // Row 0 is tapped, and then the dialog's update button confirms the service-type choice.
        pick(R.string.service_type, 0).findViewById(R.id.updateButton).performClick();
        type(activity, R.id.userCarnumber, plate);
        type(activity, R.id.userCarYear, "2021");
        type(activity, R.id.userCarColor, "Grey");
    }

    /** The list screen's root: its tool bar, the list and the add button. */
    private static ViewGroup screen(ChooseVehicleActivity activity) {
        // Climbs two parents up from emptyLayout. The tests rely on this nesting: getChildAt(0) is
        // taken as the tool bar and getChildAt(2) as the add button.
        return (ViewGroup) activity.findViewById(R.id.emptyLayout).getParent().getParent();
    }

    /** The add screen as the vehicle list's add button opens it. */
    private static AddVehicleActivity openAdd() {
        ChooseVehicleActivity vehicles = openVehicles();
        // A driver from startApp(false) has no vehicles, so the empty layout showing marks the end
        // of the first load.
        AppTestSupport.waitUntil(() -> vehicles.findViewById(R.id.emptyLayout).getVisibility() == View.VISIBLE);
        screen(vehicles).getChildAt(2).performClick();
        // Under Robolectric the add button only records the started Intent, so the test builds
        // AddVehicleActivity from that Intent itself.
        return Robolectric.buildActivity(AddVehicleActivity.class, shadowOf(vehicles).getNextStartedActivity()).setup().get();
    }

    @Test
    public void choosesTheActiveVehicle() {
        startApp(true);
        ChooseVehicleActivity activity = openVehicles();
        // Row 0 is the vehicle from newDriverWithVehicle, marked selected as the active one.
        RecyclerView list = rows(activity, 2);
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.isSelected).getVisibility());

        // Clicking row 1's image area activates the second vehicle. The snackbar, the selection
        // mark moving to row 1, and the server status of the second vehicle all confirm it.
        list.getChildAt(1).findViewById(R.id.imageLayout).performClick();
        AppTestSupport.waitForSnackbar(activity.getWindow().getDecorView(), "Vehicle activated");
        AppTestSupport.waitUntil(() -> list.getChildCount() == 2
                && list.getChildAt(1).findViewById(R.id.isSelected).getVisibility() == View.VISIBLE);
        assertEquals("active", myVehicles().optJSONObject(1).optString("status"));

        ((ViewGroup) screen(activity).getChildAt(0)).getChildAt(0).performClick();
        // The tool bar's first child, pressed just above, finishes the list with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void addsAVehicle() throws IOException {
        startApp(false);
        AddVehicleActivity activity = openAdd();
        fillAddForm(activity, "N" + driver.mobile);
        activity.findViewById(R.id.onActionText).performClick();

        // Saving opens DocumentActivity with the new vehicle's id under "vehicleId". That id is
        // compared with the server's first vehicle.
        Intent documents = AppTestSupport.nextStartedActivity(activity);
        assertEquals(DocumentActivity.class.getName(), documents.getComponent().getClassName());
        JSONObject added = myVehicles().optJSONObject(0);
        assertEquals(added.optInt("id"), documents.getIntExtra("vehicleId", 0));
        assertEquals("Honda City", added.optString("brandName") + " " + added.optString("modelName"));
        // The stored image URL ending in picked.png shows that the image chosen through pickImage
        // was the one saved.
        assertTrue(added.optString("vehicleImage").endsWith("picked.png"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void editsThenDeletesAVehicle() {
        startApp(true);
        RecyclerView list = rows(openVehicles(), 2);
        list.getChildAt(1).findViewById(R.id.detailLayout).performClick();
        // The list's context is the ChooseVehicleActivity, so its shadow holds the edit Intent
        // started by the row's detail layout.
        Intent edit = shadowOf((Activity) list.getContext()).getNextStartedActivity();

        // Opened offline, the screen loads the vehicle once "try again" finds the network back.
        AppTestSupport.online(false);
        AddVehicleActivity activity = Robolectric.buildActivity(AddVehicleActivity.class, edit).setup().get();
        AppTestSupport.reconnect();
        // The colour "Red" set by startApp appearing in the field marks the vehicle as loaded.
        AppTestSupport.waitUntil(() -> ((EditText) activity.findViewById(R.id.userCarColor)).getText().toString().equals("Red"));
        activity.findViewById(R.id.onActionText).performClick();
        // The loaded vehicle's seats let its service types be chosen again.
        activity.findViewById(R.id.serviceTypeParentLayout).performClick();
        String services = activity.getString(R.string.service_type);
        AppTestSupport.waitUntil(() -> ShadowDialog.getLatestDialog().isShowing() && services.contentEquals(
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.headingText)).getText()));
        // Confirms the service-type dialog without changing its selection.
        ShadowDialog.getLatestDialog().findViewById(R.id.updateButton).performClick();
        type(activity, R.id.userCarColor, "Blue");
        activity.findViewById(R.id.onActionText).performClick();
        AppTestSupport.waitUntil(activity::isFinishing);
        // The edit Intent carries the vehicle id as the string extra "vehicle", which the details
        // call takes as vehicleId.
        assertEquals("Blue", Backend.ok("/api/provider/myVehicleDetails", Backend.json("vehicleId", edit.getStringExtra("vehicle")),
                driver.token).optJSONObject("data").optString("color"));

        // A second screen is built from the same Intent. The wait needs both the delete control
        // visible and the colour filled, so the click only follows a finished load.
        AddVehicleActivity again = Robolectric.buildActivity(AddVehicleActivity.class, edit).setup().get();
        AppTestSupport.waitUntil(() -> again.findViewById(R.id.deleteParent).getVisibility() == View.VISIBLE
                && ((EditText) again.findViewById(R.id.userCarColor)).length() > 0);
        again.findViewById(R.id.deleteParent).performClick();
        AppTestSupport.waitUntil(again::isFinishing);
        // Deleting leaves only the original active vehicle.
        assertEquals(1, myVehicles().length());
    }

    @Test
    public void saveNamesWhatIsNotChosen() throws IOException {
        startApp(false);
        AddVehicleActivity activity = openAdd();
        View screen = activity.getWindow().getDecorView();
        String brand = activity.getString(R.string.please_choose_brand);

        // Opening the model picker before any brand is chosen shows the choose-brand snackbar.
        // Saving with only an image then shows the same message.
        activity.findViewById(R.id.modelParent).performClick();
        AppTestSupport.waitForSnackbar(screen, brand);
        AppTestSupport.pickImage(activity, activity.findViewById(R.id.vehicleImage));
        activity.findViewById(R.id.onActionText).performClick();
        AppTestSupport.waitForSnackbar(screen, brand);

        activity.findViewById(R.id.brandParent).performClick();
        pick(R.string.brand, 0);
        pick(R.string.vehicle_model, 0);
        // Waits for the service-type picker's update button, then dismisses the dialog without
        // confirming, leaving no service type chosen.
        AppTestSupport.waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.updateButton).getVisibility() == View.VISIBLE);
        ShadowDialog.getLatestDialog().dismiss();
        type(activity, R.id.userCarnumber, "S" + driver.mobile);
        type(activity, R.id.userCarYear, "2021");
        type(activity, R.id.userCarColor, "Grey");
        activity.findViewById(R.id.onActionText).performClick();
        // Every other field is filled, so the missing service type is the only refusal left.
        AppTestSupport.waitForSnackbar(screen, activity.getString(R.string.choose_any_one_service_type));
        // The server's myVehicle call reports error, which the test takes as no vehicle having
        // been saved.
        assertTrue(Backend.call("/api/provider/myVehicle", null, driver.token).optBoolean("error"));
    }

    @Test
    public void saveAfterAPickWithNoImageAsksForAPhoto() {
        startApp(false);
        AddVehicleActivity activity = openAdd();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.findViewById(R.id.vehicleImage).performClick();
        // With storage permission granted, the image click starts a picker Intent at once.
        // Answering it with RESULT_OK and an Intent carrying no data leaves no image chosen.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, new Intent());
        activity.findViewById(R.id.onActionText).performClick();
        AppTestSupport.waitForSnackbar(activity.getWindow().getDecorView(), activity.getString(R.string.choose_any_vehicle_image));
    }

    @Test
    public void saveWithAnEmptyPlateAsksForIt() throws IOException {
        startApp(false);
        AddVehicleActivity activity = openAdd();
        // Every field but the plate is filled, so the empty plate is what saving asks for.
        fillAddForm(activity, "");
        activity.findViewById(R.id.onActionText).performClick();
        AppTestSupport.waitForSnackbar(activity.getWindow().getDecorView(), activity.getString(R.string.enter_valid_car_number));
    }

    /** P4: rows scrolled into view show their own vehicle: no warning it lacks, no choosing a pending one by its image. */
    @Test
    public void rowsScrolledIntoViewShowTheirOwnVehicle() {
        startApp(true);
        // Luxury (4) is a service type the server has disabled: the active vehicle shows the warning.
        Backend.ok("/api/provider/updateVehicleDetails", Backend.json("vehicleId", driver.vehicleId, "vehicleBrand", "Toyota",
                "vehicleModel", "Corolla", "seats", "4", "noPlate", "T" + driver.mobile, "year", "2020", "color", "White",
                "serviceType", new JSONArray().put(1).put(4)), driver.token);
        // Eight more vehicles join the two from startApp, giving ten rows. The list must then
        // scroll and reuse row views for later positions.
        for (int i = 0; i < 8; i++) {
            Backend.ok("/api/provider/addVehicle", Backend.json("vehicleBrand", "Honda", "vehicleModel", "City", "seats", "4",
                    "noPlate", "P" + i + driver.mobile, "year", "2019", "color", "Red", "imageUrl", Backend.BASE + "/car.png",
                    "serviceType", new JSONArray().put(1)), driver.token);
        }
        // Row 0 is the active vehicle, whose disabled Luxury type shows the warning.
        RecyclerView list = openVehicles().findViewById(R.id.vehicleRecyclerView);
        AppTestSupport.waitUntil(() -> list.getChildCount() > 0);
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.warning).getVisibility());
        // Twenty scrolls of 100 pixels move the list 2000 pixels, with the main looper idled after
        // each so rows are bound.
        for (int i = 0; i < 20; i++) {
            list.scrollBy(0, 100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Positions 0 and 1 are the two vehicles from startApp. Every later one is a new
            // vehicle without documents or a disabled type, so a warning or image click listener
            // there could only be carried over from a reused row.
            if (list.getChildAdapterPosition(row) > 1) {
                assertEquals(View.GONE, row.findViewById(R.id.warning).getVisibility());
                assertFalse(row.findViewById(R.id.imageLayout).hasOnClickListeners());
            }
        }
    }
}
