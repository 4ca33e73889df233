/*
 * Lets the driver rate a finished booking or skip the rating, then posts the result to the rating
 * endpoint. Both the update button and skip lead into buildUpdateRatingInputs, which builds a
 * different JSON body for each path. The view model's LiveData response is then observed, and the
 * registered onActionPerformed callback is told the step is done. onCreateView reads the booking
 * from the "values" argument before wiring listeners, so the booking is in place before any click.
 */
package com.app.taxidriverapp.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.app.taxidriverapp.R;
import com.app.taxidriverapp.databinding.FragmentRatingBinding;
import com.app.taxidriverapp.helpers.UrlHelper;
import com.app.taxidriverapp.helpers.Utils;
import com.app.taxidriverapp.helpers.interfaces.onActionPerformed;
import com.app.taxidriverapp.model.apiresponsemodel.CurrentBookingResponseModel;
import com.app.taxidriverapp.model.apiresponsemodel.FlagCheckResponseModel;
import com.app.taxidriverapp.networkcall.apicall.ApiCall;
import com.app.taxidriverapp.networkcall.apicall.InputForAPI;
import com.app.taxidriverapp.viewmodel.CommonViewModel;

import org.json.JSONException;
import org.json.JSONObject;

public class RatingFragment extends Fragment {

    /**
     * Holds the id as a string, but the request bodies below take the id straight from
     * activeBooking.
     */
    private String currentBookingId = "";
    private onActionPerformed onActionPerformed;
    private CommonViewModel commonViewModel;
    private FragmentRatingBinding binding;
    private CurrentBookingResponseModel.Data activeBooking;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_rating, container, false);
        initViewsAndValues();
        initListeners();
        return binding.getRoot();
    }

    private void initListeners() {
        binding.updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onUpdateClicked();
            }
        });
        binding.skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSkipClicked();
            }
        });
    }

    /**
     * Guards the rating path; skip has no such check.
     */
    private void onUpdateClicked() {
        // At least one star is required, so a rating of 0 or 0.5 shows the please_choose_rating
        // error and sends nothing.
        if (binding.ratingBar.getRating() >= 1.0F)
            try {
                buildUpdateRatingInputs(true);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        else
            Utils.displayError(getActivity().findViewById(android.R.id.content), getResources().getString(R.string.please_choose_rating));
    }

    /**
     * isUpdate true sends the comment text and the chosen rating; false sends action "skipped"
     * with a rating of "0" and no comments.
     */
    private void buildUpdateRatingInputs(boolean isUpdate) throws JSONException {
        InputForAPI inputForAPI = new InputForAPI(getActivity());
        inputForAPI.setUrl(UrlHelper.UPDATE_RATING);
        final JSONObject jsonObject = new JSONObject();
        if (isUpdate) {
            jsonObject.put("bookingNo", activeBooking.getBookingId());
            jsonObject.put("comments", binding.comments.getText().toString());
            // The float is turned into a string by concatenation, so 4 stars is sent as "4.0".
            jsonObject.put("rating", binding.ratingBar.getRating()+"");
        } else {
            jsonObject.put("bookingNo", activeBooking.getBookingId());
            jsonObject.put("action", "skipped");
            jsonObject.put("rating", "0");
        }
        inputForAPI.setJsonObject(jsonObject);
        inputForAPI.setHeaders(ApiCall.getHeaders(getActivity()));
        updateIncomingBookingStatus(inputForAPI);
    }

    private void updateIncomingBookingStatus(InputForAPI inputForAPI) {
        // The observer is bound to this fragment's lifecycle, so a response arriving after the
        // fragment is destroyed is not delivered.
        commonViewModel.flagCheckResponse(inputForAPI).observe(this, new Observer<FlagCheckResponseModel>() {
            @Override
            public void onChanged(FlagCheckResponseModel flagCheckResponseModel) {
                // Fires on any emitted response; its content is not checked.
                onActionPerformed.onPerformed();
            }
        });
    }

    private void initViewsAndValues() {
        commonViewModel = ViewModelProviders.of(this).get(CommonViewModel.class);
        if (getArguments() != null) {
            activeBooking = getArguments().getParcelable("values");
        }
        if (activeBooking != null) {
            currentBookingId = String.valueOf(activeBooking.getBookingId());
        }
        // Set even when the booking is null, so the layout sees whatever the arguments held.
        binding.setCurrentBooking(activeBooking);
    }

    /**
     * The host registers the callback here; it is invoked from the observer above.
     */
    public void onActionPerformed(onActionPerformed onActionPerformed) {
        this.onActionPerformed = onActionPerformed;
    }

    /**
     * Public, so a host can trigger the same skip request as the skip button.
     */
    public void onSkipClicked() {
        try {
            buildUpdateRatingInputs(false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
