/*
 * Shows the breakdown behind one earnings summary. The summary object and a duration string arrive
 * as intent extras. The summary is bound to the layout and gives the toolbar its title. The
 * duration picks the header colour and is then posted to the earnings-detail endpoint, and a
 * successful reply fills a vertical list while an error reply shows its message. It extends
 * AppCompatActivity directly, so it neither starts the location service nor listens to the service
 * bus.
 */
package com.app.taxidriverapp.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.taxidriverapp.R;
import com.app.taxidriverapp.databinding.ActivityEarningDetailsBinding;
import com.app.taxidriverapp.helpers.UrlHelper;
import com.app.taxidriverapp.helpers.Utils;
import com.app.taxidriverapp.model.apiresponsemodel.EarningDetailResponseModel;
import com.app.taxidriverapp.model.apiresponsemodel.HomeDashBoardResponseModel;
import com.app.taxidriverapp.networkcall.apicall.ApiCall;
import com.app.taxidriverapp.networkcall.apicall.InputForAPI;
import com.app.taxidriverapp.view.adapter.EarningDetailsAdapter;
import com.app.taxidriverapp.viewmodel.EarningsDetailViewModel;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class EarningDetailsActivity extends AppCompatActivity {

    ActivityEarningDetailsBinding binding;

    HomeDashBoardResponseModel.Earnings earnings;

    EarningsDetailViewModel viewModel;

    String duration;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_earning_details);
        // Both extras are read before any use: the summary supplies the binding and toolbar title,
        // and the duration selects colours and forms the request body.
        earnings = getIntent().getParcelableExtra("earnings");
        duration = getIntent().getStringExtra("duration");
        binding.setValues(earnings);
        binding.toolbarText.setText(earnings.getTitle());
        viewModel = ViewModelProviders.of(this).get(EarningsDetailViewModel.class);

        // Matching ignores case: "day", "week", "month" and "year" each get their own colour pair,
        // and any other value keeps the layout's own colours.
        if (duration.equalsIgnoreCase("day")) {
            binding.toolbar.setBackgroundColor(getResources().getColor(R.color.earnings_bg_color_1));
            binding.topLayout.setBackgroundColor(getResources().getColor(R.color.earnings_bg_color_1));
        } else if (duration.equalsIgnoreCase("week")) {
            binding.toolbar.setBackgroundColor(getResources().getColor(R.color.earnings_bg_color_2));
            binding.topLayout.setBackgroundColor(getResources().getColor(R.color.earnings_bg_color_2));
        } else if (duration.equalsIgnoreCase("month")) {
            binding.toolbar.setBackgroundColor(getResources().getColor(R.color.earnings_bg_color_3));
            binding.topLayout.setBackgroundColor(getResources().getColor(R.color.earnings_bg_color_3));
        } else if (duration.equalsIgnoreCase("year")) {
            binding.toolbar.setBackgroundColor(getResources().getColor(R.color.earnings_bg_color_4));
            binding.topLayout.setBackgroundColor(getResources().getColor(R.color.earnings_bg_color_4));

        }

        // Requested last; the request body is built from the duration read above.
        getEarningDetails();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public void onBackPressed(View view) {
        // Lets a view click in the layout trigger the normal back behaviour.
        onBackPressed();
    }

    private void getEarningDetails() {
        viewModel.getEarningsDetail(getInputForAPI()).observe(this, new Observer<EarningDetailResponseModel>() {

            @Override
            public void onChanged(EarningDetailResponseModel earningDetailResponseModel) {
                // A null reply and an error reply both go to the failure handler.
                if (earningDetailResponseModel != null) {
                    if (!earningDetailResponseModel.getError()) {
                        handleSuccessResponse(earningDetailResponseModel);
                    } else {
                        handleFailureResponse(earningDetailResponseModel);
                    }
                } else {
                    handleFailureResponse(earningDetailResponseModel);
                }
            }
        });
    }

    private void handleFailureResponse(EarningDetailResponseModel earningDetailResponseModel) {
        // A missing response carries no message to show
        if (earningDetailResponseModel == null) {
            return;
        }
        // Shows the server's message over the content view.
        Utils.displayError(findViewById(android.R.id.content), earningDetailResponseModel.getMsg());
    }

    private void handleSuccessResponse(EarningDetailResponseModel earningDetailResponseModel) {
        initAdapters(earningDetailResponseModel.getData());
    }

    private void initAdapters(List<EarningDetailResponseModel.Data> data) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        EarningDetailsAdapter adapter = new EarningDetailsAdapter(this, data);
        // A new adapter and layout manager are set on each successful reply.
        binding.earningDetailRecyclerView.setAdapter(adapter);
        binding.earningDetailRecyclerView.setLayoutManager(layoutManager);

    }

    private InputForAPI getInputForAPI() {
        InputForAPI inputForAPI = new InputForAPI(this);
        inputForAPI.setJsonObject(getInputParams());
        inputForAPI.setHeaders(ApiCall.getHeaders(this));
        // The duration body and the shared API headers go to the earnings-detail URL.
        inputForAPI.setUrl(UrlHelper.MY_EARNING_DETAILS);
        return inputForAPI;
    }

    private JSONObject getInputParams() {
        JSONObject object = new JSONObject();
        try {
            // The duration extra is sent as given, for example "week".
            object.put("duration", duration);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

}
