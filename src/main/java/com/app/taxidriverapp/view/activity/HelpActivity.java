/*
 * Shows a vertical list of help topics fetched from the server. onCreate binds the layout, gets
 * HelpViewModel, attaches an adapter over the still-empty list, and then starts the request. When
 * the observed response has no error, its data replaces helpModels and the adapter is rebuilt. An
 * error whose message matches the no-internet string opens a dialog that repeats the request once
 * connectivity returns. Any other message is shown on the content view.
 */
package com.app.taxidriverapp.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.taxidriverapp.R;
import com.app.taxidriverapp.databinding.ActivityHelpBinding;
import com.app.taxidriverapp.helpers.UrlHelper;
import com.app.taxidriverapp.helpers.Utils;
import com.app.taxidriverapp.helpers.interfaces.InternetCallback;
import com.app.taxidriverapp.model.apiresponsemodel.HelpModel;
import com.app.taxidriverapp.networkcall.apicall.ApiCall;
import com.app.taxidriverapp.networkcall.apicall.InputForAPI;
import com.app.taxidriverapp.networkcall.apicall.NoInternetDialog;
import com.app.taxidriverapp.view.adapter.HelpAdapter;
import com.app.taxidriverapp.viewmodel.HelpViewModel;

import java.util.ArrayList;
import java.util.List;

public class HelpActivity extends AppCompatActivity {

    private ActivityHelpBinding binding;
    HelpViewModel helpViewModel;
    /**
     * Starts empty so the first initAdapter call in onCreate has a list to bind before any
     * response arrives.
     */
    List<HelpModel.Data> helpModels = new ArrayList<>();
    private HelpAdapter helpAdapter;
    public NoInternetDialog noInternetDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_help);
        helpViewModel = ViewModelProviders.of(this).get(HelpViewModel.class);

        // Attaching the adapter before the request lets the RecyclerView lay out with zero rows
        // instead of running with no adapter at all.
        initAdapter();
        getHelpData();
    }

    private void getHelpData() {
        helpViewModel.getHelpLists(getInputForApi()).observe(this, new Observer<HelpModel>() {
            @Override
            public void onChanged(HelpModel helpModel) {
                if (helpModel != null) {
                    if (!helpModel.getError()) {
                        // The list reference is replaced, not filled, so initAdapter must run
                        // again to hand the new list to a fresh HelpAdapter.
                        helpModels = helpModel.getData();
                        initAdapter();
                    } else {
                        onFailureResponse(helpModel.getMsg());
                    }
                }
            }
        });
    }

    private void onFailureResponse(String msg) {
        // The message is compared case-insensitively with the localized resource text, so the
        // no-internet case is recognised only when the message matches that string.
        if (msg.equalsIgnoreCase(getResources().getString(R.string.error_no_internet_connection))) {
            showNoInternetDialog();
        } else {
            displayError(msg);
        }
    }

    private void showNoInternetDialog() {
        noInternetDialog = new NoInternetDialog(this);
        noInternetDialog.show();
        noInternetDialog.setOnConnected(new InternetCallback() {
            @Override
            public void onConnected() {
                // Reconnecting calls getHelpData again, which sends a new request and observes its
                // result.
                getHelpData();
            }
        });
    }

    private void displayError(String error) {
        Utils.displayError(findViewById(android.R.id.content), error);
    }

    private InputForAPI getInputForApi() {
        InputForAPI inputForAPI = new InputForAPI(this);
        inputForAPI.setUrl(UrlHelper.GET_HELP);
        // No body or query is set, so the request carries only the shared headers from ApiCall.
        inputForAPI.setHeaders(ApiCall.getHeaders(this));
        return inputForAPI;
    }

    private void initAdapter() {
        helpAdapter = new HelpAdapter(this, helpModels);
        binding.helpRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.helpRecyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.helpRecyclerView.setNestedScrollingEnabled(false);
        binding.helpRecyclerView.setAdapter(helpAdapter);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // This runs after super, so the closing screen slides down while the screen beneath stays
        // still.
        overridePendingTransition(R.anim.no_animation, R.anim.slide_down_to_bottom);
    }

    public void onCloseIconClicked(View view) {
        onBackPressed();
    }
}
