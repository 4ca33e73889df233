/*
 * Lets a driver view and edit their profile. On creation the screen fetches the profile, binds it
 * to the layout and stores it in the view model. Tapping a field opens a full-screen bottom
 * dialog, with a new binding each time. Its update button checks the input and sends one field to
 * the update endpoint as a fieldName/data JSON body, and each success fetches the profile again.
 * Changing the photo runs in this order: permission check, image picker, file upload, then an
 * "image" field update. A failure carrying the no-internet message opens a dialog that fetches the
 * profile again once the device reconnects.
 */
package com.app.taxidriverapp.view.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.app.taxidriverapp.R;
import com.app.taxidriverapp.databinding.ActivityEditProfileBinding;
import com.app.taxidriverapp.databinding.DialogUpdateProfileBinding;
import com.app.taxidriverapp.helpers.ImagePicker;
import com.app.taxidriverapp.helpers.UrlHelper;
import com.app.taxidriverapp.helpers.Utils;
import com.app.taxidriverapp.helpers.customviews.PieProgressDrawable;
import com.app.taxidriverapp.helpers.interfaces.Callback;
import com.app.taxidriverapp.helpers.interfaces.InternetCallback;
import com.app.taxidriverapp.helpers.prefhandler.SharedHelper;
import com.app.taxidriverapp.model.apiresponsemodel.FlagCheckResponseModel;
import com.app.taxidriverapp.model.apiresponsemodel.ImageUploadResponseModel;
import com.app.taxidriverapp.model.apiresponsemodel.ProfileResponseModel;
import com.app.taxidriverapp.networkcall.apicall.ApiCall;
import com.app.taxidriverapp.networkcall.apicall.InputForAPI;
import com.app.taxidriverapp.networkcall.apicall.NoInternetDialog;
import com.app.taxidriverapp.view.adapter.BindingAdapter;
import com.app.taxidriverapp.view.fragment.OTPFragment;
import com.app.taxidriverapp.viewmodel.CommonViewModel;
import com.app.taxidriverapp.viewmodel.EditProfileViewModel;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * dialog and dialogBinding always point at the most recently opened edit dialog. The click
 * handlers read them when tapped, not when they are created.
 */
public class EditProfileActivity extends BaseActivity {

