/*
 * Lets a driver request a withdrawal from the wallet balance passed in by the launching screen.
 * Tapping the confirm card runs proceedWithDrawal, which checks the typed amount against the
 * displayed balance before withDrawMoney sends it through CommonViewModel. The observed response
 * either opens a success dialog, whose close icon leaves the screen, or sends the error to an
 * on-screen message or to the no-internet dialog.
 */
package com.app.taxidriverapp.view.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.app.taxidriverapp.R;
import com.app.taxidriverapp.databinding.DialogAddMoneyBinding;
import com.app.taxidriverapp.databinding.DialogWalletSuccesLayoutBinding;
import com.app.taxidriverapp.helpers.UrlHelper;
import com.app.taxidriverapp.helpers.Utils;
import com.app.taxidriverapp.helpers.interfaces.InternetCallback;
import com.app.taxidriverapp.model.apiresponsemodel.FlagCheckResponseModel;
import com.app.taxidriverapp.networkcall.apicall.ApiCall;
import com.app.taxidriverapp.networkcall.apicall.InputForAPI;
import com.app.taxidriverapp.networkcall.apicall.NoInternetDialog;
import com.app.taxidriverapp.viewmodel.CommonViewModel;

import org.json.JSONObject;

public class WithdrawalMoneyActivity extends BaseActivity {

    private DialogAddMoneyBinding dialogBinding;
    Context context;
    /**
     * Raw balance extra, which is null when the launching intent carries no DATA; the parse-error
     * path uses that null to pick its message.
     */
    String availableBalance;
    CommonViewModel commonViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated without a parent and handed to setContentView, so the
        // findViewById calls below search it.
        dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_add_money, null, false);
        setContentView(dialogBinding.getRoot());
        commonViewModel = ViewModelProviders.of(this).get(CommonViewModel.class);
        // The balance arrives as a string extra under "DATA" and is shown as it is.
        // proceedWithDrawal parses it back from this view; text that is no number lets nothing be withdrawn.
        availableBalance = getIntent().getStringExtra("DATA");
        dialogBinding.availableBalance.setText(availableBalance);
        // Looked up through the activity only after setContentView, since an earlier lookup would
        // find no view.
        CardView cardView = findViewById(R.id.positiveButton);

        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                proceedWithDrawal();
            }
        });

    }

    /**
     * Both values are parsed from text, so the comparison works on doubles while the request
     * carries the typed string. For example, a balance of 50 with an entry of 20 sends "20", an
     * entry of 50 passes because equality is allowed, and 60 shows the lesser-money message.
     */
    private void proceedWithDrawal(){
        if (!(dialogBinding.amountInputEditTxt.getText().toString().equals(""))) {
            try {
                double balance=Double.parseDouble(dialogBinding.availableBalance.getText().toString());
                double enteredAmount=Double.parseDouble(dialogBinding.amountInputEditTxt.getText().toString());
                if (enteredAmount<=balance) {
                    withDrawMoney(dialogBinding.amountInputEditTxt.getText().toString());
                } else {
                    displayDialogError(getResources().getString(R.string.you_have_lesser_money));
                }
            } catch (NumberFormatException e) {
                // A lone "." is no amount, and a screen opened without its balance has none to withdraw.
                displayDialogError(getResources().getString(availableBalance == null ? R.string.you_have_lesser_money : R.string.please_enter_amount));
            }
        } else {
            displayDialogError(getResources().getString(R.string.please_enter_amount));
        }
    }


    private void withDrawMoney(String enteredAmount){
        // Each call starts a new request and observes its LiveData with this activity as owner, so
        // the callback stops once the activity is destroyed.
        commonViewModel.flagCheckResponse(getWithdrawalReqInput(enteredAmount)).observe(this, new Observer<FlagCheckResponseModel>() {
            @Override
            public void onChanged(FlagCheckResponseModel flagCheckResponseModel) {
                if (flagCheckResponseModel.isError()) {
                    handleFailureResponse(flagCheckResponseModel.getMsg());
                } else {
                    showWalletSuccessDialog(enteredAmount);
                }
            }
        });
    }

    public void showWalletSuccessDialog(String amount){
        // The back key closes only this cancelable dialog and leaves the screen open, while the
        // close icon also leaves the screen.
        Dialog dialog=new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(true);
        // This local binding belongs to the success layout and hides the field of the same name
        // inside this method.
        DialogWalletSuccesLayoutBinding dialogBinding=
                DataBindingUtil.inflate(LayoutInflater.from(this),R.layout.dialog_wallet_succes_layout,null,false);

        dialog.setContentView(dialogBinding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            // The window is made full width and only as tall as its content.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
            window.getAttributes().windowAnimations = R.style.DialogAnimation;
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        dialog.show();
        // The message is built from the currency symbol, the amount exactly as typed, a space and
        // the request-created text.
        dialogBinding.amountText.setText(commonViewModel.getCombinedStrings(getResources().getString(R.string.money_symbol),amount," ",getString(R.string.withdraw_request_created)));
        // The animation starts 400 ms after the dialog is shown rather than at once.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dialogBinding.animationView.playAnimation();
            }
        },400);

        dialogBinding.closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The dialog is dismissed first, then onBackPressed finishes this activity with
                // the slide-down transition.
                onBackPressed();
            }
        });
    }

    private void displayError(String errorMsg) {
        Utils.displayError(findViewById(android.R.id.content), errorMsg);
    }

    private void handleFailureResponse(String message) {
        // A case-insensitive match against the no-internet string opens the dialog, and any other
        // text is shown as it is.
        if (message.equalsIgnoreCase(getResources().getString(R.string.error_no_internet_connection))) {
            showNoInternetDialog();
        } else {
            displayError(message);
        }
    }


    private void showNoInternetDialog() {
        noInternetDialog = new NoInternetDialog(this);
        noInternetDialog.show();
        // Reconnecting only closes the dialog and does not resend the withdrawal, so the driver
        // has to tap the button again.
        noInternetDialog.setOnConnected(new InternetCallback() {
            @Override
            public void onConnected() {
                noInternetDialog.dismiss();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // This runs after super.onBackPressed has finished the activity, so the slide-down
        // animation replaces the default exit.
        overridePendingTransition(R.anim.no_animation,R.anim.slide_down_to_bottom);
    }

    /**
     * The withdrawal request is built from the amount body plus the shared headers from ApiCall.
     */
    private InputForAPI getWithdrawalReqInput(String enteredAmount) {
        InputForAPI inputForAPI = new InputForAPI(this);
        inputForAPI.setUrl(UrlHelper.WITHDRAWAL_REQUEST);
        inputForAPI.setJsonObject(getWithdrawalValues(enteredAmount));

        inputForAPI.setHeaders(ApiCall.getHeaders(this));
        return inputForAPI;
    }

    private JSONObject getWithdrawalValues(String enteredAmount) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The amount goes in as the typed string, such as "20.50", not as a parsed number, and
            // if put throws, the empty object is still returned and sent.
            jsonObject.put("amount",enteredAmount);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return jsonObject;
    }



    private void displayDialogError(String errorMsg) {
        Utils.displayError(findViewById(android.R.id.content), errorMsg);
    }
    /**
     * The View parameter fits an android:onClick handler in a layout, and the method leaves the
     * screen like the back key.
     */
    public void onCloseIconClicked(View view) {
        onBackPressed();
    }

}
