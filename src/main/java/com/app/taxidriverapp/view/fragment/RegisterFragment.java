/*
 * Registration form for the number held in CommonViewModel. onCreateView reads the "login_type"
 * and optional "data" arguments, asks RegisterRepository for the configuration type to decide
 * whether a password is needed, and prefills names and email from the social data. The next button
 * runs isValidInput, then registerUser posts the fields to SIGN_UP and signs in with the returned
 * data on success. isPasswordNeeded is set once and drives the field's visibility, its validation
 * and whether "password" is sent, which keeps those three in step.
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
import com.app.taxidriverapp.databinding.FragmentRegisterBinding;
import com.app.taxidriverapp.helpers.UrlHelper;
import com.app.taxidriverapp.helpers.Utils;
import com.app.taxidriverapp.model.apiresponsemodel.SocialLoginResponseModel;
import com.app.taxidriverapp.networkcall.apicall.InputForAPI;
import com.app.taxidriverapp.repository.RegisterRepository;
import com.app.taxidriverapp.viewmodel.CommonViewModel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers a driver for the verified number. A social sign-up ("data" present) starts with the
 * social account's names and email; the password is asked only when drivers sign in with one.
 */
public class RegisterFragment extends Fragment {

    private FragmentRegisterBinding binding;
    private RegisterRepository registerRepository;
    private CommonViewModel commonViewModel;
    /**
     * Null for a manual sign-up; when present it also adds socialToken to the request.
     */
    private SocialLoginResponseModel socialData;
    private String loginType;
    private boolean isPasswordNeeded;
    private boolean isPasswordVisible = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_register, container, false);
        registerRepository = new RegisterRepository(getActivity());
        commonViewModel = ViewModelProviders.of(this).get(CommonViewModel.class);
        loginType = getArguments().getString("login_type");
        // getParcelable returns null when "data" is absent, which marks a sign-up without social
        // data.
        socialData = getArguments().getParcelable("data");

        // Only the value "PWD", in any case, needs a password; any other value hides the field and
        // leaves it out of both the checks and the request.
        isPasswordNeeded = registerRepository.getConfigurationType().equalsIgnoreCase("PWD");
        binding.passwordParent.setVisibility(isPasswordNeeded ? View.VISIBLE : View.GONE);
        if (socialData != null) {
            // The prefilled fields stay editable and are checked like typed ones.
            binding.firstName.setText(socialData.getFirstName());
            binding.lastName.setText(socialData.getLastName());
            binding.email.setText(socialData.getEmail());
        }

        binding.backButton.setOnClickListener(view -> getActivity().onBackPressed());
        binding.passwordHolder.setOnClickListener(view -> togglePasswordVisibility());
        binding.nextButton.setOnClickListener(view -> {
            if (isValidInput()) {
                try {
                    registerUser();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        return binding.getRoot();
    }

    private void togglePasswordVisibility() {
        isPasswordVisible = !isPasswordVisible;
        binding.passwordHolder.setImageResource(isPasswordVisible ? R.drawable.hide_password : R.drawable.show_password);
        binding.password.setTransformationMethod(isPasswordVisible ? HideReturnsTransformationMethod.getInstance() : new PasswordTransformationMethod());
        binding.password.setSelection(binding.password.getText().length());
    }

    /**
     * Marks the first field that is wrong.
     */
    private boolean isValidInput() {
        // Trimmed, so a name of only spaces counts as empty.
        if (binding.firstName.getText().toString().trim().length() == 0) {
            binding.firstName.setError(getString(R.string.error_enter_first_name));
            return false;
        }
        if (binding.lastName.getText().toString().trim().length() == 0) {
            binding.lastName.setError(getString(R.string.error_enter_last_name));
            return false;
        }
        // The email is trimmed before Utils.isValidEmail checks it, and it is sent trimmed as
        // well.
        if (!Utils.isValidEmail(binding.email.getText().toString().trim())) {
            binding.email.setError(getString(R.string.error_enter_valid_email));
            return false;
        }
        if (isPasswordNeeded) {
            // The password is not trimmed, unlike the other fields, and it is sent exactly as
            // typed.
            String validatePassword = Utils.isValidPassword(binding.password.getText().toString());
            if (!validatePassword.equalsIgnoreCase("true")) {
                binding.password.setError(validatePassword);
                return false;
            }
        }
        // The checks run in order, so an empty first name together with a bad email shows only the
        // first-name error.
        return true;
    }

    private void registerUser() throws JSONException {
        Utils.dismissKeyboard(getActivity());
        binding.loadingLayout.setVisibility(View.VISIBLE);
        binding.nextButton.startAnimation();

        JSONObject object = new JSONObject();
        object.put("mobile", commonViewModel.getUserMobile());
        object.put("countryCode", commonViewModel.getUserCountryCode());
        object.put("firstName", binding.firstName.getText().toString().trim());
        object.put("lastName", binding.lastName.getText().toString().trim());
        object.put("email", binding.email.getText().toString().trim());
        // Forwarded as received in the arguments, e.g. "manual" or "facebook".
        object.put("loginType", loginType);
        if (isPasswordNeeded) {
            object.put("password", binding.password.getText().toString());
        }
        if (socialData != null) {
            // The social account's id, the same value SignInPageSlidingFragment sends as
            // socialToken to SOCIAL_TOKEN_CHECK.
            object.put("socialToken", socialData.getId());
        }

        InputForAPI inputForAPI = new InputForAPI(getActivity());
        inputForAPI.setJsonObject(object);
        inputForAPI.setUrl(UrlHelper.SIGN_UP);
        registerRepository.registerUser(inputForAPI).observe(this, response -> {
            // The loading state is undone before either outcome, so the form works again after an
            // error.
            binding.loadingLayout.setVisibility(View.GONE);
            binding.nextButton.revertAnimation(() -> null);
            binding.nextButton.setEnabled(true);
            if (response.getError()) {
                // On error the server message is shown, and the entered fields stay as they are.
                Utils.displayError(getActivity().findViewById(android.R.id.content), response.getMsg());
            } else {
                Utils.signIn(getActivity(), response.getData());
            }
        });
    }
}