    ActivityEditProfileBinding binding;
    /**
     * Supplies the current first name, last name, mobile number and country code that prefill the
     * dialogs. It also runs the update and upload requests.
     */
    CommonViewModel commonViewModel;
    /**
     * Replaced on every getDialog call, so the handlers and validInputs read the views of the
     * latest dialog.
     */
    DialogUpdateProfileBinding dialogBinding;
    EditProfileViewModel viewModel;
    SharedHelper sharedHelper;
    /**
     * Whether the old-password field shows plain text. It is reset to false each time the password
     * dialog opens.
     */
    private boolean isPasswordVisibleOne = false;
    private boolean isPasswordVisibleTwo = false;
    private String TAG = EditProfileActivity.class.getSimpleName();
    /**
     * The last dialog opened by a show...Dialog method. dismissDialog and displayDialogError act
     * on it only while it is showing.
     */
    private Dialog dialog;
    /**
     * Local path of the picked image. onActivityResult sets it before uploadImage reads it to
     * build the upload request.
     */
    private String imageUploadpath;
    /**
     * Created only by initProgressValues, which must run before the timer ticks, because
     * updateProgressBarImage uses it directly.
     */
    private PieProgressDrawable pieProgressDrawable;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_profile);
        viewModel = ViewModelProviders.of(this).get(EditProfileViewModel.class);
        commonViewModel = ViewModelProviders.of(this).get(CommonViewModel.class);
        sharedHelper = new SharedHelper(this);
        // Runs last because the response handler needs viewModel and setData needs sharedHelper,
        // and both are set above.
        getProfileData();
    }

    public void onProfileImageClicked(View view) {
        // The picker opens only once the storage permission is granted, either right away or later
        // in onRequestPermissionsResult.
        checkExternalPermission();
    }

    private void startTimeProgress() {
        // Counts down 60 seconds with a tick every 500 ms. Each tick passes the whole seconds
        // left, so 59,500 ms remaining gives level 59 and 500 ms gives 0.
        new CountDownTimer(60000, 500) {

            @Override
            public void onTick(long l) {
                updateProgressBarImage((int) (l / 1000));
            }

            @Override
            public void onFinish() {

            }
        }.start();
    }

    //updates the pie progress drawable to the given level
    private void updateProgressBarImage(int level) {
        pieProgressDrawable.setLevel(level);
        // The alpha is set again on every tick, to 60 out of 255, and the invalidate then redraws
        // the image view with the new level.
        pieProgressDrawable.setAlpha(60);
        binding.progressImage.invalidate();
    }

    private void initProgressValues() {
        pieProgressDrawable = new PieProgressDrawable();
        pieProgressDrawable.setColor(ContextCompat.getColor(this, R.color.accent_text_color));
        binding.progressImage.setImageDrawable(pieProgressDrawable);
    }

    private void getProfileData() {
        InputForAPI inputForAPI = new InputForAPI(this);
        inputForAPI.setUrl(UrlHelper.VIEW_PROFILE);
        inputForAPI.setHeaders(ApiCall.getHeaders(this));
        // The observer is tied to this activity's lifecycle. Each call registers another one,
        // which happens on create, after every successful update and on reconnect.
        viewModel.getProfileData(inputForAPI).observe(this, new Observer<ProfileResponseModel>() {
            @Override
            public void onChanged(ProfileResponseModel profileResponseModel) {
                handleGetProfileSuccessResponse(profileResponseModel);
            }
        });
    }

    private void handleGetProfileSuccessResponse(ProfileResponseModel profileResponseModel) {
        // A response with its error flag set goes to onFailureResponse, which may show the
        // no-internet dialog instead of a message.
        if (!profileResponseModel.getError()) {
            viewModel.setUserData(profileResponseModel.getData());
            setData(profileResponseModel.getData());
        } else {
            onFailureResponse(profileResponseModel.getMsg());
        }
    }

    private void onFailureResponse(String msg) {
        // The message is compared, ignoring case, with the localized no-internet text. Only that
        // exact text opens the retry dialog; any other text is shown as a message on the root
        // layout.
        if (msg.equalsIgnoreCase(getResources().getString(R.string.error_no_internet_connection))) {
            showNoInternetDialog();
        } else {
            displayError(msg);
        }
    }

    private void displayError(String errMsg) {
        Utils.displayError(binding.rootLayout, errMsg);
    }

    private void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private void displayDialogError(String errMsg) {
        // While the edit dialog is open, the message is placed in the dialog's content view so it
        // appears on the dialog rather than on the layout beneath it.
        if (dialog != null && dialog.isShowing()) {
            Utils.displayError(dialog.findViewById(android.R.id.content), errMsg);
        } else {
            displayError(errMsg);
        }
    }

    private void showNoInternetDialog() {
        // On reconnect it fetches the profile again, whichever request failed, for instance an
        // image upload.
        noInternetDialog = new NoInternetDialog(EditProfileActivity.this);
        noInternetDialog.show();
        noInternetDialog.setOnConnected(new InternetCallback() {
            @Override
            public void onConnected() {
                getProfileData();
            }
        });

    }

    public Dialog getDialog() {
        // Each call builds a new dialog and a new dialogBinding that replaces the field, so only
        // the latest dialog's views are reachable through it.
        Dialog dialog = new Dialog(EditProfileActivity.this, R.style.FullScreenDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialogBinding = DialogUpdateProfileBinding.inflate(LayoutInflater.from(EditProfileActivity.this), null, false);
        dialog.setContentView(dialogBinding.getRoot());

        Window window = dialog.getWindow();
        if (window != null) {
            // The window fills the screen with bottom gravity. ADJUST_RESIZE resizes the content
            // when the keyboard opens instead of letting the keyboard cover it.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.BOTTOM);
            window.getAttributes().windowAnimations = R.style.DialogAnimation;
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        // The dialog is shown before it is returned, so callers set text and listeners on a dialog
        // that is already visible.
        dialog.show();

        return dialog;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super so that the slide-down animation replaces the default exit
        // transition.
        overridePendingTransition(R.anim.no_animation, R.anim.slide_down_to_bottom);
    }

    private void setData(ProfileResponseModel.Data driver_data) {
        binding.setUser(driver_data);
        // Only the auth type PWD, in any letter case, shows the password row; every other type
        // hides it.
        if (!sharedHelper.getAppConfiguration().getData().getAuthConfig().getAuth_type().equalsIgnoreCase("PWD")) {
            binding.passwordParent.setVisibility(View.GONE);
        } else {
            binding.passwordParent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Click handler for the layout, taking a View. It runs the same back handling, with the
     * slide-down transition.
     */
    public void onBackPressed(View view) {
        onBackPressed();
    }

    public void onFirstNameClicked(View view) {
        showFirstNameDialog();
    }

    private void showFirstNameDialog() {
        dialog = getDialog();
        dialogBinding.textParent.setVisibility(View.VISIBLE);
        dialogBinding.phoneNumberParent.setVisibility(View.GONE);
        dialogBinding.passwordParent.setVisibility(View.GONE);
        dialogBinding.headingText.setText(getResources().getString(R.string.change_first_name));
        dialogBinding.titleText.setText(getResources().getString(R.string.first_name));
        dialogBinding.inputText.setText(commonViewModel.getFirstName());

        CardView updateButton = dialog.findViewById(R.id.updateButton);
        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // validInputs is evaluated again for each branch. It reads the same trimmed text
                // each time, so all branches see the same result.
                if (validInputs().equalsIgnoreCase("true")) {
                    if (dialogBinding.inputText.getText().toString().trim().length() != 0) {
                        // An unchanged name closes the dialog without sending anything. The value
                        // sent is the untrimmed text.
                        if (dialogBinding.inputText.getText().toString().equals(commonViewModel.getFirstName())) {
                            dismissDialog();
                        } else {
                            updateFirstName(dialogBinding.inputText.getText().toString());
                        }
                    } else {
                        displayDialogError(getResources().getString(R.string.error_enter_first_name));
                    }
                } else if (validInputs().equalsIgnoreCase("false")) {
                    displayDialogError(getResources().getString(R.string.error_enter_first_name));
                } else if (validInputs().equalsIgnoreCase("min")) {
                    displayDialogError(getResources().getString(R.string.error_enter_first_name_min));
                } else if (validInputs().equalsIgnoreCase("max")) {
                    displayDialogError(getResources().getString(R.string.error_enter_first_name_max));
                }
            }
        });
    }

    /**
     * Checks the trimmed text of the dialog's inputText and returns a status string rather than a
     * boolean: empty gives false, under 3 characters gives min, over 15 gives max, otherwise true.
     * For example, "  Al " trims to 2 characters and returns min, and a 16-character name returns
     * max.
     */
    public String validInputs() {
        if (dialogBinding.inputText.getText().toString().trim().length() == 0) {
            return "false";
        } else if (dialogBinding.inputText.getText().toString().trim().length() < 3) {
            return "min";
        } else if (dialogBinding.inputText.getText().toString().trim().length() > 15) {
            return "max";
        } else {
            return "true";
        }
    }

    /**
     * Same flow as the first-name dialog, but the input is prefilled with and compared against the
     * last name from commonViewModel.
     */
    private void showLastNameDialog() {
        dialog = getDialog();
        dialogBinding.textParent.setVisibility(View.VISIBLE);
        dialogBinding.phoneNumberParent.setVisibility(View.GONE);
        dialogBinding.passwordParent.setVisibility(View.GONE);
        dialogBinding.headingText.setText(getResources().getString(R.string.change_last_name));
        dialogBinding.titleText.setText(getResources().getString(R.string.last_name));
        dialogBinding.inputText.setText(commonViewModel.getLastName());

        CardView updateButton = dialog.findViewById(R.id.updateButton);
        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validInputs().equalsIgnoreCase("true")) {
                    if (dialogBinding.inputText.getText().toString().trim().length() != 0) {
                        if (dialogBinding.inputText.getText().toString().equals(commonViewModel.getLastName())) {
                            dismissDialog();
                        } else {
                            updateLastName(dialogBinding.inputText.getText().toString());
                        }
                    } else {
                        displayDialogError(getResources().getString(R.string.error_enter_last_name));
                    }
                } else if (validInputs().equalsIgnoreCase("false")) {
                    displayDialogError(getResources().getString(R.string.error_enter_last_name));
                } else if (validInputs().equalsIgnoreCase("min")) {
                    displayDialogError(getResources().getString(R.string.error_enter_first_name_min));
                } else if (validInputs().equalsIgnoreCase("max")) {
                    displayDialogError(getResources().getString(R.string.error_enter_first_name_max));
                }
            }
        });
    }

    //toggling password visibility for first Password
    private void togglePasswordvisibilityOne(EditText edittext, ImageView togglePasswordVisibility) {
        // The flag records the current state. False means the text is masked, so a tap reveals it
        // and switches the icon to hide_password.
        if (!isPasswordVisibleOne) {
            togglePasswordVisibility.setImageResource(R.drawable.hide_password);
            edittext.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            isPasswordVisibleOne = true;
            // Puts the cursor back at the end of the text after the transformation changes.
            edittext.setSelection(edittext.getText().length());
        } else {
            isPasswordVisibleOne = false;
            togglePasswordVisibility.setImageResource(R.drawable.show_password);
            edittext.setTransformationMethod(new PasswordTransformationMethod());
            edittext.setSelection(edittext.getText().length());
        }
    }

    //toggling password visibility for second Password
    private void togglePasswordvisibilityTwo(EditText edittext, ImageView togglePasswordVisibility) {
        // Same toggle as togglePasswordvisibilityOne, with its own flag, so each field switches
        // independently.
        if (!isPasswordVisibleTwo) {
            togglePasswordVisibility.setImageResource(R.drawable.hide_password);
            edittext.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            isPasswordVisibleTwo = true;
            edittext.setSelection(edittext.getText().length());
        } else {
            isPasswordVisibleTwo = false;
            togglePasswordVisibility.setImageResource(R.drawable.show_password);
            edittext.setTransformationMethod(new PasswordTransformationMethod());
            edittext.setSelection(edittext.getText().length());
        }
    }


    private void showPhoneNumberDialog() {
        dialog = getDialog();
        dialogBinding.textParent.setVisibility(View.GONE);
        dialogBinding.phoneNumberParent.setVisibility(View.VISIBLE);
        dialogBinding.passwordParent.setVisibility(View.GONE);
        dialogBinding.headingText.setText(getResources().getString(R.string.change_phone_number));
        dialogBinding.phoneNumber.setText(commonViewModel.getUserMobile());
        // Integer.parseInt throws NumberFormatException if the stored country code is empty or not
        // a whole number.
        dialogBinding.countryCodePicker.setCountryForPhoneCode(Integer.parseInt(commonViewModel.getUserCountryCode()));

        CardView updateButton = dialog.findViewById(R.id.updateButton);
        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The typed number is not read here; the button only closes the dialog and hands
                // over to the OTP screen.
                dismissDialog();
                moveOTPFragment();
            }
        });
    }

    private void moveOTPFragment() {
        OTPFragment otpFragment = new OTPFragment();
        Bundle bundle = new Bundle();
        // The OTP fragment receives this type string exactly as written.
        bundle.putString("type", "chaangeMobile");
        otpFragment.setArguments(bundle);
        // When the OTP step reports success, this activity's own onBackPressed runs, with its
        // slide-down transition.
        otpFragment.replaceListener(new Callback() {
            @Override
            public void onSuccess(String value) {
                onBackPressed();
            }
        });
        Utils.navigateToFragment(R.id.fragmentContainer, otpFragment, getSupportFragmentManager());
    }

    private void showEmailDialog() {
        dialog = getDialog();
        dialogBinding.headingText.setText(getResources().getString(R.string.change_email));
        dialogBinding.titleText.setText(getResources().getString(R.string.email));
        // Prefilled from the email currently shown on screen, not from a view model.
        dialogBinding.inputText.setText(binding.userEmail.getText().toString());
        dialogBinding.updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An unchanged address, ignoring case, closes the dialog without sending a
                // request. A changed one must pass Utils.isValidEmail before it is sent.
                if (dialogBinding.inputText.getText().toString().equalsIgnoreCase(binding.userEmail.getText().toString())) {
                    dismissDialog();
                } else {
                    if (Utils.isValidEmail(dialogBinding.inputText.getText().toString())) {
                        updateEmail(dialogBinding.inputText.getText().toString());
                    } else {
                        displayDialogError(getResources().getString(R.string.error_enter_valid_email));
                    }
                }
            }
        });
        dialogBinding.textParent.setVisibility(View.VISIBLE);
        dialogBinding.phoneNumberParent.setVisibility(View.GONE);
        dialogBinding.passwordParent.setVisibility(View.GONE);
    }

    private void showChangePasswordDialog() {
        dialog = getDialog();
        dialogBinding.headingText.setText(getResources().getString(R.string.change_password));
        // titleText and inputText are filled, but textParent is hidden below, so only the password
        // row is visible.
        dialogBinding.titleText.setText(getResources().getString(R.string.email));
        dialogBinding.inputText.setText(commonViewModel.getUserName());
        dialogBinding.textParent.setVisibility(View.GONE);
        dialogBinding.phoneNumberParent.setVisibility(View.GONE);
        dialogBinding.passwordParent.setVisibility(View.VISIBLE);
        // The new dialog's fields start hidden, so the first tap on either eye icon reveals the
        // text.
        isPasswordVisibleOne = false;
        isPasswordVisibleTwo = false;

        dialogBinding.oldPasswordHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePasswordvisibilityOne(dialogBinding.oldPassword, dialogBinding.oldPasswordHolder);
            }
        });
        dialogBinding.newPasswordHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePasswordvisibilityTwo(dialogBinding.newPassword, dialogBinding.newPasswordHolder);
            }
        });

        dialogBinding.updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Utils.isValidPassword returns the string true or an error message, and that
                // message becomes the field's error. The old password is checked first, and the
                // new one only after the old one passes.
                if (Utils.isValidPassword(dialogBinding.oldPassword.getText().toString()).equalsIgnoreCase("true")) {
                    if (Utils.isValidPassword(dialogBinding.newPassword.getText().toString()).equalsIgnoreCase("true")) {
                        updatePassword(dialogBinding.oldPassword.getText().toString(), dialogBinding.newPassword.getText().toString());
                    } else {
                        dialogBinding.newPassword.setError(Utils.isValidPassword(dialogBinding.newPassword.getText().toString()));
                    }
                } else {
                    dialogBinding.oldPassword.setError(Utils.isValidPassword(dialogBinding.oldPassword.getText().toString()));
                }
            }
        });
    }

    private void updateEmail(String emailId) {
        updateInputs(getInputForAPI("email", emailId));
    }

    private void updatePassword(String oldPassword, String newPassword) {
        // Both passwords go into one array that is serialised to text. The body's data is
        // therefore a string such as ["old1","new2"], not a nested array.
        JSONArray oldNewPassword = new JSONArray();
        oldNewPassword.put(oldPassword);
        oldNewPassword.put(newPassword);

        updateInputs(getInputForAPI("password", oldNewPassword.toString()));
    }

    private void updateLastName(String lastName) {
        updateInputs(getInputForAPI("lastName", lastName));
    }

    /**
     * Errors stay inside the open dialog. On success the message goes to the root layout, the
     * dialog closes and the profile is fetched again so the screen shows the server's values. When
     * no dialog is showing, as after an image upload, displayDialogError shows errors on the root
     * layout.
     */
    public void updateInputs(InputForAPI inputForAPI) {
        // Each call registers a new observer, tied to this activity's lifecycle, on the returned
        // result.
        commonViewModel.flagCheckResponse(inputForAPI).observe(this, new Observer<FlagCheckResponseModel>() {
            @Override
            public void onChanged(FlagCheckResponseModel flagCheckResponseModel) {
                if (flagCheckResponseModel.isError()) {
                    displayDialogError(flagCheckResponseModel.getMsg());
                } else {
                    displayError(flagCheckResponseModel.getMsg());
                    dismissDialog();
                    getProfileData();
                }
            }
        });
    }

    private void updateFirstName(String firstName) {
        updateInputs(getInputForAPI("firstName", firstName));
    }

    //get type and data in json format
    private JSONObject getInputData(String type, String data) throws JSONException {
        // Builds the update body, for example {"fieldName":"firstName","data":"Alex"}. A
        // JSONException from put is passed on to the caller.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("fieldName", type);
        jsonObject.put("data", data);
        return jsonObject;
    }

    //get type and data in json format
    private JSONObject getInputData(String type, JSONArray data) {
        // This overload places the array itself as the data value. It catches the JSONException
        // here and returns the object as filled so far.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("fieldName", type);
            jsonObject.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }


    /**
     * If a JSONException occurs, the request is returned without a body, though its URL and
     * headers are still set.
     */
    private InputForAPI getInputForAPI(String type, String data) {
        InputForAPI inputForAPI = new InputForAPI(this);
        inputForAPI.setUrl(UrlHelper.UPDATE_PROFILE);
        inputForAPI.setHeaders(ApiCall.getHeaders(this));
        try {
            inputForAPI.setJsonObject(getInputData(type, data));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return inputForAPI;
    }

    /**
     * Same request as the String overload, except that the body's data is a JSON array.
     */
    private InputForAPI getInputForAPI(String type, JSONArray data) {
        InputForAPI inputForAPI = new InputForAPI(this);
        inputForAPI.setUrl(UrlHelper.UPDATE_PROFILE);
        inputForAPI.setHeaders(ApiCall.getHeaders(this));
        inputForAPI.setJsonObject(getInputData(type, data));
        return inputForAPI;
    }

    public void onLastNameClicked(View view) {
        showLastNameDialog();
    }

    /**
     * The phone number cannot be edited from this screen; the tap only shows a message.
     */
    public void onPhoneNumberClicked(View view) {
        displayError(getResources().getString(R.string.phone_number_cannot_be_updated));
    }


    public void onEmailClicked(View view) {
        // Only the login type manual, in any letter case, may change the email; other login types
        // get a message instead.
        if (sharedHelper.getLoginType().equalsIgnoreCase("manual")) {
            showEmailDialog();
        } else {
            displayError(getResources().getString(R.string.email_cannot_be_updated));
        }
    }

    public void onPasswordClicked(View view) {
        showChangePasswordDialog();
    }


    public void onCloseIconClicked(View view) {
        dismissDialog();
    }


    private void openPickerDialog() {
        Intent chooseImageIntent = ImagePicker.getPickImageIntent(this);
        // Request code 6 is matched in onActivityResult.
        startActivityForResult(chooseImageIntent, 6);
    }


    /**
     * Below API 23 nothing runs, so the picker does not open there. From API 23 on, only the write
     * permission is checked, but read and write are requested together under code 7.
     */
    private void checkExternalPermission() {
        // Marshmallow+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (EditProfileActivity.this.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 7);
            } else {
                openPickerDialog();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 7: { //Check for EXTERNAL STORAGE Permission
                // Only the first result is checked, which is the read permission because it was
                // requested first. For example, read granted with write denied still opens the
                // picker.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openPickerDialog();
                }
                return;
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other request code, or a cancelled pick, is passed to the superclass.
        if (requestCode == 6 && resultCode == RESULT_OK) {
            //show the picked image and upload it
            imageUploadpath = ImagePicker.getImagePath(this, resultCode, data);
            if (imageUploadpath != null) {
                // The picked image is shown from its local path before the upload finishes.
                BindingAdapter.loadImage(binding.userImage, imageUploadpath, getResources().getDrawable(R.drawable.profile_placeholder));
                uploadImage();
            } else {
                displayError(getResources().getString(R.string.unable_to_select_image));
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void uploadImage() {
        // Works in two steps: the file upload returns a URL, and updateInputs then saves that URL
        // to the profile as the image field.
        commonViewModel.uploadImage(getInputForAPIUploadImage()).observe(this, new Observer<ImageUploadResponseModel>() {
            @Override
            public void onChanged(ImageUploadResponseModel imageUploadResponseModel) {
                // Upload failures go through onFailureResponse, so a no-internet failure opens the
                // dialog that fetches the profile again.
                if (imageUploadResponseModel.getError()) {
                    onFailureResponse(imageUploadResponseModel.getMsg());
                } else {
                    onUploadImageSuccessRespone(imageUploadResponseModel.getData().getImageUrl());
                }
            }
        });
    }

    private void onUploadImageSuccessRespone(String imageUrl) {
        updateInputs(getInputForAPI("image", imageUrl));
    }

    private InputForAPI getInputForAPIUploadImage() {
        InputForAPI inputForAPI = new InputForAPI(this);
        inputForAPI.setUrl(UrlHelper.FILE_UPLOAD);
        // Reads imageUploadpath, so it must run after onActivityResult has set it.
        inputForAPI.setFile(new File(imageUploadpath));
        try {
            // Apart from the file, the body carries only the type profileImage.
            inputForAPI.setJsonObject(new JSONObject().put("type", "profileImage"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return inputForAPI;
    }
}
