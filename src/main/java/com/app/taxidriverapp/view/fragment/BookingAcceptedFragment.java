/*
 * Drives the driver's screen for one accepted booking: heading to the pickup, arrival, trip start,
 * trip end and cancellation. The booking arrives in the "values" argument and is shown through
 * data binding. updateUIAccordingToStatus picks the layout from the booking's status, and the host
 * can call it again with fresh data. A location bus subscription passes each fix to
 * handleLocationChange, which shows the arrived button once the driver is within the 50 threshold
 * of the pickup. Status updates and successful cancels go through CommonViewModel and then call
 * the callback registered with onActionPerformed.
 */
package com.app.taxidriverapp.view.fragment;

import android.app.Dialog;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.taxidriverapp.AppController;
import com.app.taxidriverapp.R;
import com.app.taxidriverapp.databinding.DialogCancelReasonBinding;
import com.app.taxidriverapp.databinding.FragmentBookingAcceptedBinding;
import com.app.taxidriverapp.helpers.UrlHelper;
import com.app.taxidriverapp.helpers.Utils;
import com.app.taxidriverapp.helpers.interfaces.onActionPerformed;
import com.app.taxidriverapp.helpers.prefhandler.SharedHelper;
import com.app.taxidriverapp.model.apiresponsemodel.CancelReasonsModel;
import com.app.taxidriverapp.model.apiresponsemodel.CurrentBookingResponseModel;
import com.app.taxidriverapp.networkcall.apicall.ApiCall;
import com.app.taxidriverapp.networkcall.apicall.InputForAPI;
import com.app.taxidriverapp.view.adapter.CancelReasonAdapter;
import com.app.taxidriverapp.viewmodel.BookingAcceptedViewModel;
import com.app.taxidriverapp.viewmodel.CommonViewModel;
import com.google.android.gms.maps.model.LatLng;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BookingAcceptedFragment extends Fragment {
    private FragmentBookingAcceptedBinding binding;
    /**
     * The booking being shown, replaced on each updateUIAccordingToStatus call. Its status string
     * ("accepted", "arrived" or "pickedup") drives the layout choices, the navigate target and the
     * arrival check.
     */
    private CurrentBookingResponseModel.Data activeBooking;
    private BookingAcceptedViewModel viewModel;
    /**
     * Empty until a booking comes in the arguments, and while it is empty, location fixes only
     * update currentLocation. It is also the bookingNo sent on cancel, whereas status updates read
     * the id straight from activeBooking.
     */
    private String currentBookingId = "";
    private SharedHelper sharedHelper;
    private CommonViewModel commonViewModel;
    /**
     * currentLocation holds the newest fix from the bus, or the stored last known location as a
     * fallback. bookingLatLng is the pickup point; the navigate button swaps it for the
     * destination once the trip is picked up.
     */
    private LatLng currentLocation,bookingLatLng;
    /**
     * Tracks whether the action layout is shown, so that a tap on the parent layout can toggle it.
     */
    private boolean isBookingDetailsExpanded = false;
    private onActionPerformed onActionPerformed;
    private String TAG = BookingAcceptedFragment.class.getSimpleName();
    private CancelReasonAdapter cancelReasonAdapter;
    private DialogCancelReasonBinding dialogBinding;
    /**
     * Kept so onDestroyView can end the location stream and fixes stop reaching a fragment whose
     * view is destroyed.
     */
    private Disposable locationSubscription;

    private void showBookingSlideLayout(){
        binding.slideButtonLayout.setVisibility(View.VISIBLE);
    }

    private void setStartTripText(){
        binding.slideButton.setText(getResources().getString(R.string.slide_to_start_trip));
    }

    private void setCompleteTripText(){
        binding.slideButton.setText(getResources().getString(R.string.slide_to_complete_trip));
    }


    private void hideBookingActionLayout(){
        binding.bookingAcceptedActionLayout.setVisibility(View.GONE);
    }

    private void hideBookingSlideButtonLayout(){
        binding.slideButtonLayout.setVisibility(View.GONE);
    }

    private void showArrivedButton(){
        binding.arrivedButton.setVisibility(View.VISIBLE);
    }

    /**
     * The flag and the visibility change together, so toggleBookingDetailsLayout stays in step
     * with what is on screen.
     */
    private void collapseBookingLayout(){
        isBookingDetailsExpanded = false;
        hideBookingActionLayout();
    }

    private void expandBookingLayout(){
        isBookingDetailsExpanded = true;
        showBookingActionLayout();
    }

    private void showBookingActionLayout(){
        binding.bookingAcceptedActionLayout.setVisibility(View.VISIBLE);
    }

    /**
     * The slide button stays completed after a slide, so it is reset for the next step.
     */
    private void changeToBookingArrivedLayout(){
            hideBookingActionLayout();
            showBookingSlideLayout();
            binding.slideButton.resetSlider();
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_booking_accepted, container, false);
        // Values come before observers, so viewModel and the booking exist before the first
        // location event is handled. Inflation comes first because every init step reaches views
        // through binding.
        initViewsAndValues();
        initObservers();
        initListeners();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // onCreateView subscribes again when the view is made anew.
        locationSubscription.dispose();
    }

    private void initListeners() {
        // Sends the "arrive" action for the current booking. A failure to build the JSON is only
        // logged.
        binding.arrivedButton.setOnClickListener(v -> {
            try {
                buildUpdateBookingInputs("arrive");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });

        binding.cancelBooking.setOnClickListener(v -> getCancelReasons());

        // The action depends on the slide text; see onSwipeActionCompleted.
        binding.slideButton.setOnSlideCompleteListener(slideToActView -> onSwipeActionCompleted());

        binding.navigate.setOnClickListener(view -> {
            Log.e(TAG, "onClick: "+bookingLatLng.longitude );

            // Before pickup, navigation targets the pickup point set by updateUIAccordingToStatus.
            // Once picked up it targets the destination, and bookingLatLng keeps that value until
            // the next status update resets it to the pickup.
            if (activeBooking!=null && activeBooking.getStatus().equalsIgnoreCase("pickedup")){
                bookingLatLng = new LatLng(Double.parseDouble(activeBooking.getDestinyLat()), Double.parseDouble(activeBooking.getDestinyLong()));
            }
            Utils.navigateMaps(bookingLatLng, getContext());

        });

        // Details only fold and unfold while the booking is accepted; after arrival the slide
        // layout takes their place.
        binding.bookingAcceptedParentLayout.setOnClickListener(view -> {
            if (activeBooking.getStatus().equalsIgnoreCase("accepted"))
                toggleBookingDetailsLayout();
        });
    }


    /**
     * Each tap starts a new request and registers a new observer tied to this fragment's
     * lifecycle. An error response shows its message; a good one opens the reason dialog.
     */
    private void getCancelReasons() {
        viewModel.getCancelReasons(getCancelReasonsInput()).observe(this, cancelReasonsModel -> {
            if (cancelReasonsModel != null) {
                if (cancelReasonsModel.getError())
                    Utils.displayError(getActivity().findViewById(android.R.id.content), cancelReasonsModel.getMsg());
                else {
                    showCancelReasonDialog(cancelReasonsModel);
                }
            }
        });
    }


    /**
     * The request carries only the URL and the shared headers from ApiCall, with no JSON body.
     */
    private InputForAPI getCancelReasonsInput(){
        InputForAPI input = new InputForAPI(getActivity());
        input.setUrl(UrlHelper.GET_CANCELLATION_AVAILABLE_REASONS);
        input.setHeaders(ApiCall.getHeaders(getActivity()));
        return input;

    }

    private void showCancelReasonDialog(CancelReasonsModel cancelReasonsModel) {
        // A full-screen style anchored to the bottom, with its own animation and resizing for the
        // keyboard.
        Dialog dialog = new Dialog(getActivity(), R.style.FullScreenDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        dialogBinding =
                DataBindingUtil.inflate(
                        inflater, R.layout.dialog_cancel_reason, null, false);
        dialog.setContentView(dialogBinding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.BOTTOM);
            window.getAttributes().windowAnimations = R.style.DialogAnimation;
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        dialogBinding.closeIcon.setOnClickListener(view -> {
           dialog.dismiss();
        });
        dialogBinding.updateButton.setOnClickListener(view ->
        {
            try
            {
                // Sends whichever reason the adapter holds as selected, which is the first one
                // unless the driver picks another.
                buildCancelBookingInput(cancelReasonAdapter.getSelectedReason(),dialog);
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        });

        dialog.show();

        List<CancelReasonsModel.Data> cancelReasonList = cancelReasonsModel.getData();
        // Selects the first reason and clears the rest, so exactly one reason is selected. An
        // empty list selects nothing.
        if (!cancelReasonList.isEmpty()) cancelReasonList.get(0).setSelected(true);
        for (int i = 1; i < cancelReasonList.size(); i++) {
            cancelReasonList.get(i).setSelected(false);

        }

        cancelReasonAdapter = new CancelReasonAdapter(getActivity(),cancelReasonsModel.getData());

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        dialogBinding.cancelReasonRecyclerView.setLayoutManager(layoutManager);
        dialogBinding.cancelReasonRecyclerView.setAdapter(cancelReasonAdapter);
    }

    /**
     * Posts bookingNo and reason to the cancel endpoint. An error is shown inside the dialog,
     * which stays open for another try; success closes the dialog and notifies the host.
     */
    private void buildCancelBookingInput(String selectedReason, Dialog dialog) throws JSONException {

        JSONObject inputjson = new JSONObject();
        inputjson.put("bookingNo",currentBookingId);
        inputjson.put("reason",selectedReason);

        InputForAPI inputForAPI = new InputForAPI(getActivity());
        inputForAPI.setUrl(UrlHelper.CANCEL_BOOKING);
        inputForAPI.setJsonObject(inputjson);
        inputForAPI.setHeaders(ApiCall.getHeaders(getActivity()));

        commonViewModel.flagCheckResponse(inputForAPI).observe(this, flagCheckResponse -> {
            if (flagCheckResponse != null)
            {
                if (flagCheckResponse.isError())
                    Utils.displayError(dialog.findViewById(android.R.id.content), flagCheckResponse.getMsg());

                else
                {
                    dialog.dismiss();
                    onActionPerformed.onPerformed();
                }
            }
        });

    }

    private void toggleBookingDetailsLayout(){
        if (isBookingDetailsExpanded)
            collapseBookingLayout();
        else expandBookingLayout();
    }


    /**
     * status is the action sent to the server: "arrive" from the arrived button, "pickup" or
     * "drop" from the slide button. bookingNo is read from activeBooking, so a booking must be set
     * before any of these buttons can send.
     */
    private void buildUpdateBookingInputs(String status) throws JSONException {
        InputForAPI inputForAPI = new InputForAPI(getActivity());
        inputForAPI.setUrl(UrlHelper.UPDATE_BOOKING_STATUS);
        JSONObject inputjson = new JSONObject();
        inputjson.put("bookingNo",activeBooking.getBookingId());
        inputjson.put("action",status);
        inputForAPI.setJsonObject(inputjson);

        inputForAPI.setHeaders(ApiCall.getHeaders(getActivity()));

        updateIncomingBookingStatus(inputForAPI);
    }

    private void updateIncomingBookingStatus(InputForAPI inputForAPI){
        // Shows an error, and notifies the host on every emission so it reloads the booking.
        commonViewModel.flagCheckResponse(inputForAPI).observe(this, flagCheckResponse
                -> {
            if (flagCheckResponse != null && flagCheckResponse.isError())
                Utils.displayError(getActivity().findViewById(android.R.id.content), flagCheckResponse.getMsg());
            onActionPerformed.onPerformed();
        });
    }

    /**
     * The host registers its callback here. Status updates and successful cancels call it, so it
     * must be set before any of them completes.
     */
    public void onActionPerformed(onActionPerformed onActionPerformed) {
        this.onActionPerformed = onActionPerformed;
    }

    private void initObservers(){
        // Each Location on the application's bus becomes a LatLng for handleLocationChange. The
        // subscription is disposed in onDestroyView.
        locationSubscription = getApplicationClass().getRxBusLocation().toObservable().subscribe(new Consumer<Location>() {
            @Override
            public void accept(Location location) {
                LatLng currentLatLng = new LatLng(location.getLatitude(),location.getLongitude());
                handleLocationChange(currentLatLng);
            }
        });


    }

    /**
     * Stores every fix but checks arrival only for an accepted booking. Example: with status
     * "accepted" and isDriverReached true for the 50 threshold, the action layout opens and the
     * arrived button appears. For "arrived" or "pickedup", only currentLocation changes.
     */
    private void handleLocationChange(LatLng currentLatLng){
        currentLocation = currentLatLng;
        if (currentBookingId.length() > 0){

            if (activeBooking!=null && activeBooking.getStatus().equalsIgnoreCase("accepted")) {
                // The pickup coordinates are strings; Double.parseDouble throws
                // NumberFormatException on text that is not a number.
                bookingLatLng = new LatLng(Double.parseDouble(activeBooking.getSourceLat()), Double.parseDouble(activeBooking.getSourceLong()));

                if (viewModel.isDriverReached(currentLatLng, bookingLatLng, 50)) {
                    expandBookingLayout();
                    showArrivedButton();
                }
            }
        }
    }

    /**
     * Needs the fragment attached to an activity, since getActivity() returns null otherwise.
     */
    private AppController getApplicationClass(){
        return (AppController) getActivity().getApplication();
    }

    /**
     * View models and sharedHelper are created before the booking setup because
     * updateUIAccordingToStatus relies on viewModel and sharedHelper.
     */
    private void initViewsAndValues(){
        commonViewModel = ViewModelProviders.of(this).get(CommonViewModel.class);
        sharedHelper = new SharedHelper(getContext());
        viewModel = ViewModelProviders.of(this).get(BookingAcceptedViewModel.class);

        if (getArguments()!=null)
            activeBooking = getArguments().getParcelable("values");

        // The id is read once here; later updateUIAccordingToStatus calls leave it unchanged.
        if (activeBooking !=null) currentBookingId = String.valueOf(activeBooking.getBookingId());

        binding.setCurrentBooking(activeBooking);

        if (activeBooking != null) updateUIAccordingToStatus(activeBooking);
    }

    /**
     * "arrived" shows the slide with the start-trip text, "pickedup" shows it with the
     * complete-trip text, and "accepted" shows the top arrow and checks for arrival. Before that,
     * it tries to fill currentLocation from storage.
     */
    public void updateUIAccordingToStatus(CurrentBookingResponseModel.Data bookingDetails){

        activeBooking = bookingDetails;
        updateCurrentLocation();
        if (activeBooking.getStatus().equalsIgnoreCase("arrived")){
            binding.topArrow.setVisibility(View.GONE);
            changeToBookingArrivedLayout();
            setStartTripText();
        }
        if (activeBooking.getStatus().equalsIgnoreCase("pickedup")){
            binding.topArrow.setVisibility(View.GONE);
           changeToBookingArrivedLayout();
           setCompleteTripText();
        }

        // Reset for every status, which also undoes any destination the navigate button may have
        // set.
        bookingLatLng = new LatLng(Double.parseDouble(activeBooking.getSourceLat()), Double.parseDouble(activeBooking.getSourceLong()));
        LatLng currentLatLng = currentLocation;

        if (bookingDetails.getStatus().equalsIgnoreCase("accepted")) {
            binding.topArrow.setVisibility(View.VISIBLE);
            // With no fix yet, neither live nor stored, the first fix from the bus does this check.
            if (currentLatLng != null && viewModel.isDriverReached(currentLatLng, bookingLatLng, 50)) {
                expandBookingLayout();
                showArrivedButton();
            }
        }
    }

    /**
     * The slide text set by updateUIAccordingToStatus picks the action: the start-trip text sends
     * "pickup", the complete-trip text sends "drop", and any other text sends nothing. The slider
     * is not reset here; changeToBookingArrivedLayout resets it on the next status update.
     */
    private void onSwipeActionCompleted(){
        String buttonText = binding.slideButton.getText().toString();

        if (buttonText.equalsIgnoreCase(getResources().getString(R.string.slide_to_start_trip))){
            try {
                buildUpdateBookingInputs("pickup");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        else if (buttonText.equalsIgnoreCase(getResources().getString(R.string.slide_to_complete_trip))) {
            try {
                buildUpdateBookingInputs("drop");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Falls back to the stored last known location only when no fix has arrived yet, so a live fix
     * is never replaced by a stored one.
     */
    private void updateCurrentLocation() {

        if (currentLocation == null && sharedHelper != null && sharedHelper.getLastKnownLocation() != null) {

            currentLocation = new LatLng(sharedHelper.getLastKnownLocation().getLatitude(),
                    sharedHelper.getLastKnownLocation().getLongitude());
        }
    }
}
