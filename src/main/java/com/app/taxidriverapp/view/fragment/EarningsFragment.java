/*
 * Drives the driver's home dashboard card. It loads the dashboard from the server, binds it, saves
 * the online flag and rating in SharedHelper, and shows either the vehicle and earnings or a
 * choose-vehicle button. Swipes on the card expand or collapse the earnings panel. The online
 * switch sends a toggle request, and its outcome sends "start" or "stop" on the app's
 * service-status bus. Four earnings rows open EarningDetailsActivity with the list entry at their
 * position, loading the dashboard first if no response is held yet.
 */
package com.app.taxidriverapp.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.GestureDetectorCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.app.taxidriverapp.AppController;
import com.app.taxidriverapp.R;
import com.app.taxidriverapp.backgroundservices.LocationService;
import com.app.taxidriverapp.databinding.FragmentEarningsBinding;
import com.app.taxidriverapp.helpers.OnSwipeListener;
import com.app.taxidriverapp.helpers.UrlHelper;
import com.app.taxidriverapp.helpers.Utils;
import com.app.taxidriverapp.helpers.customviews.customswitch.RMSwitch;
import com.app.taxidriverapp.helpers.prefhandler.SharedHelper;
import com.app.taxidriverapp.model.apiresponsemodel.FlagCheckResponseModel;
import com.app.taxidriverapp.model.apiresponsemodel.HomeDashBoardResponseModel;
import com.app.taxidriverapp.networkcall.apicall.ApiCall;
import com.app.taxidriverapp.networkcall.apicall.InputForAPI;
import com.app.taxidriverapp.view.activity.EarningDetailsActivity;
import com.app.taxidriverapp.view.adapter.BindingAdapter;
import com.app.taxidriverapp.viewmodel.CommonViewModel;
import com.app.taxidriverapp.viewmodel.EarningsViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Implements OnTouchListener so touches on parentCard reach the gesture detector before the card's
 * own click handling.
 */
public class EarningsFragment extends Fragment implements View.OnTouchListener {
    private FragmentEarningsBinding binding;
    private EarningsViewModel earningsViewModel;
    private CommonViewModel commonViewModel;
    private GestureDetectorCompat detector;
    private RMSwitch toggleSwitch;
    /**
     * Holds the last successful dashboard response and stays null until one arrives; the four row
     * handlers read their earnings entry from it.
     */
    private MutableLiveData<HomeDashBoardResponseModel> modelValues;
    private SharedHelper sharedHelper;
    /**
     * Subscription to the online/offline bus, created in onCreateView and disposed in
     * onDestroyView so each view has one live subscription.
     */
    private Disposable onlineStatusSubscription;

    /**
     * Left and right swipes are consumed with no effect so they never reach the default handling;
     * up expands the panel and down collapses it.
     */
    private OnSwipeListener onSwipeListener = new OnSwipeListener() {
        @Override
        public boolean onSwipe(Direction direction) {
            if (direction == Direction.left || direction == Direction.right) {
                return true;
            } else if (direction == Direction.up) {
                expandEarningsLayout();
                return true;
            } else if (direction == Direction.down) {
                collapseEarningsLayout();
                return true;
            }
            return super.onSwipe(direction);
        }
    };
    /**
     * Starts true, so the first downward swipe collapses the panel; collapsing again while already
     * collapsed changes nothing.
     */
    private boolean isEarningsExpanded = true;

    public EarningsFragment() {
    }

