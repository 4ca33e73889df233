/*
 * Shows the driver's earnings for the current year. On every resume it posts the year to the
 * earnings statistics endpoint and fetches wallet details, each through a view model whose
 * LiveData is observed against this activity. A successful statistics response fills the trip
 * count, earnings and balance labels, and the view model's bar entries are fed into a chart styled
 * once in initViews. The wallet response only stores the balance string, which the cashout button
 * later hands to the withdrawal screen. Failures that match the no-internet text open a retry
 * dialog that reruns the whole fetch, and other messages are shown on the content view.
 */
package com.app.taxidriverapp.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.app.taxidriverapp.R;
import com.app.taxidriverapp.databinding.DialogAddMoneyBinding;
import com.app.taxidriverapp.helpers.UrlHelper;
import com.app.taxidriverapp.helpers.Utils;
import com.app.taxidriverapp.helpers.customviews.barchart.charts.BarChart;
import com.app.taxidriverapp.helpers.customviews.barchart.components.XAxis;
import com.app.taxidriverapp.helpers.customviews.barchart.data.BarData;
import com.app.taxidriverapp.helpers.customviews.barchart.data.BarDataSet;
import com.app.taxidriverapp.helpers.customviews.barchart.data.BarEntry;
import com.app.taxidriverapp.helpers.customviews.barchart.data.Entry;
import com.app.taxidriverapp.helpers.customviews.barchart.highlight.Highlight;
import com.app.taxidriverapp.helpers.customviews.barchart.interfaces.datasets.IBarDataSet;
import com.app.taxidriverapp.helpers.customviews.barchart.listener.OnChartValueSelectedListener;
import com.app.taxidriverapp.helpers.customviews.barchart.model.GradientColor;
import com.app.taxidriverapp.helpers.customviews.barchart.utils.YearXAxisFormatter;
import com.app.taxidriverapp.helpers.prefhandler.SharedHelper;
import com.app.taxidriverapp.networkcall.apicall.ApiCall;
import com.app.taxidriverapp.networkcall.apicall.InputForAPI;
import com.app.taxidriverapp.networkcall.apicall.NoInternetDialog;
import com.app.taxidriverapp.viewmodel.CommonViewModel;
import com.app.taxidriverapp.viewmodel.EarningStatisticsViewModel;
import com.app.taxidriverapp.viewmodel.WalletViewModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class EarningStatisticsActivity extends AppCompatActivity {
    /**
     * Used only by the log call in the chart selection listener.
     */
    private String TAG = EarningStatisticsActivity.class.getSimpleName();
    TextView tripCount, earningsAmount, balanceAmount;
    CardView cashout;
    LinearLayout transaction;
    private BarChart chart;
    private YearXAxisFormatter xAxisFormatter;
    SharedHelper sharedHelper;
    EarningStatisticsViewModel earningStatisticsViewModel;
    NoInternetDialog noInternetDialog;
    private Dialog dialog;
    /**
     * Set by getDialog when the add-money layout is inflated; getWithdrawalValues reads the amount
     * field through it, so getDialog has to run before a withdrawal body is built.
     */
    DialogAddMoneyBinding dialogBinding;
    CommonViewModel commonViewModel;
    /**
     * Holds the wallet balance text from the last successful wallet response; until that response
     * arrives it is null, and null is what the cashout button passes on.
     */
    private String availableBalance;
    WalletViewModel viewModel;
    View errorParent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The wallet and common view models and the views are set up here, but nothing is fetched,
        // because onResume runs after onCreate and issues the requests.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_earning_statistics);
        sharedHelper = new SharedHelper(this);
        commonViewModel = ViewModelProviders.of(this).get(CommonViewModel.class);
        viewModel = ViewModelProviders.of(this).get(WalletViewModel.class);
        initViews();
        intiListner();
        initViewModels();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate refreshes the totals and the stored balance
        // whenever the driver returns from the wallet or withdrawal screens.
        getEarningStatistics();

    }

    private void intiListner() {
        transaction.setOnClickListener(v -> startActivity(new Intent(EarningStatisticsActivity.this, WalletActivity.class)));
        cashout.setOnClickListener(v -> {
            showWithdrawMoneyDialog();
        });
    }


    // Handling failure response
    private void onFailureResponse(String msg) {
        // The message is compared case-insensitively with the localized no-internet string and
        // must not be null, since it is dereferenced; any other text, including server messages,
        // goes to displayError.
        if (msg.equalsIgnoreCase(getResources().getString(R.string.error_no_internet_connection))) {
            showNoInternetDialog();
        } else {
            displayError(msg);
        }
    }

    // Error display
    private void displayError(String errMsg) {
        // Anchors the error to the activity's root content view.
        Utils.displayError(findViewById(android.R.id.content), errMsg);
    }

    private void showNoInternetDialog() {
        // A new dialog is built on each failure, and once connectivity returns it reruns
        // getEarningStatistics, which reissues both the statistics and the wallet request.
        noInternetDialog = new NoInternetDialog(this);
        noInternetDialog.show();
        noInternetDialog.setOnConnected(this::getEarningStatistics);
    }

    private void initViewModels() {
        earningStatisticsViewModel = ViewModelProviders.of(this)
                .get(EarningStatisticsViewModel.class);
    }

    private void getEarningStatistics() {
        earningStatisticsViewModel.getEarningStatistics(getInputForEarningStatistics()).observe(this, earningStatisticsResponse -> {
            if (earningStatisticsResponse.getError()) {
                onFailureResponse(earningStatisticsResponse.getMsg());
            } else {

                // Balance and earnings come as display text from the server, while the trip count
                // is a number turned into a string here.
                balanceAmount.setText(earningStatisticsResponse.getData().getRemainingBalanceTxt());
                tripCount.setText(String.valueOf(earningStatisticsResponse.getData().getTripCount()));
                earningsAmount.setText(earningStatisticsResponse.getData().getTripEarningsTxt());
                // The view model converts the response data into bar entries, so this activity
                // never handles the raw chart figures.
                setChartValues(earningStatisticsViewModel.getChartData(earningStatisticsResponse.getData()));
            }

        });



        // The wallet request runs alongside the statistics request; its result is guarded against
        // a null response before the error flag is read.
        viewModel.getWalletDetails(getWalletDetailsInput()).observe(this, walletResponseModel -> {
            if (walletResponseModel != null) {
                if (walletResponseModel.getError()) {
                    handleFailureResponse(walletResponseModel.getMsg());
                } else {
                    // Kept only for the cashout button; nothing on this screen displays it.
                    availableBalance = walletResponseModel.getData().getBalance();
                }
            }
        });

    }
    /**
     * The wallet details call carries no body, only the URL and the shared auth headers.
     */
    private InputForAPI getWalletDetailsInput() {
        InputForAPI inputForAPI = new InputForAPI(this);
        inputForAPI.setUrl(UrlHelper.MY_WALLET_DETAILS);
        inputForAPI.setHeaders(ApiCall.getHeaders(this));
        return inputForAPI;
    }


    private InputForAPI getInputForEarningStatistics() {
        InputForAPI inputForAPi = new InputForAPI(this);
        inputForAPi.setJsonObject(getBodyForEarningStatistics());
        inputForAPi.setUrl(UrlHelper.GET_EARNINGS_STATISTICS);
        inputForAPi.setHeaders(ApiCall.getHeaders(this));
        return inputForAPi;
    }

    /**
     * Builds {"year": <current year>}; if put throws, the empty object is still returned and sent.
     */
    private JSONObject getBodyForEarningStatistics() {
        JSONObject param = new JSONObject();
        try {
            param.put("year", Utils.getCurrentYear());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return param;
    }

    private void setChartValues(ArrayList<BarEntry> entries) {

        // The data set starts with an empty list and is given the real entries through setValues
        // further down.
        ArrayList<BarEntry> values = new ArrayList<>();

        BarDataSet set1 = new BarDataSet(values, getResources().getString(R.string.earnings));

        set1.setHighLightColor(getResources().getColor(R.color.colorPrimary));

        // Alpha 255 draws the highlighted bar in fully opaque primary colour.
        set1.setHighLightAlpha(255);
        set1.setDrawIcons(false);

        ArrayList<Integer> gx = new ArrayList<>();
        gx.add(ContextCompat.getColor(this, R.color.colorPrimary));

        // Start and end colours are the same resource, so each bar gets a flat fill rather than a
        // visible gradient.
        int startColor1 = ContextCompat.getColor(this, R.color.input_field_bg_color);
        int endColor1 = ContextCompat.getColor(this, R.color.input_field_bg_color);
        List<GradientColor> gradientColors = new ArrayList<>();
        gradientColors.add(new GradientColor(startColor1, endColor1));

        set1.setGradientColors(gradientColors);
        set1.setValues(entries);


        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);

        BarData data = new BarData(dataSets);
        data.setValueTextSize(10f);
        // Width is in x-axis units; with entries one unit apart, 0.6 is bar and 0.4 of each slot
        // stays empty.
        data.setBarWidth(0.6f);
        data.setHighlightEnabled(true);
        chart.zoom(1.6f, 0, 0, 0);
        chart.setData(data);
        // The year formatter built in initViews turns x positions into axis labels.
        chart.getXAxis().setValueFormatter(xAxisFormatter);
        chart.invalidate();

        // The listener is set again on every refresh.
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                Log.e(TAG, "onValueSelected: " + e.getY());
                // Writes the raw float of the tapped bar, so a bar with y 250 shows "250.0" in
                // place of the server-formatted earnings text until the next response.
                earningsAmount.setText(String.valueOf(e.getY()));
            }

            @Override
            public void onNothingSelected() {

            }
        });
    }

    /**
     * Binds the labels and buttons and styles the chart once: scaling and pinch zoom are off, grid
     * lines and the left and right axis labels are hidden, and only the bottom x-axis labels are
     * drawn.
     */
    private void initViews() {
        tripCount = findViewById(R.id.tripCount);
        earningsAmount = findViewById(R.id.earningsAmount);
        balanceAmount = findViewById(R.id.balanceAmount);
        cashout = findViewById(R.id.cashout);

        transaction = findViewById(R.id.transaction);
        chart = findViewById(R.id.chart1);
        chart.setDrawBarShadow(false);
        chart.setDrawBorders(false);
        chart.setDrawValueAboveBar(true);
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);
        chart.setDrawGridBackground(false);
        chart.getDescription().setEnabled(false);
        chart.setMaxVisibleValueCount(5);
        chart.getAxisLeft().setDrawGridLines(false);
        chart.getAxisLeft().setDrawLabels(false);
        chart.getAxisRight().setDrawLabels(false);

        // The formatter takes the selected language from SharedHelper, which is why sharedHelper
        // is created in onCreate before initViews runs.
        xAxisFormatter = new YearXAxisFormatter(sharedHelper.getSelectedLanguage());
        chart.getXAxis().setGranularityEnabled(true);
        Typeface typeface = ResourcesCompat.getFont(this, R.font.avenir_book);
        chart.getXAxis().setTypeface(typeface);
        chart.getAxisLeft().setDrawAxisLine(false);
        chart.getAxisRight().setDrawGridLines(false);
        chart.getAxisRight().setDrawAxisLine(false);
        chart.getXAxis().setDrawGridLines(false);
        chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        chart.getXAxis().setDrawLabels(true);
        chart.getXAxis().setDrawAxisLine(false);
        chart.getLegend().setEnabled(false);
        // Both axes animate over 2000 ms.
        chart.animateXY(2000, 2000);


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Plays the slide-down exit that mirrors the slide-in used when screens are opened from
        // the bottom.
        overridePendingTransition(R.anim.no_animation, R.anim.slide_down_to_bottom);
    }

    /**
     * View-taking overload that simply delegates to onBackPressed.
     */
    public void onBackPressed(View view) {
        onBackPressed();
    }

    /**
     * Builds a full-screen, bottom-gravity dialog from the add-money layout, shows it at once and
     * returns it; inflating also stores the binding in dialogBinding.
     */
    public Dialog getDialog() {
        Dialog dialog = new Dialog(this, R.style.FullScreenDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialogBinding = DataBindingUtil.inflate(
                LayoutInflater.from(this), R.layout.dialog_add_money, null, false);

        dialog.setContentView(dialogBinding.getRoot());

        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.BOTTOM);
            // The custom animation style is applied, and adjust-resize lets the layout shrink when
            // the keyboard opens.
            window.getAttributes().windowAnimations = R.style.DialogAnimation;
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        }
        dialog.show();
        return dialog;


    }


    /**
     * Cashout opens a separate withdrawal activity, with the stored balance text as the "DATA"
     * extra, rather than a dialog.
     */
    private void showWithdrawMoneyDialog() {

        Intent intent = new Intent(this, WithdrawalMoneyActivity.class);

        intent.putExtra("DATA", availableBalance);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_from_bottom,R.anim.no_animation);
    }

    private void displayDialogError(String msg) {
        // Anchors the error to the dialog's content view, so the dialog field has to refer to a
        // built dialog.
        Utils.displayError(dialog.findViewById(android.R.id.content), msg);
    }

    private void withDrawMoney() {
        // Keeps the dialog's content view in errorParent before the request is made.
        errorParent = dialog.findViewById(android.R.id.content);
        // Posts the withdrawal through the common view model. On success it dismisses the dialog
        // and refetches statistics and wallet so the balance reflects the request. Errors go to
        // the activity's view, not the dialog's.
        commonViewModel.flagCheckResponse(getWithdrawalReqInput()).observe(this, flagCheckResponseModel -> {
            if (flagCheckResponseModel.isError()) {
                handleFailureResponse(flagCheckResponseModel.getMsg());
            } else {
                dialog.dismiss();
                getEarningStatistics();
            }
        });
    }

    private void handleFailureResponse(String msg) {
        // Same branching as onFailureResponse: no-internet text opens the retry dialog, and
        // anything else is displayed as an error.
        if (msg.equalsIgnoreCase(getResources().getString(R.string.error_no_internet_connection))) {
            showNoInternetDialog();
        } else {
            displayError(msg);
        }
    }

    private InputForAPI getWithdrawalReqInput() {
        InputForAPI input = new InputForAPI(this);
        // Combines the withdrawal URL, the amount body and the shared auth headers.
        input.setUrl(UrlHelper.WITHDRAWAL_REQUEST);
        input.setJsonObject(getWithdrawalValues());
        input.setHeaders(ApiCall.getHeaders(this));
        return input;
    }

    private JSONObject getWithdrawalValues() {
        JSONObject param = new JSONObject();
        try {
            // Sends the amount as trimmed text, with no numeric check here. Any exception while
            // reading it is caught, leaving the object without an amount.
            param.put("amount", dialogBinding.amountInputEditTxt.getText().toString().trim());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return param;
    }
}
