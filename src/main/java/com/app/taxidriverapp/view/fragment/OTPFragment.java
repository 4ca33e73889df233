/*
 * Collects and checks a one-time code for the number held in CommonViewModel. onCreateView reads
 * "type" from the arguments, wires the buttons and OTP view, and either requests a code or only
 * starts the resend delay. verifyOTP posts mobile, countryCode and otp to VERIFY_OTP. For "login"
 * it signs in with the returned data through loginWithOTP; for other types it passes the type to
 * the Callback set by replaceListener, which must be set before then. getPhoneNumberInputs is
 * shared by sending and verifying, and preload and postLoad bracket the verify request's loading
 * state.
 */
package com.app.taxidriverapp.view.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.app.taxidriverapp.R;
import com.app.taxidriverapp.databinding.FragmentOtpBinding;
import com.app.taxidriverapp.helpers.UrlHelper;
import com.app.taxidriverapp.helpers.Utils;
import com.app.taxidriverapp.helpers.interfaces.Callback;
import com.app.taxidriverapp.helpers.prefhandler.SharedHelper;
import com.app.taxidriverapp.networkcall.apicall.InputForAPI;
import com.app.taxidriverapp.repository.OTPRepository;
import com.app.taxidriverapp.viewmodel.CommonViewModel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Verifies the OTP sent to the stored number. "type" says why: "register", "resetPwd" and
 * "chaangeMobile" call back with the type once verified, "login" signs in.
 */
public class OTPFragment extends Fragment {

    private FragmentOtpBinding binding;
    private OTPRepository otpRepository;
    private CommonViewModel commonViewModel;
    private Callback callback;
    private String type;

    public void replaceListener(Callback callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_otp, container, false);
        otpRepository = new OTPRepository(getActivity());
        commonViewModel = ViewModelProviders.of(this).get(CommonViewModel.class);
        // The arguments must carry "type", because the comparisons here and in both requests call
        // methods on it.
        type = getArguments().getString("type");

        binding.backButton.setOnClickListener(view -> getActivity().onBackPressed());
        binding.resendOTP.setOnClickListener(view -> sendOTP());
        // Filling every digit verifies at once; the next button runs the same verifyOTP for a
        // manual retry.
        binding.otpView.setOtpCompletionListener(otp -> verifyOTP());
        binding.nextButton.setOnClickListener(view -> verifyOTP());

        // Checking the number sent the OTP already, except for a password reset.
        if (type.equalsIgnoreCase("resetPwd")) {
            sendOTP();
        } else {
            startResendTimer();
        }
        return binding.getRoot();
    }

    /**
     * Resend is offered again once the configured time has passed.
     */
    private void startResendTimer() {
        // Disabled and shown at half opacity while the wait runs.
        binding.resendOTP.setEnabled(false);
        binding.resendOTP.setAlpha(0.5f);
        // The Handler is created on the UI thread, so the runnable re-enables the button there;
        // getOTPtimer gives the delay in milliseconds, as postDelayed takes.
        new Handler().postDelayed(() -> {
            binding.resendOTP.setEnabled(true);
            binding.resendOTP.setAlpha(1f);
        }, otpRepository.getOTPtimer());
    }

    private JSONObject getPhoneNumberInputs() throws JSONException {
        JSONObject object = new JSONObject();
        // Both values come from CommonViewModel, so sending and verifying always use the same
        // number.
        object.put("mobile", commonViewModel.getUserMobile());
        object.put("countryCode", commonViewModel.getUserCountryCode());
        return object;
    }

    private void sendOTP() {
        // The timer starts before the request, so the button is disabled even while the send is
        // pending or if it fails.
        startResendTimer();
        InputForAPI inputForAPI = new InputForAPI(getActivity());
        try {
            inputForAPI.setJsonObject(getPhoneNumberInputs());
        } catch (JSONException e) {
            // On failure the input keeps its default empty body.
            e.printStackTrace();
        }
        // A password reset asks FORGOT_PASSWORD for the code; every other type uses RESEND_OTP.
        inputForAPI.setUrl(type.equalsIgnoreCase("resetPwd") ? UrlHelper.FORGOT_PASSWORD : UrlHelper.RESEND_OTP);
        // Only failures are shown; a successful send needs nothing beyond the restarted timer.
        otpRepository.resendOTP(inputForAPI).observe(this, response -> {
            if (response.isError()) {
                displayError(response.getMsg());
            }
        });
    }

    private void preload() {
        // Shows the loading overlay; postLoad hides it again when the response arrives.
        binding.loadingLayout.setVisibility(View.VISIBLE);
        binding.nextButton.startAnimation();
    }

    private void postLoad() {
        binding.loadingLayout.setVisibility(View.GONE);
        binding.nextButton.revertAnimation(() -> null);
        // Re-enabled so the user can try again after an error.
        binding.nextButton.setEnabled(true);
    }

    private void displayError(String message) {
        Utils.displayError(getActivity().findViewById(android.R.id.content), message);
    }

    private void verifyOTP() {
        String otp = binding.otpView.getText().toString();
        // An empty code stops here with an error on the OTP view, and no request is sent.
        if (otp.length() == 0) {
            binding.otpView.setError(getString(R.string.error_enter_otp));
            return;
        }
        Utils.dismissKeyboard(getActivity());
        preload();

        InputForAPI inputForAPI = new InputForAPI(getActivity());
        try {
            JSONObject object = getPhoneNumberInputs();
            // The code is added to the same mobile and countryCode object that sending uses.
            object.put("otp", otp);
            inputForAPI.setJsonObject(object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        inputForAPI.setUrl(UrlHelper.VERIFY_OTP);

        // Login needs the response's data to sign in, so it goes through loginWithOTP and checks
        // getError; the other types only check isError on verifyOTP's response.
        if (type.equalsIgnoreCase("login")) {
            otpRepository.loginWithOTP(inputForAPI).observe(this, response -> {
                postLoad();
                if (response.getError()) {
                    displayError(response.getMsg());
                } else {
                    Utils.signIn(getActivity(), response.getData());
                }
            });
        } else {
            otpRepository.verifyOTP(inputForAPI).observe(this, response -> {
                postLoad();
                if (response.isError()) {
                    displayError(response.getMsg());
                } else {
                    // The new password is sent later with this OTP.
                    if (type.equalsIgnoreCase("resetPwd")) {
                        new SharedHelper(getActivity()).setOTP(otp);
                    }
                    // The callback receives the type exactly as given in the arguments, e.g.
                    // "resetPwd", so one listener can tell the three cases apart.
                    callback.onSuccess(type);
                }
            });
        }
    }
}