    /**
     * Returns false unless the detector reports a gesture, so the card's normal touch handling,
     * including its click listener, still runs for plain taps.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (detector.onTouchEvent(motionEvent)) {
            return true;
        }
        return false;
    }

    private void expandEarningsLayout() {
        isEarningsExpanded = true;
        binding.earningsParent.setVisibility(View.VISIBLE);
    }

    public void collapseEarningsLayout() {
        if (isEarningsExpanded) {
            isEarningsExpanded = false;
            binding.earningsParent.setVisibility(View.GONE);
        }
    }

    /**
     * "SKIP" matches none of the day/week/month/year checks in the response handler, so this load
     * refreshes the card without opening any details screen.
     */
    public void getEarningValues() {
        getEarningsDetail("SKIP");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Order matters: binding, view models and modelValues must exist before initViews reads
        // binding.toggleSwitch, before the listeners use toggleSwitch, and before the dashboard
        // observer writes modelValues.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_earnings, container, false);
        earningsViewModel = ViewModelProviders.of(this).get(EarningsViewModel.class);
        commonViewModel = ViewModelProviders.of(this).get(CommonViewModel.class);
        modelValues = new MutableLiveData<>();
        sharedHelper = new SharedHelper(getActivity());
        initViews();
        initViewListeners();
        getEarningValues();

        // Keep the online switch in sync when the status changes elsewhere
        onlineStatusSubscription = getApplicationClass().getRxBusOnlineOfflineNotification().toObservable().subscribe(
                new Consumer<String>() {
                    @Override
                    public void accept(final String text) {
                        // Hops to the UI thread before touching the switch view; the emitted text
                        // is ignored and the saved online flag decides the switch state.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                toggleSwitch.setChecked(sharedHelper.isUserOnline());
                            }
                        });

                    }
                });

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // onCreateView subscribes again when the view is made anew.
        onlineStatusSubscription.dispose();
    }

    private void toggleEarningLayout() {
        if (isEarningsExpanded) {
            collapseEarningsLayout();
        } else {
            expandEarningsLayout();
        }
    }

    private void initViewListeners() {
        // Each reported check change sends a toggle request; the switch's final state is settled
        // by the response handler in toggleOnlineStatus.
        toggleSwitch.addSwitchObserver(new RMSwitch.RMSwitchObserver() {
            @Override
            public void onCheckStateChange(RMSwitch switchView, boolean isChecked) {
                toggleOnlineStatus(isChecked);
            }
        });

        binding.parentCard.setOnTouchListener(this);
        binding.parentCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap only expands a collapsed panel; collapsing is done by a downward swipe.
                if (!isEarningsExpanded) {
                    toggleEarningLayout();
                }
            }
        });
        binding.parentOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEarningsOneClicked();
            }
        });
        binding.parentTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEarningsTwoClicked();
            }
        });
        binding.parentThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEarningsThreeClicked();
            }
        });
        binding.parentFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEarningsFourClicked();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The profile image is loaded in initViews and again on every resume, so a picture changed
        // elsewhere shows when the driver returns.
        setImageData();
    }

    private void initViews() {
        detector = new GestureDetectorCompat(getActivity(), onSwipeListener);
        toggleSwitch = binding.toggleSwitch;
        setImageData();
    }

    private void setImageData() {
        // Loads the user image from the common view model into the avatar, passing the round
        // profile placeholder as the fallback drawable.
        BindingAdapter.loadImage(binding.userImage, commonViewModel.getUserImage(), getResources().getDrawable(R.drawable.profile_placeholder_round));
    }

    /**
     * Each call observes a fresh LiveData from the view model with this fragment as owner.
     * earningType chooses which earnings row, if any, is opened after a successful load. For
     * example, "week" calls onEarningsTwoClicked, which opens list entry 1.
     */
    private void getEarningsDetail(final String earningType) {
        earningsViewModel.getEarningsDetail(getHomeDashBoardInput()).observe(this, new Observer<HomeDashBoardResponseModel>() {
            @Override
            public void onChanged(@Nullable HomeDashBoardResponseModel homeDashBoardResponseModel) {
                if (homeDashBoardResponseModel != null) {
                    if (!homeDashBoardResponseModel.getError()) {
                        // modelValues is set before the period handlers below run, because they
                        // read it; this is what lets the retry from a row click find data.
                        modelValues.setValue(homeDashBoardResponseModel);
                        binding.setHomedashboardresponse(homeDashBoardResponseModel);
                        // Saves the server's online flag; the online/offline bus handler reads
                        // this value to set the switch.
                        sharedHelper.setUserOnline(homeDashBoardResponseModel.getData().getIsOnline());
                        setUserDetails(homeDashBoardResponseModel);
                        sharedHelper.setUserRating(homeDashBoardResponseModel.getData().getRating());
                        Log.d("sdvssd", homeDashBoardResponseModel.getData().getRating());
                        // Without cardetails the earnings are hidden and the choose-vehicle button
                        // is shown instead.
                        if (homeDashBoardResponseModel.getData().getCardetails() != null)   {
                            binding.earningsParentLayout.setVisibility(View.VISIBLE);
                            binding.chooseVehicleButton.setVisibility(View.GONE);
                        } else {
                            binding.earningsParentLayout.setVisibility(View.GONE);
                            binding.chooseVehicleButton.setVisibility(View.VISIBLE);
                        }
                        if (earningType.equalsIgnoreCase("day")) {
                            onEarningsOneClicked();
                        }
                        if (earningType.equalsIgnoreCase("week")) {
                            onEarningsTwoClicked();
                        }
                        if (earningType.equalsIgnoreCase("month")) {
                            onEarningsThreeClicked();
                        }
                        if (earningType.equalsIgnoreCase("year")) {
                            onEarningsFourClicked();
                        }
                        // A null disabled-services list leaves the layout's visibility as it was.
                        // A list of "A" and "B" shows "Services Disabled: A ,B", joined with " ,".
                        if (homeDashBoardResponseModel.getData().getDisabledServices() != null) {
                            if (homeDashBoardResponseModel.getData().getDisabledServices().size() > 0) {
                                binding.disabledServiceLayout.setVisibility(View.VISIBLE);
                                binding.disabledServiceText.setText("Services Disabled: " + TextUtils.join(" ," , homeDashBoardResponseModel.getData().getDisabledServices()));
                            } else {
                                binding.disabledServiceLayout.setVisibility(View.GONE);
                            }
                        }

                    } else {
                        // An error response shows the server message against the activity's
                        // content view and leaves the bound data unchanged.
                        Utils.displayError(getActivity().findViewById(android.R.id.content), homeDashBoardResponseModel.getMsg());
                    }
                }
            }
        });
    }

    private void setUserDetails(HomeDashBoardResponseModel model) {
        // The active vehicle takes precedence. Otherwise brand/model/plate are replaced by the car
        // type, name and image from cardetails, when there are any; without either the
        // choose-vehicle button shows instead.
        if (model.getData().getActiveVehicle() != null) {
            binding.carDetails.setText(commonViewModel.getCombinedStrings(model.getData().getActiveVehicle().getBrandName()
                    , " ", model.getData().getActiveVehicle().getModelName()));
            binding.carNumber.setText(model.getData().getActiveVehicle().getNoPlate());
            BindingAdapter.loadImage(binding.vehicleImage, model.getData().getActiveVehicle().getVehicleImage(), getResources().getDrawable(R.drawable.car_placeholder));
        } else if (model.getData().getCardetails() != null) {
            binding.carDetails.setText(model.getData().getCardetails().getCarType());
            binding.carNumber.setText(commonViewModel.getCombinedStrings(model.getData().getCardetails().getCarName()));
            BindingAdapter.loadImage(binding.vehicleImage, model.getData().getCardetails().getCarImage(), getResources().getDrawable(R.drawable.car_placeholder));
        }
    }

    private void toggleOnlineStatus(final boolean isChecked) {
        // The switch state is decided only when the response arrives. An error forces the driver
        // offline by notifying the location listener, saving "no", sending "stop" and unchecking
        // the switch. Success saves and broadcasts the requested state.
        commonViewModel.flagCheckResponse(getToggleStatusInput()).observe(this, new Observer<FlagCheckResponseModel>() {
            @Override
            public void onChanged(@Nullable FlagCheckResponseModel flagCheckResponseModel) {
                if (flagCheckResponseModel != null) {
                    // The server message is shown for both success and error responses.
                    Utils.displayError(getActivity().findViewById(android.R.id.content), flagCheckResponseModel.getMsg());
                    if (flagCheckResponseModel.isError()) {
                        LocationService.MyLocationListener.sendProviderOffline();
                        sharedHelper.setUserOnline("no");
                        ((AppController) getActivity().getApplication()).getRxBusServiceStatus().send("stop");
                        toggleSwitch.setChecked(false);
                    } else {
                        if (isChecked) {
                            sharedHelper.setUserOnline("yes");
                            ((AppController) getActivity().getApplication()).getRxBusServiceStatus().send("start");
                        } else {
                            LocationService.MyLocationListener.sendProviderOffline();
                            sharedHelper.setUserOnline("no");
                            ((AppController) getActivity().getApplication()).getRxBusServiceStatus().send("stop");

                        }
                    }

                }
                // Runs for every delivered value, null included, after the online state has been
                // updated.
                LocationService.MyLocationListener.emitLocation();
            }

        });

    }

    public void moveEarningDetailsActivity(String period, HomeDashBoardResponseModel.Earnings earnings) {
        // A first value of "0", compared ignoring case, means there is nothing to show, so a
        // message appears instead. Any other value, such as "12.50", opens the details screen with
        // the entry and the period name.
        if (!earnings.getValue_1().equalsIgnoreCase("0")) {
            Intent intent = new Intent(getActivity(), EarningDetailsActivity.class);
            intent.putExtra("earnings", earnings);
            intent.putExtra("duration", period);
            startActivity(intent);
        } else {
            Utils.displayError(getActivity().findViewById(android.R.id.content), getResources().getString(R.string.you_dont_have_earnings));
        }
    }


    /**
     * The toggle request carries only the URL and auth headers, with no body; the server flips the
     * state itself.
     */
    private InputForAPI getToggleStatusInput() {
        InputForAPI inputForAPI = new InputForAPI(getActivity());
        inputForAPI.setUrl(UrlHelper.TOGGLE_ONLINE_STATUS);
        inputForAPI.setHeaders(ApiCall.getHeaders(getActivity()));
        return inputForAPI;
    }

    /**
     * Dashboard request built the same way: URL and headers only.
     */
    private InputForAPI getHomeDashBoardInput() {
        InputForAPI inputForAPI = new InputForAPI(getActivity());
        inputForAPI.setUrl(UrlHelper.HOME_DASHBOARD);
        inputForAPI.setHeaders(ApiCall.getHeaders(getActivity()));
        return inputForAPI;
    }

    private void onEarningsOneClicked() {
        try {
            // The earnings list is read by position: 0 day, 1 week, 2 month, 3 year. If the model
            // is not loaded yet, the catch reloads the dashboard and retries this click on success;
            // a loaded model without the entry is not reloaded, so the retry cannot loop.
            moveEarningDetailsActivity("day", modelValues.getValue().getData().getEarnings().get(0));
        } catch (Exception e) {
            e.printStackTrace();
            if (modelValues.getValue() == null) getEarningsDetail("day");
        }
    }


    /**
     * Same as the day handler, but for the week entry at index 1; a null model reloads with
     * "week", and success then re-runs this handler.
     */
    private void onEarningsTwoClicked() {
        try {
            moveEarningDetailsActivity("week", modelValues.getValue().getData().getEarnings().get(1));
        } catch (Exception e) {
            e.printStackTrace();
            if (modelValues.getValue() == null) getEarningsDetail("week");
        }
    }


    /**
     * Month entry at index 2; reloads with "month" when no response is held yet.
     */
    private void onEarningsThreeClicked() {
        try {
            moveEarningDetailsActivity("month", modelValues.getValue().getData().getEarnings().get(2));
        } catch (Exception e) {
            e.printStackTrace();
            if (modelValues.getValue() == null) getEarningsDetail("month");
        }
    }


    /**
     * Year entry at index 3; reloads with "year" when no response is held yet.
     */
    private void onEarningsFourClicked() {
        try {
            moveEarningDetailsActivity("year", modelValues.getValue().getData().getEarnings().get(3));
        } catch (Exception e) {
            e.printStackTrace();
            if (modelValues.getValue() == null) getEarningsDetail("year");
        }
    }

    /**
     * Casts the host activity's application, so the fragment must be attached when this is called.
     */
    public AppController getApplicationClass() {
        return (AppController) getActivity().getApplication();
    }
}
