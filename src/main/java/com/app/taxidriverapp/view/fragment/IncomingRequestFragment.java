/*
 * Shows a pending ride request taken from the fragment arguments under "values". An alert tone
 * plays while the fragment is resumed, and a countdown fills a progress bar. Accept or reject
 * closes the notification and posts the booking number and action to the accept/reject endpoint.
 * Any response then calls the registered onActionPerformed callback and stops the countdown. If
 * the countdown ends first, "Refresh" is sent on the app's notification bus.
 */
package com.app.taxidriverapp.view.fragment;

import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.app.taxidriverapp.AppController;
import com.app.taxidriverapp.R;
import com.app.taxidriverapp.databinding.FragmentIncomingRequestBinding;
import com.app.taxidriverapp.helpers.UrlHelper;
import com.app.taxidriverapp.helpers.Utils;
import com.app.taxidriverapp.helpers.interfaces.onActionPerformed;
import com.app.taxidriverapp.model.apiresponsemodel.CurrentBookingResponseModel;
import com.app.taxidriverapp.model.apiresponsemodel.FlagCheckResponseModel;
import com.app.taxidriverapp.networkcall.apicall.ApiCall;
import com.app.taxidriverapp.networkcall.apicall.InputForAPI;
import com.app.taxidriverapp.view.activity.MainActivity;
import com.app.taxidriverapp.viewmodel.CommonViewModel;
import com.app.taxidriverapp.viewmodel.IncomingRequestViewModel;

import org.json.JSONException;
import org.json.JSONObject;

public class IncomingRequestFragment extends Fragment {
    private IncomingRequestViewModel viewModel;
    private CommonViewModel commonViewModel;
    private FragmentIncomingRequestBinding binding;
    /**
     * Stays null when the fragment has no arguments; it supplies the booking id for the request
     * and the duration of the countdown.
     */
    private CurrentBookingResponseModel.Data activeBooking;
    /**
     * Set through onActionPerformed(...) and invoked on every accept/reject response.
     */
    private onActionPerformed onActionPerformed;
    private CountDownTimer incomingRequestTimer;
    private Ringtone bookingAlertTone;
    private String TAG = IncomingRequestFragment.class.getSimpleName();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_incoming_request, container, false);
        // Must run before the timer starts, since the timer needs the view model and activeBooking
        // that this sets.
        initViewsAndValues();
        initListeners();
        startIncomingRequestTimer();
        return binding.getRoot();
    }

    public void onAcceptClicked() throws JSONException {
        MainActivity.closeNotification();
        buildUpdateBookingInputs("accept");
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Builds an android.resource URI for the raw tone and plays it on each resume; onPause
            // stops it. Any failure is printed and the screen carries on without sound.
            Uri notification = Uri.parse("android.resource://" + getActivity().getPackageName() + "/" + R.raw.waiting);
            bookingAlertTone = RingtoneManager.getRingtone(getActivity(), notification);
            bookingAlertTone.play();
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // onCreateView starts a new countdown when the view is made anew.
        stopIncomingRequestTimer();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (bookingAlertTone != null && bookingAlertTone.isPlaying()) {
            bookingAlertTone.stop();
        }
    }


    public void onDeclineClicked() throws JSONException {
        MainActivity.closeNotification();
        buildUpdateBookingInputs("reject");
    }

    /**
     * Sends a body such as {"bookingNo": <booking id>, "action": "accept"}; action is "accept" or
     * "reject".
     */
    private void buildUpdateBookingInputs(String action) throws JSONException {
        InputForAPI inputForAPI = new InputForAPI(getActivity());
        inputForAPI.setUrl(UrlHelper.ACCEPT_REJECT_BOOKING);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("bookingNo", activeBooking.getBookingId());
        jsonObject.put("action", action);
        inputForAPI.setJsonObject(jsonObject);
        inputForAPI.setHeaders(ApiCall.getHeaders(getActivity()));
        updateIncomingBookingStatus(inputForAPI);

    }

    private void updateIncomingBookingStatus(InputForAPI inputForAPI) {
        // The handler does not inspect the response: any delivered value, null included, runs the
        // callback and stops the countdown.
        commonViewModel.flagCheckResponse(inputForAPI).observe(this, new Observer<FlagCheckResponseModel>() {
            @Override
            public void onChanged(@Nullable FlagCheckResponseModel flagCheckResponseModel) {
                onActionPerformed.onPerformed();
                stopIncomingRequestTimer();
            }
        });
    }


    /**
     * Called from outside the fragment; the catch covers calls made before the binding exists.
     */
    public void setDistanceETAvalue(String distance, String ETAvalue) {
        try {
            binding.estimatedTime.setText(ETAvalue);
            binding.estimatedDistance.setText(distance);
        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    private void initListeners() {
        binding.acceptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    onAcceptClicked();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        binding.rejectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    onDeclineClicked();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void initViewsAndValues() {
        viewModel = ViewModelProviders.of(this).get(IncomingRequestViewModel.class);
        commonViewModel = ViewModelProviders.of(this).get(CommonViewModel.class);
        if (getArguments() != null) {
            activeBooking = getArguments().getParcelable("values");
        }
        binding.setCurrentBooking(activeBooking);
    }

    private void startIncomingRequestTimer() {
        // Cancels any earlier countdown so only one runs. The total comes from the view model for
        // this booking, and the timer ticks every 1000 ms.
        if (incomingRequestTimer != null) {
            incomingRequestTimer.cancel();
        }
        incomingRequestTimer = new CountDownTimer(viewModel.getRequestPendingTime(activeBooking), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Converts remaining milliseconds to whole seconds; subtracting from the waiting
                // time gives elapsed seconds. For example, a 30 s wait with 20000 ms left gives 10
                // elapsed.
                long seconds = millisUntilFinished / 1000;
                long differenceValue = viewModel.getWaitingTime() - seconds;
                updateIncomingRequestProgressBar(differenceValue);
            }

            @Override
            public void onFinish() {
                Utils.log(TAG, "New Check Finish");
                // The bus is reached through the application context, not getActivity(), so the
                // event is sent even if the fragment is detached when time runs out.
                publishEvent();
            }
        }.start();
    }

    private void publishEvent() {
        ((AppController) AppController.getContext().getApplicationContext()).getRxBusNotification().send("Refresh");
    }

    private void updateIncomingRequestProgressBar(long differenceValue) {

        // Elapsed seconds as a percentage of the total waiting time
        float completed = (differenceValue * 100) / viewModel.getWaitingTime();
        Utils.log(TAG, "Compledted " + completed);
        binding.incomingRequestProgressBar.setProgress((int) ((completed)));
    }

    /**
     * Called both after a response and from onDestroyView; cancelling a timer that is already
     * stopped has no further effect.
     */
    private void stopIncomingRequestTimer() {
        if (incomingRequestTimer != null) {
            incomingRequestTimer.cancel();
        }
    }


    /**
     * Registers the callback run after the accept/reject response; it must be set before a button
     * is pressed.
     */
    public void onActionPerformed(onActionPerformed onActionPerformed) {
        this.onActionPerformed = onActionPerformed;
    }
}
