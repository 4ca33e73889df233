/*
 * Loads the body of one help topic into a WebView. The topic id and title come from the "ID" and
 * "TITLE" intent extras. The title is shown at once, and the id is added to the help endpoint as a
 * query parameter. The first result in the response decides how it is shown: an isUrl of "true"
 * loads the given address with JavaScript enabled, "false" renders the given HTML string, and any
 * other value leaves the view untouched. Failures work as in the help list: a no-internet message
 * opens a retry dialog, and any other message is shown on the content view.
 */
package com.app.taxidriverapp.view.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.app.taxidriverapp.R;
import com.app.taxidriverapp.helpers.UrlHelper;
import com.app.taxidriverapp.helpers.Utils;
import com.app.taxidriverapp.helpers.interfaces.InternetCallback;
import com.app.taxidriverapp.model.apiresponsemodel.HelpDetailModel;
import com.app.taxidriverapp.networkcall.apicall.ApiCall;
import com.app.taxidriverapp.networkcall.apicall.InputForAPI;
import com.app.taxidriverapp.networkcall.apicall.NoInternetDialog;
import com.app.taxidriverapp.viewmodel.CommonViewModel;
import com.app.taxidriverapp.viewmodel.HelpViewModel;

import java.util.ArrayList;
import java.util.List;

public class HelpDetailsActivity extends BaseActivity {

    WebView webView;
    TextView titleText;
    List<HelpDetailModel.Data.Result> helpDetailResults = new ArrayList<>();
    HelpViewModel helpViewModel;
    CommonViewModel commonViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_details);

        helpViewModel = ViewModelProviders.of(this).get(HelpViewModel.class);
        commonViewModel = ViewModelProviders.of(this).get(CommonViewModel.class);
        webView = findViewById(R.id.webView);
        titleText = findViewById(R.id.titleText);
        // The title is set before the request, so it appears even when loading fails.
        titleText.setText(getIntent().getStringExtra("TITLE"));

        getData();
    }

    private void getData() {
        helpViewModel.getHelpDetail(getInputForAPi()).observe(this, new Observer<HelpDetailModel>() {
            @Override
            public void onChanged(HelpDetailModel helpDetailModel) {
                if (helpDetailModel != null) {
                    if (!helpDetailModel.getError()) {
                        // Only the first result in the list is read; an empty list leaves the WebView blank.
                        if (helpDetailModel.getData().getResult() != null && !helpDetailModel.getData().getResult().isEmpty()) {
                            helpDetailResults = helpDetailModel.getData().getResult();
                            // isUrl is a string compared case-insensitively, so "TRUE" and "true"
                            // both select the URL branch.
                            if (helpDetailResults.get(0).getIsUrl().equalsIgnoreCase("true")) {
                                if (helpDetailResults.get(0).getUrl() != null) {
                                    loadUrlLink(helpDetailResults.get(0).getUrl());
                                }
                            } else if (helpDetailResults.get(0).getIsUrl().equalsIgnoreCase("false")) {
                                if (helpDetailResults.get(0).getHtmlContent()!= null) {
                                    loadHtmlContent(helpDetailResults.get(0).getHtmlContent());
                                }
                            }
                        }
                    } else {
                        onFailureResponse(helpDetailModel.getMsg());
                    }
                }
            }
        });
    }

    private InputForAPI getInputForAPi() {
        InputForAPI inputForAPI = new InputForAPI(this);
        // For an ID extra of "7", the text "?id=7" is joined onto GET_HELP. A missing extra gives
        // "?id=null" through string concatenation.
        inputForAPI.setUrl(commonViewModel.getCombinedStrings(UrlHelper.GET_HELP,"?id="+getIntent().getStringExtra("ID")));
        inputForAPI.setHeaders(ApiCall.getHeaders(this));
        return inputForAPI;
    }

    private void loadHtmlContent(String htmlContent) {
        // With a null base URL the HTML loads as if from about:blank, so relative references
        // inside it are not resolved against the server. The text is decoded as UTF-8.
        webView.loadDataWithBaseURL(null, htmlContent, "text/html", "UTF-8", null);
    }

    private void loadUrlLink(String urlLink) {
        // These settings are applied only on the URL path. HTML content loads with the WebView's
        // default settings, where JavaScript is off.
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);

        webView.loadUrl(urlLink);
    }

    private void onFailureResponse(String msg) {
        if (msg.equalsIgnoreCase(getResources().getString(R.string.error_no_internet_connection))) {
            showNoInternetDialog();
        } else {
            displayError(msg);
        }
    }

    private void showNoInternetDialog() {
        // Each no-internet failure creates a new dialog and stores it in noInternetDialog.
        // Reconnecting repeats getData.
        noInternetDialog = new NoInternetDialog(this);
        noInternetDialog.show();
        noInternetDialog.setOnConnected(new InternetCallback() {
            @Override
            public void onConnected() {
                getData();
            }
        });
    }

    private void displayError(String error) {
        Utils.displayError(findViewById(android.R.id.content), error);
    }

    public void onCloseIconClicked(View view) {
        onBackPressed();
    }
}
