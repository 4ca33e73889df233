/*
 * Lets the driver set a new password and then opens the phone number screen. The click handler
 * checks the new password and its confirmation, then posts the mobile number, country code and OTP
 * held by CommonViewModel together with the new password and a device id. ChangePasswordViewModel
 * delivers the response. While the request runs, a loading layout covers the screen and the
 * progress button animates. stopAnimation then plays a timed sequence that either shows the
 * server's error and re-enables the button, or opens PhoneNumberActivity and finishes this
 * activity.
 */
package com.app.taxidriverapp.view.fragment;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.app.taxidriverapp.R;
import com.app.taxidriverapp.databinding.FragmentChangePasswordBinding;
import com.app.taxidriverapp.helpers.UrlHelper;
import com.app.taxidriverapp.helpers.Utils;
import com.app.taxidriverapp.model.apiresponsemodel.AuthenticationResponse;
import com.app.taxidriverapp.networkcall.apicall.InputForAPI;
import com.app.taxidriverapp.view.activity.PhoneNumberActivity;
import com.app.taxidriverapp.viewmodel.ChangePasswordViewModel;
import com.app.taxidriverapp.viewmodel.CommonViewModel;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangePasswordFragment extends Fragment {
    private FragmentChangePasswordBinding binding;
    private CircularProgressButton progressButton;
    private ChangePasswordViewModel viewModel;
    private CommonViewModel commonViewModel;
    /**
     * One flag per password field, so each eye icon toggles its own field on its own.
     */
    private boolean isPasswordVisibleOne = false;
    private boolean isPasswordVisibleTwo = false;

    public void enableProceedButton(){
        progressButton.setEnabled(true);
    }

    public void disableProceedButton(){
        progressButton.setEnabled(false);

    }

    /**
     * Flips the field between plain and masked text and swaps the icon to match. The selection is
     * moved to the end after the transformation changes, so the cursor stays after the last
     * character.
     */
    private void togglePasswordvisibilityOne(EditText editText,ImageView imageView) {
        if (!isPasswordVisibleOne)
        {
            imageView.setImageResource(R.drawable.hide_password);
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            isPasswordVisibleOne = true;
            editText.setSelection(editText.getText().length());

        }

        else
        {
            isPasswordVisibleOne = false;
            imageView.setImageResource(R.drawable.show_password);
            editText.setTransformationMethod(new PasswordTransformationMethod());
            editText.setSelection(editText.getText().length());

        }
    }

    private void togglePasswordvisibilityTwo(EditText editText,ImageView imageView) {
        if (!isPasswordVisibleTwo)
        {
            imageView.setImageResource(R.drawable.hide_password);
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            isPasswordVisibleTwo = true;
            editText.setSelection(editText.getText().length());

        }

        else
        {
            isPasswordVisibleTwo = false;
            imageView.setImageResource(R.drawable.show_password);
            editText.setTransformationMethod(new PasswordTransformationMethod());
            editText.setSelection(editText.getText().length());
        }
    }



    /**
     * The button is disabled here and stays disabled until an error response, or the delay after
     * navigation, enables it again.
     */
    private void preload(){
        binding.loadingLayout.setVisibility(View.VISIBLE);
        progressButton.startAnimation();
        disableProceedButton();
    }

    private void postload(){
        binding.loadingLayout.setVisibility(View.GONE);
    }

    private void revertCircularAnimation(){
          // The no-argument Handler posts to the current thread's looper, here the main thread,
          // one second later.
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  progressButton.revertAnimation(() -> null);
              }
          },1000);
    }

    /**
     * A timed sequence after the response. At 1 s the done icon appears in the primary colour and
     * the loading layout hides. At 1.5 s the outcome is handled, and the revert posted then runs
     * at 2.5 s. An error enables the button again and shows the message; success moves on to the
     * phone number screen.
     */
    private void stopAnimation(AuthenticationResponse authenticationResponse){
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The driver may have left the screen meanwhile (back); then there is nothing to show.
                if (!isAdded()) return;
                progressButton.doneLoadingAnimation(Utils.getPrimaryColor(getActivity()),
                        BitmapFactory.decodeResource(getResources(),R.drawable.done));
                postLoad();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!isAdded()) return;
                        revertCircularAnimation();

                        if (authenticationResponse!=null){
                            if (authenticationResponse.getError()){
                                postload();
                                enableProceedButton();
                                Utils.displayError(getActivity().getWindow().findViewById(android.R.id.content), authenticationResponse.getMsg());
                            }
                            else {
                               postload();
                               handleChangeOtpSuccess();
                            }
                        }
                    }
                },500);
            }
        },1000);
    }

    private void handleChangeOtpSuccess() {
        movePhoneNumberActivity();
    }

    public void movePhoneNumberActivity() {
        Intent phoneNumberActivityIntent = new Intent(getActivity(), PhoneNumberActivity.class);
        // Opens the phone number screen in manual login mode with a left slide transition, then
        // closes the hosting activity.
        phoneNumberActivityIntent.putExtra("login_type","manual");
        startActivity(phoneNumberActivityIntent);
        getActivity().overridePendingTransition(R.anim.enter_from_left, R.anim.exit_out_left);
        getActivity().finish();

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Enables the button again half a second after the navigation starts.
                enableProceedButton();
            }
        },500);
    }

    /**
     * ViewModelProviders scopes both view models to this fragment.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_change_password, container, false);
        progressButton = binding.nextButton;
        viewModel = ViewModelProviders.of(this).get(ChangePasswordViewModel.class);
        commonViewModel = ViewModelProviders.of(this).get(CommonViewModel.class);

        initListeners();
        return binding.getRoot();
    }

    public void postLoad(){
        binding.loadingLayout.setVisibility(View.GONE);
    }

    private void initListeners() {
        progressButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.dismissKeyboard(getActivity());

                // isValidPassword returns "true" for an acceptable password and otherwise the
                // message to show on the field. A mismatch with the confirmation stops the request
                // before preload runs.
                String validatePassword = Utils.isValidPassword(binding.newPassword.getText().toString());

                if (validatePassword.equalsIgnoreCase("true")){
                    if (binding.newPassword.getText().toString().equals(binding.confirmPassword.getText().toString())){
                        // preload runs before the request, so the overlay and animation are
                        // already up while the request is in flight.
                        preload();
                        try {
                            changePassword();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    else binding.confirmPassword.setError(getResources().getString(R.string.error_password_mismatch));
                }
                else
                    binding.newPassword.setError(validatePassword);

            }
        });

        binding.newPasswordHolder.setOnClickListener(bview -> togglePasswordvisibilityOne(binding.newPassword,binding.newPasswordHolder));

        binding.confirmPasswordHolder.setOnClickListener(bview -> togglePasswordvisibilityTwo(binding.confirmPassword,binding.confirmPasswordHolder));

        binding.backButton.setOnClickListener(view -> getActivity().onBackPressed());

        // Swallows touches while the request is loading
        binding.blockView.setOnClickListener(view -> {});

    }

    /**
     * Body fields: mobile, countryCode and otp as held by CommonViewModel, the new password, and
     * uuid from Utils.getDeviceId(). No headers are set on this request.
     */
    private void changePassword() throws JSONException {
        JSONObject inputjson = new JSONObject();
        inputjson.put("mobile",commonViewModel.getUserMobile());
        inputjson.put("password",binding.newPassword.getText().toString());
        inputjson.put("countryCode", commonViewModel.getUserCountryCode());
        inputjson.put("otp", commonViewModel.getOTP());
        inputjson.put("uuid", Utils.getDeviceId());

        InputForAPI inputForAPI = new InputForAPI(getActivity());
        inputForAPI.setJsonObject(inputjson);
        inputForAPI.setUrl(UrlHelper.UPDATE_PASSWORD);

        proceedChangePassowrd(inputForAPI);
    }

    private void proceedChangePassowrd(InputForAPI inputForAPI){
        // Each response from the LiveData starts the timed finish in stopAnimation.
        viewModel.changePassword(inputForAPI).observe(this, new Observer<AuthenticationResponse>() {
            @Override
            public void onChanged(AuthenticationResponse authenticationResponse) {
               stopAnimation(authenticationResponse);
            }
        });
    }
}
