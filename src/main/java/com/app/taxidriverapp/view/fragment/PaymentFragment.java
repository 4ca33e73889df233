/*
 * Shows the booking passed in the fragment arguments and, when the driver completes the slide
 * control, sends a "complete" action for that booking to the booking-status endpoint. onCreateView
 * inflates the binding, then reads the booking and the view model, then wires the slider, so the
 * booking id is already set by the time a slide can happen. When the view model's LiveData emits a
 * response, the fragment tells its registered onActionPerformed callback that the step is done.
 */
package com.app.taxidriverapp.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.app.taxidriverapp.R;
import com.app.taxidriverapp.databinding.FragmentPaymentBinding;
import com.app.taxidriverapp.helpers.UrlHelper;
import com.app.taxidriverapp.helpers.interfaces.onActionPerformed;
import com.app.taxidriverapp.model.apiresponsemodel.CurrentBookingResponseModel;
import com.app.taxidriverapp.model.apiresponsemodel.FlagCheckResponseModel;
import com.app.taxidriverapp.networkcall.apicall.ApiCall;
import com.app.taxidriverapp.networkcall.apicall.InputForAPI;
import com.app.taxidriverapp.viewmodel.CommonViewModel;
import com.ncorti.slidetoact.SlideToActView;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentFragment extends Fragment {

    private FragmentPaymentBinding binding;
    /**
     * Read from the "values" argument; stays null when the fragment was created without arguments.
     */
    private CurrentBookingResponseModel.Data activeBooking;
    /**
     * String form of the booking id sent as "bookingNo"; it keeps its empty default when no
     * booking was supplied.
     */
    private String currentBookingId = "";
    private CommonViewModel commonViewModel;
    private onActionPerformed onActionPerformed;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_payment, container, false);
        initViewsAndValues();
        initListeners();
        return binding.getRoot();
    }

    private void initViewsAndValues() {
        // Scoped to this fragment, so the view model lives as long as the fragment does.
        commonViewModel = ViewModelProviders.of(this).get(CommonViewModel.class);
        if (getArguments() != null) {
            activeBooking = getArguments().getParcelable("values");
        }
        if (activeBooking != null) {
            currentBookingId = String.valueOf(activeBooking.getBookingId());
        }
        // Bound even when null, so the layout must tolerate a missing booking.
        binding.setCurrentBooking(activeBooking);
    }

    private void initListeners() {
        // The request is only built once the slide finishes, not on every drag.
        binding.slideButton.setOnSlideCompleteListener(new SlideToActView.OnSlideCompleteListener() {
            @Override
            public void onSlideComplete(SlideToActView reset) {
                try {
                    buildUpdateBookingInputs();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Must be called by the host before a response arrives, because the observer below invokes
     * this callback directly.
     */
    public void onActionPerformed(com.app.taxidriverapp.helpers.interfaces.onActionPerformed onActionPerformed) {
        this.onActionPerformed = onActionPerformed;
    }

    private void buildUpdateBookingInputs() throws JSONException {
        InputForAPI inputForAPI = new InputForAPI(getActivity());
        inputForAPI.setUrl(UrlHelper.UPDATE_BOOKING_STATUS);
        final JSONObject jsonObject = new JSONObject();
        // A booking id of 42 is sent as the string "42".
        jsonObject.put("bookingNo", currentBookingId);
        jsonObject.put("action", "complete");
        inputForAPI.setJsonObject(jsonObject);
        inputForAPI.setHeaders(ApiCall.getHeaders(getActivity()));
        updateIncomingBookingStatus(inputForAPI);
    }

    private void updateIncomingBookingStatus(InputForAPI inputForAPI) {
        // The observer is tied to this fragment's lifecycle, so responses stop being delivered
        // once the fragment is destroyed.
        commonViewModel.flagCheckResponse(inputForAPI).observe(this, new Observer<FlagCheckResponseModel>() {
            @Override
            public void onChanged(FlagCheckResponseModel flagCheckResponseModel) {
                // The response body is not inspected; any emitted value counts as done.
                onActionPerformed.onPerformed();
            }
        });
    }
}
