/*
 * Shows the driver's trip history split into active and past trips, switched by two tab labels.
 * onCreate binds the layout, attaches an adapter before any data arrives, starts the loader and
 * requests the history. The observer stops the loader and sends errors to a message or to the
 * no-internet dialog, which asks again on reconnect. On success, trips whose status is "active" in
 * any letter case go to one list and all others go to the past list, and the adapter is rebuilt to
 * show the active ones.
 */
package com.app.taxidriverapp.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.taxidriverapp.R;
import com.app.taxidriverapp.databinding.ActivityYourTripsBinding;
import com.app.taxidriverapp.helpers.AnimationHelper;
import com.app.taxidriverapp.helpers.UrlHelper;
import com.app.taxidriverapp.helpers.Utils;
import com.app.taxidriverapp.helpers.interfaces.InternetCallback;
import com.app.taxidriverapp.model.apiresponsemodel.YourTripsModel;
import com.app.taxidriverapp.networkcall.apicall.ApiCall;
import com.app.taxidriverapp.networkcall.apicall.InputForAPI;
import com.app.taxidriverapp.networkcall.apicall.NoInternetDialog;
import com.app.taxidriverapp.view.adapter.YourTripsAdapter;
import com.app.taxidriverapp.viewmodel.YourTripsViewModel;

import java.util.ArrayList;
import java.util.List;

public class YourTripsActivity extends BaseActivity {

    ActivityYourTripsBinding binding;
    AnimationHelper animationHelper;
    AnimationHelper.LoaderZigZagMain progressbar;
    YourTripsViewModel yourTripsViewModel;
    RecyclerView tripsRecyclerView;
    YourTripsAdapter tripsAdapter;

    private static final String TAG = YourTripsActivity.class.getSimpleName();
    /**
     * These lists are filled by handleValues and swapped into the adapter by the tab handlers.
     */
    private List<YourTripsModel.Data> activeTripsModels = new ArrayList<>();
    private List<YourTripsModel.Data> pastTripsModels = new ArrayList<>();
    /**
     * This list goes to the adapter's constructor in initAdapters, and nothing in this class adds
     * to it.
     */
    private List<YourTripsModel.Data> yourTripsModel = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_your_trips);
        // The RecyclerView is stored before initAdapters, which needs it to attach the layout
        // manager and adapter.
        tripsRecyclerView = binding.tripsRecyclerView;
        yourTripsViewModel = ViewModelProviders.of(this).get(YourTripsViewModel.class);
        animationHelper = new AnimationHelper();
        initAdapters();
        // The loader must be built before startProgress, which calls start on it.
        initProgressBar();
        startProgress();
        getData();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    private void stopProgress() {
        progressbar.stop();
    }

    private void startProgress() {
        progressbar.start();
    }

    private void initProgressBar() {
        // The loader is built from the bar and its parent inside the included progress layout.
        progressbar = new AnimationHelper.LoaderZigZagMain(binding.progressBarLay.progressBar, binding.progressBarLay.loadingParent);
    }

    private void getData() {
        // The lambda's yourTripsModel is the response object and hides the list field of that
        // name. The loader stops first so that it ends on both error and success.
        yourTripsViewModel.getTrips(getInputForTripsLists()).observe(this, yourTripsModel -> {
            stopProgress();
            if (yourTripsModel.getError()) {
                onFailureResponse(yourTripsModel.getMsg());
            } else {
                onSuccessResponseReceived(yourTripsModel);
            }
        });
    }

    private void onFailureResponse(String message) {
        if (message.equalsIgnoreCase(getResources().getString(R.string.error_no_internet_connection))) {
            showNoInternetDialog();
        } else {
            displayError(message);
        }
    }

    private void displayError(String errorMsg) {
        Utils.displayError(findViewById(android.R.id.content), errorMsg);
    }


    private void showNoInternetDialog() {
        noInternetDialog = new NoInternetDialog(this);
        noInternetDialog.show();
        noInternetDialog.setOnConnected(new InternetCallback() {
            @Override
            public void onConnected() {
                // On reconnect, the history is requested again with a freshly built input.
                getData();
            }
        });
    }

    /**
     * The trip history request carries only the URL and the shared headers, with no body.
     */
    private InputForAPI getInputForTripsLists() {
        InputForAPI inputForAPI = new InputForAPI(this);
        inputForAPI.setUrl(UrlHelper.GET_TRIP_HISTORY);
        inputForAPI.setHeaders(ApiCall.getHeaders(this));
        return inputForAPI;
    }

    private void onSuccessResponseReceived(YourTripsModel yourTripsModel) {
        // An empty data list shows the empty layout instead of the list.
        if (yourTripsModel.getData().size() > 0) {
            handleValues(yourTripsModel);
        } else {
            handleEmptylayouts();
        }
    }

    private void handleEmptylayouts() {
        binding.tripsRecyclerView.setVisibility(View.GONE);
        binding.emptyLayout.setVisibility(View.VISIBLE);
    }

    private void handleValues(YourTripsModel yourTripsModel) {
        binding.tripsRecyclerView.setVisibility(View.VISIBLE);
        binding.emptyLayout.setVisibility(View.GONE);

        // Split trips into active and past by status
        for (int i = 0; i < yourTripsModel.getData().size(); i++) {
            // The status match ignores case, and any other status counts as past. For example,
            // "Active", "completed" and "cancelled" give one active trip and two past ones.
            if (yourTripsModel.getData().get(i).getStatus().equalsIgnoreCase("active"))
                activeTripsModels.add(yourTripsModel.getData().get(i));
            else
                pastTripsModels.add(yourTripsModel.getData().get(i));
        }

        // A new adapter and layout manager are set and given the active list, so active trips show
        // after each load.
        initAdapters();
    }

    private void initAdapters() {
        tripsAdapter = new YourTripsAdapter(this, yourTripsModel);
        tripsRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        tripsRecyclerView.setNestedScrollingEnabled(false);
        tripsRecyclerView.setAdapter(tripsAdapter);
        tripsAdapter.changeValues(activeTripsModels);
    }

    private void setActiveData() {
        tripsAdapter.changeValues(activeTripsModels);
        // Active trips slide in from the left, while setInActiveData slides past trips in from the
        // right.
        animationHelper.viewSlideFromLeft(tripsRecyclerView, 600);
    }

    private void setInActiveData() {
        tripsAdapter.changeValues(pastTripsModels);
        animationHelper.viewSlideFromRight(tripsRecyclerView, 600);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // This runs after the activity finishes, so the slide-down exit replaces the default
        // transition.
        overridePendingTransition(R.anim.no_animation, R.anim.slide_down_to_bottom);
    }

    /**
     * The View parameter fits an android:onClick handler, and the method behaves like the back
     * key.
     */
    public void onCloseIconClicked(View view) {
        onBackPressed();
    }

    /**
     * The selected tab's label goes to full opacity and the other to 0.3, and the list shows that
     * tab's trips.
     */
    public void onActiveClicked(View view) {
        binding.activeText.setAlpha(1f);
        binding.inActiveText.setAlpha(0.3f);
        setActiveData();
    }

    /**
     * This mirrors onActiveClicked for the past tab.
     */
    public void onInActiveClicked(View view) {
        binding.inActiveText.setAlpha(1f);
        binding.activeText.setAlpha(0.3f);
        setInActiveData();
    }
}
