/*
 * Collects a password for the number held in CommonViewModel and signs in with it. The next button
 * checks the text with Utils.isValidPassword, and only the result "true" leads to
 * loginWithPassword. That method shows a loading state, posts mobile, countryCode and password to
 * VERIFY_PASSWORD through PasswordViewModel, and passes the response data to Utils.signIn on
 * success. "Forgot password" sends "resetPwd" to the Callback from replaceListener, so that
 * callback must be set before the tap.
 */
package com.app.taxidriverapp.view.fragment;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.app.taxidriverapp.R;
import com.app.taxidriverapp.databinding.FragmentPasswordBinding;
import com.app.taxidriverapp.helpers.UrlHelper;
import com.app.taxidriverapp.helpers.Utils;
import com.app.taxidriverapp.helpers.interfaces.Callback;
import com.app.taxidriverapp.networkcall.apicall.InputForAPI;
import com.app.taxidriverapp.viewmodel.CommonViewModel;
import com.app.taxidriverapp.viewmodel.PasswordViewModel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Password login for the stored number. "Forgot password" calls back, which leads to an OTP for
 * a new password.
 */
public class PasswordFragment extends Fragment {

    private FragmentPasswordBinding binding;
    private PasswordViewModel viewModel;
    private CommonViewModel commonViewModel;
    private Callback callback;
    /**
     * Starts false, so the first toggle reveals the text.
     */
    private boolean isPasswordVisible = false;

    public void replaceListener(Callback callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_password, container, false);
        viewModel = ViewModelProviders.of(this).get(PasswordViewModel.class);
        commonViewModel = ViewModelProviders.of(this).get(CommonViewModel.class);

        binding.backButton.setOnClickListener(view -> getActivity().onBackPressed());
        // "resetPwd" is the same type string OTPFragment handles as a password reset.
        binding.forgotPassword.setOnClickListener(view -> callback.onSuccess("resetPwd"));
        binding.passwordHolder.setOnClickListener(view -> togglePasswordVisibility());
        binding.nextButton.setOnClickListener(view -> {
            // isValidPassword returns "true" or the message to show on the field.
            String validatePassword = Utils.isValidPassword(binding.password.getText().toString());
            // equalsIgnoreCase, so any casing of "true" counts as valid; any other string is the
            // error text.
            if (validatePassword.equalsIgnoreCase("true")) {
                try {
                    loginWithPassword();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                binding.password.setError(validatePassword);
            }
        });
        return binding.getRoot();
    }

    private void togglePasswordVisibility() {
        isPasswordVisible = !isPasswordVisible;
        // The icon shows the action available now: hide_password while the text is visible.
        binding.passwordHolder.setImageResource(isPasswordVisible ? R.drawable.hide_password : R.drawable.show_password);
        // HideReturnsTransformationMethod shows the characters plainly; a new
        // PasswordTransformationMethod masks them again.
        binding.password.setTransformationMethod(isPasswordVisible ? HideReturnsTransformationMethod.getInstance() : new PasswordTransformationMethod());
        // Putting the cursor back at the end lets the user keep typing after the toggle.
        binding.password.setSelection(binding.password.getText().length());
    }

    private void loginWithPassword() throws JSONException {
        Utils.dismissKeyboard(getActivity());
        binding.loadingLayout.setVisibility(View.VISIBLE);
        binding.nextButton.startAnimation();

        JSONObject object = new JSONObject();
        object.put("mobile", commonViewModel.getUserMobile());
        object.put("countryCode", commonViewModel.getUserCountryCode());
        // The password is sent as typed, without trimming.
        object.put("password", binding.password.getText().toString());

        InputForAPI inputForAPI = new InputForAPI(getActivity());
        inputForAPI.setJsonObject(object);
        inputForAPI.setUrl(UrlHelper.VERIFY_PASSWORD);
        viewModel.loginWithPassword(inputForAPI).observe(this, response -> {
            // The loading state is undone before either outcome, so the button works again after
            // an error.
            binding.loadingLayout.setVisibility(View.GONE);
            binding.nextButton.revertAnimation(() -> null);
            binding.nextButton.setEnabled(true);
            // When getError is true, the server message is shown on the activity's content view
            // instead of signing in.
            if (response.getError()) {
                Utils.displayError(getActivity().findViewById(android.R.id.content), response.getMsg());
            } else {
                Utils.signIn(getActivity(), response.getData());
            }
        });
    }
}
