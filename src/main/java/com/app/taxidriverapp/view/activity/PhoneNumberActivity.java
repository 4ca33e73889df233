/*
 * Collects the driver's mobile number and sends them to the matching sign-in or sign-up fragment.
 * Tapping next validates the number, disables the button, shows the loader and posts the number
 * with the picked country code to the mobile-existence endpoint. One second after the response,
 * the loader is hidden. handlecheckResponse then saves the number in SharedHelper and picks a
 * fragment from the response's error flag, the login type and the configured type. Each placed
 * fragment re-enables the button half a second later, and the OTP and password fragments report
 * back through callbacks that lead on to registration or password change.
 */
package com.app.taxidriverapp.view.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.app.taxidriverapp.R;
import com.app.taxidriverapp.databinding.ActivityPhoneNumberBinding;
import com.app.taxidriverapp.helpers.AnimationHelper;
import com.app.taxidriverapp.helpers.UrlHelper;
import com.app.taxidriverapp.helpers.Utils;
import com.app.taxidriverapp.helpers.interfaces.Callback;
import com.app.taxidriverapp.helpers.prefhandler.SharedHelper;
import com.app.taxidriverapp.model.apiresponsemodel.MobileNumberCheckResponse;
import com.app.taxidriverapp.model.apiresponsemodel.SocialLoginResponseModel;
import com.app.taxidriverapp.networkcall.apicall.InputForAPI;
import com.app.taxidriverapp.view.fragment.ChangePasswordFragment;
import com.app.taxidriverapp.view.fragment.OTPFragment;
import com.app.taxidriverapp.view.fragment.PasswordFragment;
import com.app.taxidriverapp.view.fragment.RegisterFragment;
import com.app.taxidriverapp.viewmodel.CommonViewModel;
import com.app.taxidriverapp.viewmodel.PhoneNumberViewModel;
import com.hbb20.CountryCodePicker;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class PhoneNumberActivity extends BaseActivity {

    ActivityPhoneNumberBinding binding;
    PhoneNumberViewModel viewModel;
    CountryCodePicker countryCodePicker;
    AnimationHelper.LoaderZigZagMain progressbar;
    TextView progressButton;
    /**
     * Overwritten by the "login_type" extra when it is given. handlecheckResponse treats every
     * value other than "manual" as a social login.
     */
    String loginType = "manual";
    SharedHelper sharedHelper;
    SocialLoginResponseModel socialLoginResponseModel;
    CommonViewModel commonViewModel;

    /**
     * The button is disabled on each valid tap. It is re-enabled only after a fragment is placed,
     * a null response arrives, or a social-login number is refused, so repeated taps cannot start
     * overlapping checks.
     */
    public void enableProceedButton() {
        progressButton.setEnabled(true);
    }

    public void disableProceedButton() {
        progressButton.setEnabled(false);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.showStatusBar(this);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_phone_number);
        countryCodePicker = binding.countryCodePicker;
        commonViewModel = ViewModelProviders.of(this).get(CommonViewModel.class);
        viewModel = ViewModelProviders.of(this).get(PhoneNumberViewModel.class);
        sharedHelper = new SharedHelper(this);

        try {
            if (getIntent().getStringExtra("login_type") != null) {
                loginType = getIntent().getStringExtra("login_type");
            }
            // The "DATA" parcelable is null when the extra is absent. It is passed unchanged as
            // "data" to the OTP and register fragments.
            socialLoginResponseModel = getIntent().getParcelableExtra("DATA");
        } catch (Exception e) {
            e.printStackTrace();
        }

        progressbar = new AnimationHelper.LoaderZigZagMain(binding.progressBarLay.progressBar, binding.progressBarLay.loadingParent);
        progressButton = binding.nextButton;


        // The saved language code sets the picker's language. "en" maps straight to ENGLISH. Any
        // other code becomes its English display name in upper case, so "de" becomes "GERMAN",
        // which is then looked up as an enum constant.
        Locale locale = new Locale(sharedHelper.getSelectedLanguage());
        try {
            if (locale.getLanguage().equalsIgnoreCase("en")) {
                countryCodePicker.changeDefaultLanguage(CountryCodePicker.Language.valueOf("ENGLISH"));
            } else {
                countryCodePicker.changeDefaultLanguage(CountryCodePicker.Language.valueOf(locale.getDisplayLanguage(Locale.ENGLISH).toUpperCase()));
            }
        } catch (Exception e) {
            e.printStackTrace();
            countryCodePicker.changeDefaultLanguage(CountryCodePicker.Language.valueOf("ENGLISH"));
        }

        initListeners();
    }

    public void preload() {
        binding.loadingLayout.setVisibility(View.VISIBLE);
        progressbar.start();
    }

    public void postLoad() {
        binding.loadingLayout.setVisibility(View.GONE);
        progressbar.stop();
    }

    private void initListeners() {

        progressButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only numbers that pass Utils.isValidMobile start a request. Any other number
                // gets an inline error on the field, and the button stays enabled.
                if (Utils.isValidMobile(binding.phoneNumber.getText().toString())) {

                    disableProceedButton();
                    preload();

                    try {
                        buildPhoneNumberCheckInputs();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else {
                    binding.phoneNumber.setError(getString(R.string.valid_phone_number));
                }
            }
        });

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The next button is shown again on every back press, whichever branch runs after it.
        progressButton.setVisibility(View.VISIBLE);
        FragmentManager manager = getSupportFragmentManager();
        boolean isFromRegister = false;
        // Every back-stack entry is checked, not just the top one, so a register or
        // change-password screen anywhere in the stack triggers the full unwind.
        for (int entry = 0; entry < manager.getBackStackEntryCount(); entry++) {
            if (manager.getBackStackEntryAt(entry).getName().equalsIgnoreCase(RegisterFragment.class.getSimpleName()) ||
                    manager.getBackStackEntryAt(entry).getName().equalsIgnoreCase(ChangePasswordFragment.class.getSimpleName())) {
                isFromRegister = true;
            }
        }
        if (isFromRegister) {
            // Popping with a null name and INCLUSIVE removes all entries. This returns to the bare
            // phone-entry screen instead of stepping back into the OTP or password fragments.
            manager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } else {
            super.onBackPressed();
        }
    }

    private void buildPhoneNumberCheckInputs() throws JSONException {
        JSONObject object = new JSONObject();
        object.put("mobile", binding.phoneNumber.getText().toString());
        // The code is sent with its leading plus, for example "+44", and handlecheckResponse later
        // saves it in the same form.
        object.put("countryCode", countryCodePicker.getSelectedCountryCodeWithPlus());

        InputForAPI inputForAPI = new InputForAPI(this);
        inputForAPI.setJsonObject(object);
        inputForAPI.setUrl(UrlHelper.CHECK_MOBILE_EXISTENCE);
        viewModel.checkMobileNumber(inputForAPI).observe(this, new Observer<MobileNumberCheckResponse>() {
            @Override
            public void onChanged(final MobileNumberCheckResponse mobileNumberCheckResponse) {

                // The loader stays up for a further second after the response before anything
                // changes on screen.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        postLoad();

                        // A null response hides the loader and enables the button for a retry.
                        if (mobileNumberCheckResponse != null) {
                            handlecheckResponse(mobileNumberCheckResponse);
                        } else {
                            enableProceedButton();
                        }
                    }
                }, 1000);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void handlecheckResponse(MobileNumberCheckResponse mobileNumberCheckResponse) {
        // The number and both country codes are saved before branching, so they are stored even on
        // the social-login path that shows an error instead of navigating.
        sharedHelper.setMobile(binding.phoneNumber.getText().toString());
        sharedHelper.setCountryCode(binding.countryCodePicker.getSelectedCountryCodeWithPlus());
        sharedHelper.setCountryNameCode(binding.countryCodePicker.getSelectedCountryNameCode());
        try {
            Utils.dismissKeyboard(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A manual login with the error flag goes to OTP for registration. A manual login without
        // the flag goes to the password screen when the configuration type is "PWD", and to OTP
        // login otherwise. A social login with the flag also goes to OTP for registration; without
        // it, the screen stays and shows the server message.
        if (loginType.equalsIgnoreCase("manual")) {
            if (mobileNumberCheckResponse.isError()) {
                placeOTP("register");
            } else if (viewModel.getConfigurationType().equalsIgnoreCase("PWD")) {
                placePassword();
            } else {
                placeOTP("login");
            }
        } else {
            if (mobileNumberCheckResponse.isError()) {
                placeOTP("register");
            } else {
                enableProceedButton();
                Utils.displayError(findViewById(android.R.id.content), mobileNumberCheckResponse.getMsg());
            }
        }
    }

    private void placeOTP(String from) {

        // The "type" argument tells the fragment which flow it serves. Its onSuccess callback then
        // sends "register" to the register form and any other string, such as "login" or
        // "resetPwd", to change password.
        OTPFragment otpFragment = new OTPFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", from);
        bundle.putString("login_type", loginType);
        bundle.putParcelable("data", socialLoginResponseModel);
        otpFragment.setArguments(bundle);
        otpFragment.replaceListener(new Callback() {
            @Override
            public void onSuccess(String from) {
                if (from.equalsIgnoreCase("register")) {
                    placeRegister();
                } else {
                    placechangePassword();
                }
            }
        });
        Utils.navigateToFragment(R.id.fragmentContainer, otpFragment, getSupportFragmentManager());
        // Each place method re-enables the next button 500 ms after asking for navigation, and
        // this is how the button becomes usable again after a successful check.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                enableProceedButton();
            }
        }, 500L);
    }

    private void placechangePassword() {

        ChangePasswordFragment changePasswordFragment = new ChangePasswordFragment();
        Utils.navigateToFragment(R.id.fragmentContainer, changePasswordFragment, getSupportFragmentManager());
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                enableProceedButton();
            }
        }, 500L);
    }

    private void placeRegister() {
        RegisterFragment registerFragment = new RegisterFragment();
        Bundle bundle = new Bundle();
        bundle.putString("login_type", loginType);
        bundle.putParcelable("data", socialLoginResponseModel);
        registerFragment.setArguments(bundle);
        Utils.navigateToFragment(R.id.fragmentContainer, registerFragment, getSupportFragmentManager());
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                enableProceedButton();
            }
        }, 500L);
    }

    private void placePassword() {
        PasswordFragment passwordFragment = new PasswordFragment();
        // A successful password step opens OTP with "resetPwd". On success that ends at change
        // password, because "resetPwd" is not "register".
        passwordFragment.replaceListener(new Callback() {
            @Override
            public void onSuccess(String from) {
                placeOTP("resetPwd");
            }
        });
        Utils.navigateToFragment(R.id.fragmentContainer, passwordFragment, getSupportFragmentManager());
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                enableProceedButton();
            }
        }, 500L);
    }
}
