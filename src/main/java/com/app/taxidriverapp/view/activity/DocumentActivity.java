/*
 * Lists the documents required of the driver or of one vehicle. On each resume, the "isvehicle"
 * intent extra picks the vehicle request or the provider request; both send a "provider" docType.
 * The result fills a recycler view whose adapter also gets the vehicle flag and id. A
 * no-connection failure opens a dialog that repeats the same choice once the connection returns,
 * and other failures show their message.
 */
package com.app.taxidriverapp.view.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.taxidriverapp.R;
import com.app.taxidriverapp.databinding.ActivityDocumentBinding;
import com.app.taxidriverapp.helpers.UrlHelper;
import com.app.taxidriverapp.helpers.Utils;
import com.app.taxidriverapp.helpers.interfaces.InternetCallback;
import com.app.taxidriverapp.model.apiresponsemodel.GetProviderListDocumentsModel;
import com.app.taxidriverapp.networkcall.apicall.ApiCall;
import com.app.taxidriverapp.networkcall.apicall.InputForAPI;
import com.app.taxidriverapp.networkcall.apicall.NoInternetDialog;
import com.app.taxidriverapp.view.adapter.DocumentListAdapter;
import com.app.taxidriverapp.viewmodel.DocumentListViewModel;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DocumentActivity extends BaseActivity {

    ActivityDocumentBinding documentBinding;

    DocumentListViewModel viewModel;

    DocumentListAdapter listAdapter;

    /**
     * Set only when extras exist; getBoolean gives false when the key is absent.
     */
    Boolean isVehicle;

    /**
     * Zero when no "vehicleId" extra is passed.
     */
    int vehicleID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        documentBinding = DataBindingUtil.setContentView(this, R.layout.activity_document);
        viewModel = ViewModelProviders.of(this).get(DocumentListViewModel.class);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Without any extras nothing is requested and the list stays empty.
        if (getIntent().getExtras() != null) {
            isVehicle = getIntent().getExtras().getBoolean("isvehicle");
            vehicleID = getIntent().getExtras().getInt("vehicleId");
            Log.d("SamVehicle", "" + vehicleID);

            if (isVehicle) {
                getDocumentList(getInputForVehicleDocumentListing());
            } else {
                getDocumentList(getInputForDocumentListing());
            }

        }
    }

    private void getDocumentList(InputForAPI inputForAPI) {
        viewModel.getDocumentList(inputForAPI).observe(this, new Observer<GetProviderListDocumentsModel>() {
            @Override
            public void onChanged(GetProviderListDocumentsModel getProviderListDocumentsModel) {
                if (getProviderListDocumentsModel != null) {
                    if (getProviderListDocumentsModel.getError()) {
                        onFailureResponse(getProviderListDocumentsModel.getMsg());
                    } else {
                        onSuccessResponse(getProviderListDocumentsModel.getData());
                    }

                }

            }
        });
    }

    private void onFailureResponse(String msg) {
        // Only this exact message opens the retry dialog; any other text is shown as given.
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
                noInternetDialog.dismiss();
                // Reuses the flag read in onResume to rebuild the matching request.
                getDocumentList(isVehicle ? getInputForVehicleDocumentListing() : getInputForDocumentListing());
            }
        });
    }


    private void displayError(String message) {
        Utils.displayError(findViewById(android.R.id.content), message);
    }


    private void onSuccessResponse(List<GetProviderListDocumentsModel.Data> data) {
        // The vehicle flag and id are passed to the adapter along with the rows.
        listAdapter = new DocumentListAdapter(this, data, isVehicle, vehicleID);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        documentBinding.documentRecyclerView.setLayoutManager(layoutManager);
        documentBinding.documentRecyclerView.setAdapter(listAdapter);

    }


    private InputForAPI getInputForDocumentListing() {
        InputForAPI inputForAPI = new InputForAPI(this);
        inputForAPI.setJsonObject(getBodyForDocumentListing());
        inputForAPI.setUrl(UrlHelper.GET_DOCUMENT_LIST);
        inputForAPI.setHeaders(ApiCall.getHeaders(this));
        return inputForAPI;
    }

    private JSONObject getBodyForDocumentListing() {
        JSONObject object = new JSONObject();
        try {
            object.put("docType", "provider");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    private InputForAPI getInputForVehicleDocumentListing() {
        InputForAPI inputForAPI = new InputForAPI(this);
        inputForAPI.setJsonObject(getBodyForVehicleDocumentListing());
        inputForAPI.setUrl(UrlHelper.GET_VEHICLE_DOCUMENT_LIST);
        inputForAPI.setHeaders(ApiCall.getHeaders(this));
        return inputForAPI;
    }

    /**
     * Sends the same "provider" docType as the provider request, with the vehicle's id.
     */
    private JSONObject getBodyForVehicleDocumentListing() {
        JSONObject object = new JSONObject();
        try {
            object.put("docType", "provider");
            // Here the id goes in as a number, unlike the string id sent when a vehicle is
            // selected.
            object.put("vehicleId", vehicleID);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    public void onCloseIconClicked(View view) {
        // The close icon uses the same back path, so it gets the same exit animation.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Replaces the standard exit animation with a slide-down after the default back handling.
        overridePendingTransition(R.anim.no_animation, R.anim.slide_down_to_bottom);
    }
}
