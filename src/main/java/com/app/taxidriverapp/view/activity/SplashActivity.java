/*
 * Launch screen that applies the saved UI language, starts the Facebook SDK, loads the app
 * configuration from the server and then sends the user to the main screen or to sign-in. The
 * configuration request goes through SplashViewModel's LiveData. A successful response is saved in
 * SharedHelper, and after 200 ms onSplashCompleted picks the next screen from the view model's
 * login state. A failed response either opens a NoInternetDialog, whose reconnect callback repeats
 * the request, or shows the message as an error. An in-app update path using request code 10
 * restarts the immediate update flow until it returns RESULT_OK, then loads the configuration.
 */
package com.app.taxidriverapp.view.activity;

import android.content.Intent;
import android.content.IntentSender;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.app.taxidriverapp.R;
import com.app.taxidriverapp.helpers.UrlHelper;
import com.app.taxidriverapp.helpers.Utils;
import com.app.taxidriverapp.helpers.interfaces.InternetCallback;
import com.app.taxidriverapp.helpers.prefhandler.SharedHelper;
import com.app.taxidriverapp.model.apiresponsemodel.AppConfiguration;
import com.app.taxidriverapp.networkcall.apicall.InputForAPI;
import com.app.taxidriverapp.networkcall.apicall.NoInternetDialog;
import com.app.taxidriverapp.viewmodel.SplashViewModel;
import com.facebook.FacebookSdk;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnSuccessListener;

import java.util.Locale;

public class SplashActivity extends BaseActivity {

    /**
     * Log tag used in moveMainActivity.
     */
    private String TAG = SplashActivity.class.getSimpleName();

    SplashViewModel viewModel;
    SharedHelper sharedHelper;
    private NoInternetDialog noInternetDialog;
    /**
     * The update manager and the last update info are kept in fields so onActivityResult can
     * restart the same update flow after the user leaves it.
     */
    AppUpdateManager appUpdateManager;
    AppUpdateInfo obtainedInfo;


    @Override

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);

        sharedHelper = new SharedHelper(this);

        // Applies the stored language to the Resources configuration, so strings read later, such
        // as the no-internet text compared in onFailureResponse, come from that locale.
        setPhoneLanguage();

        // The application id is set before sdkInitialize so the SDK starts with this app's id.
        FacebookSdk.setApplicationId(getResources().getString(R.string.facebook_app_id));
        FacebookSdk.sdkInitialize(getApplicationContext());

        // The view model is scoped to this activity, so it survives configuration changes such as
        // rotation.
        viewModel = ViewModelProviders.of(this).get(SplashViewModel.class);

        getAppConfiguration();
    }

    /**
     * Asks Play for update info. If an update is available, the info is saved and the immediate
     * flow starts; otherwise it goes straight to loading the configuration. Only a success
     * listener is attached, so a failed lookup leads to neither branch.
     */
    private void checkForUpdateAvailability() {
        appUpdateManager = AppUpdateManagerFactory.create(this);
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new OnSuccessListener<AppUpdateInfo>() {
            @Override
            public void onSuccess(AppUpdateInfo obtainedInfo) {

                if (obtainedInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    SplashActivity.this.obtainedInfo = obtainedInfo;
                    try {
                        updateApp(obtainedInfo, appUpdateManager);
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                } else
                    getAppConfiguration();
            }
        });
    }

    /**
     * Request code 10 must match the check in onActivityResult. An IMMEDIATE update takes over the
     * screen until the update completes or is cancelled.
     */
    private void updateApp(AppUpdateInfo obtainedInfo, AppUpdateManager appUpdateManager) throws IntentSender.SendIntentException {


        appUpdateManager.startUpdateFlowForResult(obtainedInfo,
                AppUpdateType.IMMEDIATE,
                this,
                10);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode==10)
        {
            // Any result other than RESULT_OK, such as a cancel or a failure, relaunches the flow
            // with the saved info, so the app does not move past the splash screen without
            // updating.
            if (resultCode != RESULT_OK) {
                try {
                    updateApp(obtainedInfo, appUpdateManager);
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }
            } else {
                getAppConfiguration();
            }
        }

    }


    /**
     * An empty stored language is replaced by "en" and saved, so later launches find a value. A
     * stored value is lowercased first, so "AR" gives locale "ar".
     */
    private void setPhoneLanguage() {

        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();

        if (sharedHelper.getSelectedLanguage().length() > 0) {

            Locale locale = new Locale(sharedHelper.getSelectedLanguage().toLowerCase());

            conf.setLocale(locale);

        } else {
            sharedHelper.setSelectedLanguage("en");
            Locale locale = new Locale("en");

            conf.setLocale(locale);
        }
        res.updateConfiguration(conf, dm);
    }

    /**
     * Each call observes a new LiveData from the view model. A null response is ignored, and an
     * error response goes to onFailureResponse.
     */
    private void getAppConfiguration() {

        viewModel.getAppConfiguration(getInputs()).observe(this, new Observer<AppConfiguration>() {
            @Override
            public void onChanged(AppConfiguration response) {

                if (response != null && !response.isError()) {
                    sharedHelper.setAppConfiguration(response);
                    // The Handler is bound to the thread running onChanged, which is the main
                    // thread, so onSplashCompleted runs there 200 ms after the configuration is
                    // stored.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            onSplashCompleted();
                        }
                    }, 200);
                } else if (response != null) {
                    onFailureResponse(response.getMsg());
                }
            }
        });
    }

    private void onFailureResponse(String message) {

        // The message is compared, ignoring case, with the localized no-internet string. Any other
        // message is shown with Utils.displayError.
        if (message.equalsIgnoreCase(getResources().getString(R.string.error_no_internet_connection))) {
            showNoInternetDialog();
        } else {
            displayError(message);
        }

    }

    private void displayError(String message) {

        Utils.displayError(findViewById(android.R.id.content), message);

    }

    private void showNoInternetDialog() {
        noInternetDialog = new NoInternetDialog(this);
        noInternetDialog.show();
        // On reconnect the whole configuration request runs again, which leads to navigation once
        // it succeeds.
        noInternetDialog.setOnConnected(new InternetCallback() {
            @Override
            public void onConnected() {
                getAppConfiguration();
            }
        });
    }

    public void onSplashCompleted() {

        // Logged-in drivers go to MainActivity; everyone else goes to sign-in.
        if (viewModel.getIsLoggedIn()) {
            moveMainActivity();
        } else {
            moveSignInActivity();
        }

    }

    private void moveMainActivity() {

        Utils.log(TAG, "token:" + sharedHelper.getToken());

        Intent mainIntent = new Intent(SplashActivity.this, MainActivity.class);
        startActivity(mainIntent);

    }


    private InputForAPI getInputs() {

        // Only the URL is set; no headers are attached to this request.
        InputForAPI inputForAPI = new InputForAPI(this);
        inputForAPI.setUrl(UrlHelper.GET_APP_CONFIGURATION);
        return inputForAPI;

    }

    private void moveSignInActivity() {

        Intent signintent = new Intent(this, SignInActivity.class);

        // The "skip" extra is true only when the stored tutorial flag equals "true", ignoring
        // case. Any other value, including an empty one, gives false.
        if (sharedHelper.getTutorialDone().equalsIgnoreCase("true")) {
            signintent.putExtra("skip", true);
        } else {
            signintent.putExtra("skip", false);
        }

        startActivity(signintent);
    }

}
