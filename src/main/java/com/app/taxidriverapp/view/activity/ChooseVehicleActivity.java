/*
 * Lists the driver's vehicles and lets one be made active. Each resume fetches the list through
 * the vehicle view-model. A success fills the recycler view, while a failure opens the
 * no-connection dialog or shows an empty layout. Tapping a row while the stored online flag is off
 * sends that vehicle's id to the status endpoint through the common view-model. On success the
 * list is reloaded.
 */
package com.app.taxidriverapp.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.taxidriverapp.R;
import com.app.taxidriverapp.databinding.ActivityChooseVehicleBinding;
import com.app.taxidriverapp.helpers.UrlHelper;
import com.app.taxidriverapp.helpers.Utils;
import com.app.taxidriverapp.helpers.interfaces.InternetCallback;
import com.app.taxidriverapp.helpers.interfaces.onClickListener;
import com.app.taxidriverapp.helpers.prefhandler.SharedHelper;
import com.app.taxidriverapp.model.apiresponsemodel.FlagCheckResponseModel;
import com.app.taxidriverapp.model.apiresponsemodel.MyVehicleResponseModel;
import com.app.taxidriverapp.networkcall.apicall.ApiCall;
import com.app.taxidriverapp.networkcall.apicall.InputForAPI;
import com.app.taxidriverapp.networkcall.apicall.NoInternetDialog;
import com.app.taxidriverapp.view.adapter.VehicleAdapter;
import com.app.taxidriverapp.viewmodel.ChooseVehicleViewModel;
import com.app.taxidriverapp.viewmodel.CommonViewModel;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ChooseVehicleActivity extends BaseActivity {

    ActivityChooseVehicleBinding chooseVehicleBinding;

    ChooseVehicleViewModel viewModel;

    /**
     * Declared again here, hiding the base class field; both come from the same provider for this
     * activity, so they hold the same view-model.
     */
    CommonViewModel commonViewModel;

    VehicleAdapter vehicleAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        chooseVehicleBinding = DataBindingUtil.setContentView(this, R.layout.activity_choose_vehicle);
        viewModel = ViewModelProviders.of(this).get(ChooseVehicleViewModel.class);
        commonViewModel = ViewModelProviders.of(this).get(CommonViewModel.class);

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume also refreshes the list after returning from the add-vehicle
        // screen.
        getVehicleLists();
    }

    private void getVehicleLists() {
        viewModel.getMyVehicle(getInputForApi()).observe(this, new Observer<MyVehicleResponseModel>() {
            @Override
            public void onChanged(MyVehicleResponseModel myVehicleResponseModel) {
                // A null result is ignored and the screen stays as it was.
                if (myVehicleResponseModel != null) {
                    if (!myVehicleResponseModel.getError()) {
                        setAdapter(myVehicleResponseModel.getData());
                    } else {
                        onFailureResponse(myVehicleResponseModel.getMsg());
                    }
                }
            }
        });

    }

    private void onFailureResponse(String msg) {
        // Only a message equal to the no-connection string opens the retry dialog; any other error
        // shows the empty layout, and the message itself is not shown.
        if (msg.equalsIgnoreCase(getResources().getString(R.string.no_internet_connection))) {
            showNoInternetDialog();
        } else {
            showEmptyLayout();
        }
    }

    private void showEmptyLayout() {
        chooseVehicleBinding.emptyLayout.setVisibility(View.VISIBLE);
    }

    private void hideEmptyLayout() {
        chooseVehicleBinding.emptyLayout.setVisibility(View.GONE);
    }


    private void showNoInternetDialog() {
        noInternetDialog = new NoInternetDialog(this);
        noInternetDialog.show();
        // Once the connection returns, the dialog closes and the same list request is sent again.
        noInternetDialog.setOnConnected(new InternetCallback() {
            @Override
            public void onConnected() {
                noInternetDialog.dismiss();
                getVehicleLists();
            }
        });
    }

    private void setAdapter(List<MyVehicleResponseModel.Data> data) {
        // Hidden first, so the empty layout from an earlier failure does not stay visible over the
        // new list.
        hideEmptyLayout();
        // Each load builds a new adapter, which replaces the old one.
        vehicleAdapter = new VehicleAdapter(this, data);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        chooseVehicleBinding.vehicleRecyclerView.setLayoutManager(layoutManager);
        chooseVehicleBinding.vehicleRecyclerView.setAdapter(vehicleAdapter);
        vehicleAdapter.setOnClickListener(new onClickListener() {
            @Override
            public void onClicked(int position) {
                // The online flag is read again at tap time, so a change made elsewhere takes
                // effect without reloading the list.
                SharedHelper sharedHelper = new SharedHelper(ChooseVehicleActivity.this);
                if (sharedHelper.isUserOnline()) {
                    // Vehicles cannot be switched while online, so the user is told to go offline
                    // first.
                    displayError(getResources().getString(R.string.please_go_offline));
                } else {
                    // position indexes the same list given to the adapter, so the id belongs to
                    // the tapped row.
                    updateSelected(data.get(position).getId());
                }

            }
        });

    }

    private void updateSelected(int vehicleId) {

        commonViewModel.flagCheckResponse(getInputForSelectVehicle(vehicleId)).observe(this, new Observer<FlagCheckResponseModel>() {
            @Override
            public void onChanged(FlagCheckResponseModel flagCheckResponseModel) {
                // The server message is shown on both success and error.
                displayError(flagCheckResponseModel.getMsg());
                if (!flagCheckResponseModel.isError()) {
                    // On success the list is fetched again so that the newly active vehicle shows.
                    getVehicleLists();
                }
            }
        });
    }


    private void displayError(String message) {
        Utils.displayError(findViewById(android.R.id.content), message);
    }

    private InputForAPI getInputForSelectVehicle(int vehicleId) {
        InputForAPI inputForAPI = new InputForAPI(this);
        inputForAPI.setJsonObject(getSelctVehicle(vehicleId));
        inputForAPI.setUrl(UrlHelper.UPDATE_VEHICLE_STATUS_ACTIVE);
        inputForAPI.setHeaders(ApiCall.getHeaders(this));
        return inputForAPI;
    }

    private JSONObject getSelctVehicle(int vehicleId) {
        JSONObject object = new JSONObject();
        try {
            // The id is sent as a string, so 42 becomes "42".
            object.put("vehicleId", vehicleId + "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    private InputForAPI getInputForApi() {
        InputForAPI inputForAPI = new InputForAPI(this);
        // No body is set, so this request carries only the URL and headers.
        inputForAPI.setUrl(UrlHelper.GET_VEHICLE_LISTS);
        inputForAPI.setHeaders(ApiCall.getHeaders(this));
        return inputForAPI;
    }

    public void onBackPressed(View view) {
        // Reports RESULT_OK to the caller whether or not a vehicle was changed.
        setResult(Activity.RESULT_OK);
        finish();
    }

    public void onAddVehicleClicked(View view) {
        Intent intent = new Intent(this, AddVehicleActivity.class);
        // Tells the next screen it was opened in "add" mode.
        intent.putExtra("type", "add");
        startActivity(intent);
    }
}
