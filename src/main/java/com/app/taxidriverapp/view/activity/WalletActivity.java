/*
 * Shows the driver's wallet balance and transaction list. The details are fetched in every
 * onResume, so returning from the withdrawal screen shows fresh data. A successful response is
 * bound to the layout, its balance string is kept for the withdrawal screen, and the transaction
 * list is built. Errors show a message, or a NoInternetDialog whose reconnect callback fetches
 * again. Withdraw opens WithdrawalMoneyActivity with the balance in the "DATA" extra.
 */
package com.app.taxidriverapp.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.taxidriverapp.R;
import com.app.taxidriverapp.databinding.ActivityWalletBinding;
import com.app.taxidriverapp.databinding.DialogAddMoneyBinding;
import com.app.taxidriverapp.helpers.UrlHelper;
import com.app.taxidriverapp.helpers.Utils;
import com.app.taxidriverapp.helpers.interfaces.InternetCallback;
import com.app.taxidriverapp.model.apiresponsemodel.WalletResponseModel;
import com.app.taxidriverapp.networkcall.apicall.ApiCall;
import com.app.taxidriverapp.networkcall.apicall.InputForAPI;
import com.app.taxidriverapp.networkcall.apicall.NoInternetDialog;
import com.app.taxidriverapp.view.adapter.TransactionListAdapter;
import com.app.taxidriverapp.viewmodel.WalletViewModel;

public class WalletActivity extends BaseActivity {

    WalletViewModel viewModel;
    ActivityWalletBinding walletBinding;
    DialogAddMoneyBinding dialogBinding;
    private Dialog dialog;
    View errorParent;
    double availableAmt;
    /**
     * Balance string from the last successful response. It is null until one arrives, and it is
     * passed as the "DATA" extra.
     */
    private String availableBalance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        walletBinding = DataBindingUtil.setContentView(this, R.layout.activity_wallet);
        // Only the binding and the view model are set up here; the fetch is left to onResume,
        // which always follows onCreate.
        viewModel = ViewModelProviders.of(this).get(WalletViewModel.class);
    }

    private void getWalletDetails() {

        errorParent = findViewById(android.R.id.content);

        viewModel.getWalletDetails(getWalletDetailsInput()).observe(this, new Observer<WalletResponseModel>() {
            @Override
            public void onChanged(WalletResponseModel response) {

                // A null response is ignored. An error response goes to handleFailureResponse, and
                // otherwise the data drives the binding and the list.
                if (response != null) {
                    if (response.getError()) {
                        handleFailureResponse(response.getMsg());
                    } else {
                        walletBinding.setWalletDetails(response.getData());
                        availableBalance = response.getData().getBalance();
                        setTransactionAdapter(response.getData());
                    }
                }
            }
        });

    }

    private void setTransactionAdapter(WalletResponseModel.Data walletDetails) {
        // A non-empty list hides the empty layout and builds a new adapter on every refresh. For
        // an empty list, the balance string is parsed: "15.5" hides the empty layout, while "0.00"
        // or a negative value shows it.
        if (walletDetails.getTransaction().size() > 0) {
            walletBinding.emptyLayout.setVisibility(View.GONE);
            LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
            TransactionListAdapter adapter = new TransactionListAdapter(this, walletDetails.getTransaction());
            walletBinding.transactionRecyclerView.setLayoutManager(manager);
            walletBinding.transactionRecyclerView.setAdapter(adapter);
        } else {
            if (Float.parseFloat(walletDetails.getBalance()) > 0) {
                walletBinding.emptyLayout.setVisibility(View.GONE);
            } else {
                walletBinding.emptyLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    private void handleFailureResponse(String message) {

        // The server message is compared, ignoring case, with the localized no-internet string to
        // choose between the dialog and a plain error.
        if (message.equalsIgnoreCase(getResources().getString(R.string.error_no_internet_connection))) {
            showNoInternetDialog();
        } else {
            displayError(message);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on each resume keeps the balance current after a withdrawal made on another
        // screen.
        getWalletDetails();

    }

    private InputForAPI getWalletDetailsInput() {

        InputForAPI inputForAPI = new InputForAPI(this);
        inputForAPI.setUrl(UrlHelper.MY_WALLET_DETAILS);
        inputForAPI.setHeaders(ApiCall.getHeaders(this));

        return inputForAPI;
    }

    public void onWithdrawClicked(View view) {
        showWithdrawMoneyDialog();
    }


    private void showNoInternetDialog() {
        noInternetDialog = new NoInternetDialog(this);
        noInternetDialog.show();
        noInternetDialog.setOnConnected(new InternetCallback() {
            @Override
            public void onConnected() {
                // On reconnect the wallet is fetched again and the dialog is closed.
                getWalletDetails();
                noInternetDialog.dismiss();
            }
        });

    }

    private void displayError(String message) {
        Utils.displayError(findViewById(android.R.id.content), message);
    }

    private void showWithdrawMoneyDialog() {
        Intent intent = new Intent(this, WithdrawalMoneyActivity.class);
        // The balance is passed as the string received from the server, not as the parsed number.
        intent.putExtra("DATA", availableBalance);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.no_animation);


    }

    public void onCloseIconClicked(View view) {
        // Dismisses the dialog held in the dialog field and reloads the wallet.
        dialog.dismiss();
        getWalletDetails();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Exit animation: this screen slides down and the previous one does not animate.
        overridePendingTransition(R.anim.no_animation, R.anim.slide_down_to_bottom);

    }

    /**
     * Overload with a View parameter for layout click bindings; it forwards to onBackPressed.
     */
    public void onBackPressed(View view) {
        onBackPressed();
    }
}
