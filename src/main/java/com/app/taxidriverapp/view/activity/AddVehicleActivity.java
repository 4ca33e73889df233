/*
 * Runs one screen that either adds a new vehicle or shows an existing one and lets the driver edit
 * or delete it; the "type" intent extra picks the mode once in onCreate. Choices flow down a chain
 * of picker dialogs: picking a brand fetches its models, and picking a model sets the seat count
 * and fetches the service types for that count, each fetched through view-model LiveData. Shared
 * fields carry the picks between steps: selectedbrandId, selectedSeats, addedRides,
 * imageUploadpath and uploadedUrl. Saving first validates the form, then uploads a newly picked
 * image if there is one, then sends the add or update request; a successful add continues to
 * DocumentActivity with the new vehicle id.
 */
package com.app.taxidriverapp.view.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.taxidriverapp.R;
import com.app.taxidriverapp.databinding.ActivityAddVehicleBinding;
import com.app.taxidriverapp.databinding.DialogWithRecyclerviewBinding;
import com.app.taxidriverapp.helpers.ImagePicker;
import com.app.taxidriverapp.helpers.ProgressBarDialog;
import com.app.taxidriverapp.helpers.UrlHelper;
import com.app.taxidriverapp.helpers.Utils;
import com.app.taxidriverapp.helpers.interfaces.InternetCallback;
import com.app.taxidriverapp.helpers.interfaces.onClickListener;
import com.app.taxidriverapp.model.apiresponsemodel.AddVehicleResponseModel;
import com.app.taxidriverapp.model.apiresponsemodel.FlagCheckResponseModel;
import com.app.taxidriverapp.model.apiresponsemodel.ImageUploadResponseModel;
import com.app.taxidriverapp.model.apiresponsemodel.VehicleBrandResponseModel;
import com.app.taxidriverapp.model.apiresponsemodel.VehicleDetailResponseModel;
import com.app.taxidriverapp.model.apiresponsemodel.VehicleModelResponseModel;
import com.app.taxidriverapp.model.apiresponsemodel.VehicleRideTypeAvailableResponseModel;
import com.app.taxidriverapp.networkcall.ImageLoader;
import com.app.taxidriverapp.networkcall.apicall.ApiCall;
import com.app.taxidriverapp.networkcall.apicall.InputForAPI;
import com.app.taxidriverapp.networkcall.apicall.NoInternetDialog;
import com.app.taxidriverapp.view.adapter.BindingAdapter;
import com.app.taxidriverapp.view.adapter.VehicleBrandsAdapter;
import com.app.taxidriverapp.view.adapter.VehicleModelsAdapter;
import com.app.taxidriverapp.view.adapter.VehicleServiceTypeAddAdapter;
import com.app.taxidriverapp.view.adapter.VehicleServiceTypeAddedAdapter;
import com.app.taxidriverapp.viewmodel.AddVehicleDetailViewModel;
import com.app.taxidriverapp.viewmodel.CommonViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AddVehicleActivity extends BaseActivity {

    ActivityAddVehicleBinding binding;
    /**
     * Replaced each time getVehicleDetailDialog builds a dialog, so it always points at the newest
     * picker's views; every show...Dialog method reads it right after that call.
     */
    DialogWithRecyclerviewBinding vehicleDetailBinding;
    AddVehicleDetailViewModel viewModel;
    CommonViewModel commonViewModel;
    /**
     * Brand id as text, sent as brandId when models are fetched; while empty, onModelClicked shows
     * an error and makes no request.
     */
    String selectedbrandId = "";
    /**
     * Seat count taken from the picked model or the loaded vehicle and sent as seats to fetch
     * service types; while empty, onServiceTypeClicked makes no request.
     */
    String selectedSeats = "";
    /**
     * Local path of the image picked in the gallery; empty until onActivityResult receives a path.
     */
    private String imageUploadpath = "";
    /**
     * Rebuilt by setadapterValues each time the chips change; its getSelectedItemsId feeds both
     * the serviceType field of the request bodies and the last check in isValidInputs.
     */
    private VehicleServiceTypeAddedAdapter typeAddedAdapter;
    /**
     * Server URL of the vehicle image, from the loaded vehicle or a successful upload; when
     * non-empty, saving skips the upload.
     */
    private String uploadedUrl = "";
    boolean isEdit = false;
    ImageLoader imageLoader;
    /**
     * Service types currently chosen, each flagged selected; filled from the loaded vehicle or
     * replaced by the service dialog's update button.
     */
    List<VehicleRideTypeAvailableResponseModel.Data> addedRides;
    /**
     * Stays null until the edit-mode details arrive; showNoInternetDialog uses that to decide
     * whether to load them again.
     */
    VehicleDetailResponseModel.Data vehicleDetailResponse;
    /**
     * In edit mode parsed from the "vehicle" extra; in add mode set from the add response. Passed
     * to DocumentActivity in both cases.
     */
    int vehicleID;

    public ProgressBarDialog progressBarDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_vehicle);

        viewModel = ViewModelProviders.of(this).get(AddVehicleDetailViewModel.class);

        commonViewModel = ViewModelProviders.of(this).get(CommonViewModel.class);

        imageLoader = new ImageLoader(this);

        addedRides = new ArrayList<>();

        // Any letter case of "edit" selects edit mode; any other value gives a blank add form.
        String type = getIntent().getStringExtra("type");

        isEdit = type.equalsIgnoreCase("edit") ? true : false;

        if (isEdit) {

            // The request is asynchronous, so the fields are filled and locked later, in the
            // observer inside getVehicleDetails.
            getVehicleDetails(getIntent().getStringExtra("vehicle"));

            // The "vehicle" extra must hold a decimal integer string, or parseInt throws.
            vehicleID = Integer.parseInt(getIntent().getStringExtra("vehicle"));

            binding.onActionText.setText(getResources().getString(R.string.edit));

            binding.title.setText(getResources().getString(R.string.edit_vehicle));

            // Visible for now; setValues narrows this by vehicle status once the details load.
            binding.deleteParent.setVisibility(View.VISIBLE);

        } else {

            binding.deleteParent.setVisibility(View.GONE);

            binding.title.setText(getResources().getString(R.string.add_vehicle));

            binding.onActionText.setText(getResources().getString(R.string.save));

            // The chip list starts empty, so saving before any service type is chosen says so.
            setServiceTypeAddedAdapter();

        }

        initListeners();

        // The document button starts disabled and dimmed; only enableAllFields turns it on, which
        // happens when edit mode switches to saving.
        binding.uploadDocument.setEnabled(false);

        binding.uploadDocument.setBackgroundColor(getResources().getColor(R.color.opaque_button_color));

    }

    private void initListeners() {

        // Opens the vehicle documents screen for vehicleID, the same destination a successful add
        // goes to.
        binding.uploadDocument.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(AddVehicleActivity.this, DocumentActivity.class);

                intent.putExtra("isvehicle", true);

                intent.putExtra("vehicleId", vehicleID);

                startActivity(intent);

            }
        });

    }

    /**
     * Sets each input both non-clickable and disabled, so a loaded vehicle is view-only until the
     * action button is pressed in edit mode. The document button is left untouched and stays
     * disabled from onCreate.
     */
    private void disableAllFields() {

        binding.userCarColor.setClickable(false);

        binding.userCarYear.setClickable(false);

        binding.userCarnumber.setClickable(false);

        binding.modelParent.setClickable(false);

        binding.brandParent.setClickable(false);

        binding.userCarSeatNumbers.setClickable(false);

        binding.serviceTypeParentLayout.setClickable(false);

        binding.vehicleImage.setClickable(false);

        binding.userCarColor.setEnabled(false);

        binding.userCarYear.setEnabled(false);

        binding.userCarnumber.setEnabled(false);

        binding.model.setEnabled(false);

        binding.brand.setEnabled(false);

        binding.modelParent.setEnabled(false);

        binding.brandParent.setEnabled(false);

        binding.userCarSeatNumbers.setEnabled(false);

        binding.serviceTypeParentLayout.setEnabled(false);

        binding.vehicleImage.setEnabled(false);

    }

    /**
     * Undoes disableAllFields and also enables and recolours the document button and its text,
     * which disableAllFields never changes.
     */
    private void enableAllFields() {

        binding.userCarColor.setClickable(true);

        binding.userCarYear.setClickable(true);

        binding.userCarnumber.setClickable(true);

        binding.modelParent.setClickable(true);

        binding.brandParent.setClickable(true);

        binding.userCarSeatNumbers.setClickable(true);

        binding.serviceTypeParentLayout.setClickable(true);

        binding.vehicleImage.setClickable(true);

        binding.uploadDocument.setEnabled(true);

        binding.uploadDocument.setBackgroundColor(getResources().getColor(R.color.primary_theme_button_bg_color));

        binding.uploadText.setTextColor(getResources().getColor(R.color.black));

        binding.userCarColor.setEnabled(true);

        binding.userCarYear.setEnabled(true);

        binding.userCarnumber.setEnabled(true);

        binding.model.setEnabled(true);

        binding.brand.setEnabled(true);

        binding.modelParent.setEnabled(true);

        binding.brandParent.setEnabled(true);

        binding.userCarSeatNumbers.setEnabled(true);

        binding.serviceTypeParentLayout.setEnabled(true);

        binding.vehicleImage.setEnabled(true);

    }

    /**
     * A null response is ignored. An error goes to onFailureResponse, which may show the offline
     * dialog. Success stores the data, locks the fields and then fills them.
     */
    private void getVehicleDetails(String vehicleId) {

        viewModel.getVehicleDetails(getInputForVehicleDetails(vehicleId)).observe(this, new Observer<VehicleDetailResponseModel>() {
            @Override
            public void onChanged(VehicleDetailResponseModel model) {

                if (model != null) {

                    if (model.getError()) {

                        onFailureResponse(model.getMsg());

                    } else {

                        vehicleDetailResponse = model.getData();

                        disableAllFields();

                        setValues();

                    }

                }

            }
        });

    }

    /**
     * Copies the loaded vehicle into the form and into the shared state that saving relies on:
     * selectedSeats, uploadedUrl and addedRides.
     */
    private void setValues() {

        binding.userCarColor.setText(vehicleDetailResponse.getColor());

        // Appending an empty string turns the year into text whatever type the getter returns.
        binding.userCarYear.setText(vehicleDetailResponse.getYear() + "");

        binding.userCarnumber.setText(vehicleDetailResponse.getNoPlate());

        binding.userCarModel.setText(vehicleDetailResponse.getModelName());

        binding.userCarBrand.setText(vehicleDetailResponse.getBrandName());

        binding.userCarSeatNumbers.setText(vehicleDetailResponse.getSeats());

        // Setting this lets the service-type picker be opened for the loaded vehicle without
        // picking a model first.
        selectedSeats = vehicleDetailResponse.getSeats();

        imageLoader.load(vehicleDetailResponse.getVehicleImage(), binding.vehicleImage, getResources().getDrawable(R.drawable.car_placeholder));

        // Kept only when present, so saving without a new image can reuse the server image and
        // skip the upload.
        if (vehicleDetailResponse.getVehicleImage() != null) {

            uploadedUrl = vehicleDetailResponse.getVehicleImage();

        }

        // Each service type of the vehicle becomes a selected ride-type entry, the same shape the
        // service dialog's adapter returns, so both sources fill the chip list alike.
        for (int i = 0; i < vehicleDetailResponse.getServiceType().size(); i++) {

            VehicleRideTypeAvailableResponseModel.Data rideType = new VehicleRideTypeAvailableResponseModel.Data();
            rideType.setSelected(true);
            rideType.setId(vehicleDetailResponse.getServiceType().get(i).getId());
            rideType.setName(vehicleDetailResponse.getServiceType().get(i).getName());
            addedRides.add(rideType);
        }

        setServiceTypeAddedAdapter();

        // Deleting is offered only when the status is "approved" or "rejected", ignoring case; any
        // other status hides it.
        if (vehicleDetailResponse.getStatus().equalsIgnoreCase("approved") || vehicleDetailResponse.getStatus().equalsIgnoreCase("rejected")) {

            binding.deleteParent.setVisibility(View.VISIBLE);

        } else {

            binding.deleteParent.setVisibility(View.GONE);

            binding.deleteParent.setVisibility(View.GONE);

        }

    }

    private InputForAPI getInputForVehicleDetails(String vehicleId) {

        InputForAPI inputForAPI = new InputForAPI(this);

        inputForAPI.setHeaders(ApiCall.getHeaders(this));

        inputForAPI.setUrl(UrlHelper.GET_VEHICLE_DETAILS);

        inputForAPI.setJsonObject(getBodyForGetVehicleDetails(vehicleId));

        return inputForAPI;

    }

    /**
     * Body is {"vehicleId": id} with the id kept as the string from the intent.
     */
    private JSONObject getBodyForGetVehicleDetails(String vehicleId) {

        JSONObject object = new JSONObject();

        try {

            object.put("vehicleId", vehicleId);

        } catch (JSONException e) {

            e.printStackTrace();

        }

        return object;

    }

    /**
     * Click handler for the layout's back control; it runs the normal back behaviour.
     */
    public void onBackPressed(View view) {

        onBackPressed();

    }

    /**
     * A non-empty brand list opens the picker. An empty list or an error passes the server message
     * to onFailureResponse. A null response does nothing.
     */
    public void onBrandClicked(View view) {

        viewModel.getBrandDetail(getInputForAPIForBrands()).observe(this, new Observer<VehicleBrandResponseModel>() {
            @Override
            public void onChanged(VehicleBrandResponseModel vehicleBrandResponseModel) {

                if (vehicleBrandResponseModel != null) {

                    if (!vehicleBrandResponseModel.getError()) {

                        if (vehicleBrandResponseModel.getData().size() > 0) {

                            showVehicleBrandDetailDialog(getResources().getString(R.string.brand), vehicleBrandResponseModel.getData());

                        } else {

                            onFailureResponse(vehicleBrandResponseModel.getMsg());

                        }

                    } else {

                        onFailureResponse(vehicleBrandResponseModel.getMsg());

                    }

                }

            }
        });

    }

    /**
     * Opens the brand picker on a freshly built dialog.
     */
    private void showVehicleBrandDetailDialog(String title, List<VehicleBrandResponseModel.Data> data) {

        Dialog dialog = getVehicleDetailDialog();

        vehicleDetailBinding.headingText.setText(title);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        VehicleBrandsAdapter adapter = new VehicleBrandsAdapter(this, data);

        vehicleDetailBinding.listRecyclerView.setLayoutManager(layoutManager);

        vehicleDetailBinding.listRecyclerView.setAdapter(adapter);

        adapter.setOnClickListner(new onClickListener() {
            @Override
            public void onClicked(int position) {

                // The dialog is closed before the chain goes on, so the model picker that opens
                // next is the only one on screen.
                dialog.dismiss();

                binding.userCarBrand.setText(data.get(position).getBrandName());

                // Stored as text because getInputForAPIForModels sends it as brandId and
                // onModelClicked tests its length.
                selectedbrandId = data.get(position).getId() + "";

                // Goes straight on to fetching models for the new brand, continuing the brand,
                // model, service chain.
                onModelClicked(null);

            }
        });

    }

    /**
     * Before showing the fetched service types, ticks each one whose id matches an entry already
     * in addedRides. For example, with added ids 2 and 5 and fetched ids 1, 2 and 3, only 2 opens
     * ticked. The update button then replaces addedRides with whatever is ticked.
     */
    private void showVehicleServiceDetailDialog(String title, List<VehicleRideTypeAvailableResponseModel.Data> data) {

        if (addedRides.size() > 0) {

            for (int i = 0; i < data.size(); i++) {

                for (int j = 0; j < addedRides.size(); j++) {

                    if (data.get(i).getId() == addedRides.get(j).getId()) {

                        data.get(i).setSelected(true);

                    }

                }

            }

        }

        Dialog dialog = getVehicleDetailDialog();

        vehicleDetailBinding.headingText.setText(title);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        VehicleServiceTypeAddAdapter vehicleDetailsAdapter = new VehicleServiceTypeAddAdapter(this, data);

        vehicleDetailBinding.listRecyclerView.setLayoutManager(layoutManager);

        vehicleDetailBinding.listRecyclerView.setAdapter(vehicleDetailsAdapter);

        vehicleDetailBinding.updateButton.setVisibility(View.VISIBLE);

        vehicleDetailBinding.updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Cleared and then refilled, so addedRides mirrors the dialog's selection exactly
                // and repeated updates never add duplicates.
                addedRides.clear();

                addedRides.addAll(vehicleDetailsAdapter.getSelectedRideTypes());

                // An empty selection keeps the dialog open and shows a toast, so at least one
                // service type is needed to close it through this button.
                if (addedRides.size() > 0) {

                    dialog.dismiss();

                    setServiceTypeAddedAdapter();

                } else {

                    Toast.makeText(AddVehicleActivity.this, getString(R.string.choose_any_one_service_type), Toast.LENGTH_SHORT).show();

                }

            }
        });

    }

    /**
     * Opens the model picker. A pick writes the model name and its seat count into the form and
     * stores the seats for the service-type request.
     */
    private void showVehicleModelDetailDialog(String title, List<VehicleModelResponseModel.Data> data) {

        Dialog dialog = getVehicleDetailDialog();

        vehicleDetailBinding.headingText.setText(title);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        VehicleModelsAdapter adapter = new VehicleModelsAdapter(this, data);

        vehicleDetailBinding.listRecyclerView.setLayoutManager(layoutManager);

        vehicleDetailBinding.listRecyclerView.setAdapter(adapter);

        adapter.setOnClickListner(new onClickListener() {
            @Override
            public void onClicked(int position) {

                dialog.dismiss();

                binding.userCarModel.setText(data.get(position).getModelName());

                binding.userCarSeatNumbers.setText(data.get(position).getSeats());

                selectedSeats = data.get(position).getSeats();

                // Goes on to fetch the service types available for the picked seat count.
                onServiceTypeClicked(null);

            }
        });

    }

    /**
     * With no added rides, the placeholder text is shown in place of the chip list; otherwise the
     * chips are shown. The adapter is rebuilt in both cases.
     */
    private void setServiceTypeAddedAdapter() {

        if (addedRides.size() > 0) {

            binding.userServiceType.setVisibility(View.GONE);

            binding.serviceTypeAdded.setVisibility(View.VISIBLE);

        } else {

            binding.userServiceType.setVisibility(View.VISIBLE);

            binding.serviceTypeAdded.setVisibility(View.GONE);

        }

        setadapterValues();

    }

    /**
     * Builds the horizontal chip list from a separate copy of addedRides. Tapping any chip reopens
     * the service-type picker, where the choice can be changed.
     */
    private void setadapterValues() {

        List<VehicleRideTypeAvailableResponseModel.Data> list = new ArrayList<>();

        list.clear();

        list.addAll(addedRides);

        typeAddedAdapter = new VehicleServiceTypeAddedAdapter(this, list, new onClickListener() {
            @Override
            public void onClicked(int position) {

                onServiceTypeClicked(null);

            }
        });

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);

        binding.serviceTypeAdded.setLayoutManager(layoutManager);

        binding.serviceTypeAdded.setAdapter(typeAddedAdapter);

    }

    /**
     * Builds, shows and returns a cancelable dialog without a title and with a transparent
     * background. Each call inflates a new list layout into vehicleDetailBinding.
     */
    public Dialog getVehicleDetailDialog() {

        Dialog dialog = new Dialog(this);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setCancelable(true);

        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        vehicleDetailBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_with_recyclerview, null, false);

        dialog.setContentView(vehicleDetailBinding.getRoot());

        Window window = dialog.getWindow();

        if (window != null) {

            // The size follows the screen: on a 1080 by 2340 pixel display this gives 756 by 1287
            // pixels, with fractions cut off by the int cast.
            int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.7);

            int height = (int) (getResources().getDisplayMetrics().heightPixels * 0.55);

            window.setLayout(width, height);

            window.setGravity(Gravity.CENTER);

            window.getAttributes().windowAnimations = R.style.DialogAnimation;

            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        }

        dialog.show();

        return dialog;

    }

    /**
     * Restores the seat placeholder. isValidInputs compares against this same string, so the seat
     * field then counts as not chosen.
     */
    public void setSeatDefaultText() {

        binding.userCarSeatNumbers.setText(getResources().getString(R.string.select_number_of_seats));

    }

    /**
     * Restores the model placeholder, which isValidInputs treats as no model chosen.
     */
    public void setModelDefaultText() {

        binding.userCarModel.setText(getResources().getString(R.string.select_any_model));

    }

    /**
     * Resets model and seats together when a brand yields no usable models, so stale values from
     * an earlier brand cannot pass validation.
     */
    public void noCarModelFound() {

        setSeatDefaultText();

        setModelDefaultText();

    }

    /**
     * Body is {"seats": value}, with the seat count sent as text.
     */
    private InputForAPI getInputForAPIForServices(String value) {

        InputForAPI inputForAPI = new InputForAPI(this);

        inputForAPI.setUrl(UrlHelper.GET_VEHICLE_SERVICE_TYPES);

        try {
            JSONObject object = new JSONObject();

            object.put("seats", value);

            inputForAPI.setJsonObject(object);

        } catch (JSONException e) {

            e.printStackTrace();

        }

        inputForAPI.setHeaders(ApiCall.getHeaders(this));

        return inputForAPI;
    }

    /**
     * The brand list request has no body, only the URL and headers.
     */
    private InputForAPI getInputForAPIForBrands() {

        InputForAPI inputForAPI = new InputForAPI(this);

        inputForAPI.setUrl(UrlHelper.GET_VEHICLE_BRANDS);

        inputForAPI.setHeaders(ApiCall.getHeaders(this));

        return inputForAPI;
    }

    /**
     * Reads selectedbrandId when the request is built, so it must be set before this runs.
     */
    private InputForAPI getInputForAPIForModels() {

        InputForAPI inputForAPI = new InputForAPI(this);

        inputForAPI.setUrl(UrlHelper.GET_VEHICLE_MODELS);

        try {

            JSONObject obj = new JSONObject();

            obj.put("brandId", selectedbrandId);

            inputForAPI.setJsonObject(obj);

        } catch (JSONException e) {

            e.printStackTrace();

        }

        inputForAPI.setHeaders(ApiCall.getHeaders(this));

        return inputForAPI;
    }

    /**
     * Without a selected brand, shows an error and makes no request. Both an empty model list and
     * an error reset model and seats to their placeholders before the message is shown.
     */
    public void onModelClicked(View view) {

        if (selectedbrandId.length() > 0) {

            viewModel.getModelDetail(getInputForAPIForModels()).observe(this, new Observer<VehicleModelResponseModel>() {
                @Override
                public void onChanged(VehicleModelResponseModel vehicleModelResponseModel) {

                    if (vehicleModelResponseModel != null) {

                        if (!vehicleModelResponseModel.getError()) {

                            if (vehicleModelResponseModel.getData().size() > 0) {

                                showVehicleModelDetailDialog(getResources().getString(R.string.vehicle_model), vehicleModelResponseModel.getData());

                            } else {

                                noCarModelFound();

                                onFailureResponse(vehicleModelResponseModel.getMsg());

                            }

                        } else {

                            noCarModelFound();

                            onFailureResponse(vehicleModelResponseModel.getMsg());

                        }

                    }

                }
            });

        } else {

            Utils.displayError(findViewById(android.R.id.content), getResources().getString(R.string.please_choose_brand));

        }

    }

    /**
     * Shows the message on the activity's root content view.
     */
    private void displayError(String value) {

        Utils.displayError(findViewById(android.R.id.content), value);
    }

    public void onServiceTypeClicked(View view) {

        // selectedSeats is set by picking a model or by the loaded vehicle. Until then the service
        // types cannot be fetched.
        if (selectedSeats.length() > 0) {

            // A non-empty list opens the picker; an empty list or an error passes the server
            // message to onFailureResponse.
            viewModel.getAvailableService(getInputForAPIForServices(selectedSeats)).observe(this, new Observer<VehicleRideTypeAvailableResponseModel>() {
                @Override
                public void onChanged(VehicleRideTypeAvailableResponseModel vehicleRideTypeAvailableResponseModel) {

                    if (vehicleRideTypeAvailableResponseModel != null) {

                        if (!vehicleRideTypeAvailableResponseModel.getError()) {

                            if (vehicleRideTypeAvailableResponseModel.getData().size() > 0) {

                                showVehicleServiceDetailDialog(getResources().getString(R.string.service_type), vehicleRideTypeAvailableResponseModel.getData());

                            } else {

                                onFailureResponse(vehicleRideTypeAvailableResponseModel.getMsg());

                            }

                        } else {

                            onFailureResponse(vehicleRideTypeAvailableResponseModel.getMsg());

                        }

                    }

                }
            });

        } else {

            Utils.displayError(findViewById(android.R.id.content), getResources().getString(R.string.please_choose_brand));

        }

    }

    /**
     * Image taps always go through the permission check before the picker opens.
     */
    public void onVehicleImageClicked(View view) {

        checkExternalPermission();

    }

    /**
     * Request code 6 is the one onActivityResult checks to handle the picked image.
     */
    private void openPickerDialog() {

        Intent intent = ImagePicker.getPickImageIntent(this);

        startActivityForResult(intent, 6);
    }

    /**
     * On API 23 and later, opens the picker at once if write-storage permission is granted;
     * otherwise asks for read and write with request code 7.
     */
    private void checkExternalPermission() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            int writePermission = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);

            if (writePermission == PackageManager.PERMISSION_GRANTED) {

                openPickerDialog();

            } else {

                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 7);

            }

        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // grantResults follows the order of the requested array, so index 0 is the read
        // permission; the picker opens only when that one was granted.
        if (requestCode == 7 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            openPickerDialog();

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == 6 && resultCode == RESULT_OK) {

            // The picked path is kept in imageUploadpath for the later upload and for the image
            // check in isValidInputs. A null path shows an error instead of a preview and keeps
            // the image shown before.
            String path = ImagePicker.getImagePath(this, resultCode, data);

            if (path != null) {

                imageUploadpath = path;

                // Cleared so the save path uploads the newly picked file instead of reusing the
                // old server image.
                uploadedUrl = "";

                BindingAdapter.loadImage(binding.vehicleImage, imageUploadpath, getResources().getDrawable(R.drawable.profile_placeholder));

            } else {

                displayError(getResources().getString(R.string.unable_to_select_image));

            }

        } else {

            // Results for any other request code go to the base class.
            super.onActivityResult(requestCode, resultCode, data);

        }

    }

    /**
     * Uploads the file at imageUploadpath. On success the returned URL goes into uploadedUrl,
     * which the add or update body then sends. On an error the action button is enabled again.
     */
    private void uploadImage() {

        commonViewModel.uploadImage(getInputForAPIUploadImage()).observe(this, new Observer<ImageUploadResponseModel>() {
            @Override
            public void onChanged(ImageUploadResponseModel imageUploadResponseModel) {

                if (imageUploadResponseModel.getError()) {

                    binding.onActionText.setEnabled(true);

                    onFailureResponse(imageUploadResponseModel.getMsg());

                } else {

                    uploadedUrl = imageUploadResponseModel.getData().getImageUrl();

                    onUploadImageSuccessRespone();

                }

            }
        });

    }

    /**
     * Also called directly by the action button when the image is already on the server, not only
     * after an upload. Sends add or update according to isEdit, and on an error enables the action
     * button again.
     */
    private void onUploadImageSuccessRespone() {

        commonViewModel.addVehicleResponseModel(getInputForVehicleValues()).observe(this, new Observer<AddVehicleResponseModel>() {
            @Override
            public void onChanged(AddVehicleResponseModel addVehicleResponseModel) {

                if (addVehicleResponseModel != null) {

                    if (addVehicleResponseModel.isError()) {

                        binding.onActionText.setEnabled(true);

                        onFailureResponse(addVehicleResponseModel.getMsg());

                    } else {

                        if (!isEdit) {

                            // The add response data must be a decimal integer string, the new
                            // vehicle's id, or parseInt throws.
                            vehicleID = Integer.parseInt(addVehicleResponseModel.getData());

                            displayError(addVehicleResponseModel.getMsg());

                            // After a successful add the driver goes on to the vehicle's
                            // documents, and this screen closes so back does not return to the
                            // filled form.
                            Intent intent = new Intent(AddVehicleActivity.this, DocumentActivity.class);

                            intent.putExtra("isvehicle", true);

                            intent.putExtra("vehicleId", vehicleID);

                            startActivity(intent);

                            finish();

                        } else {

                            displayError(addVehicleResponseModel.getMsg());

                            finish();

                        }

                    }

                }

            }
        });

    }

    /**
     * isEdit picks both the endpoint and the body, and only the update body carries vehicleId.
     */
    private InputForAPI getInputForVehicleValues() {

        if (isEdit) {

            return getInputForUpdateVehicle();

        } else {

            return getInputForAddVehicle();

        }

    }

    private InputForAPI getInputForAddVehicle() {

        InputForAPI inputForAPI = new InputForAPI(this);

        inputForAPI.setJsonObject(getBodyForAddVehicle());

        inputForAPI.setHeaders(ApiCall.getHeaders(this));

        inputForAPI.setUrl(UrlHelper.ADD_VEHICLE);

        return inputForAPI;

    }

    private InputForAPI getInputForUpdateVehicle() {

        InputForAPI inputForAPI = new InputForAPI(this);

        inputForAPI.setJsonObject(getBodyForUpdateVehicle());

        inputForAPI.setHeaders(ApiCall.getHeaders(this));

        inputForAPI.setUrl(UrlHelper.UPDATE_VEHICLE);

        return inputForAPI;

    }

    /**
     * Brand, model and seats are sent as the displayed texts, not ids. Only the plate is trimmed;
     * year and color go as typed.
     */
    private JSONObject getBodyForAddVehicle() {

        JSONObject object = new JSONObject();

        try {

            object.put("imageUrl", uploadedUrl);

            object.put("vehicleBrand", binding.userCarBrand.getText().toString());

            object.put("vehicleModel", binding.userCarModel.getText().toString());

            object.put("seats", binding.userCarSeatNumbers.getText().toString());

            object.put("noPlate", binding.userCarnumber.getText().toString().trim());

            // Service types go as the string form of whatever getSelectedItemsId returns, the same
            // value isValidInputs checked for emptiness.
            object.put("serviceType", typeAddedAdapter.getSelectedItemsId().toString());

            object.put("year", binding.userCarYear.getText().toString());

            object.put("color", binding.userCarColor.getText().toString());

        } catch (JSONException e) {

            e.printStackTrace();

        }

        return object;

    }

    /**
     * Same fields as the add body plus vehicleId, taken again from the "vehicle" intent extra as a
     * string.
     */
    private JSONObject getBodyForUpdateVehicle() {

        JSONObject object = new JSONObject();

        try {

            object.put("imageUrl", uploadedUrl);

            object.put("vehicleId", getIntent().getStringExtra("vehicle"));

            object.put("vehicleBrand", binding.userCarBrand.getText().toString());

            object.put("vehicleModel", binding.userCarModel.getText().toString());

            object.put("seats", binding.userCarSeatNumbers.getText().toString());

            object.put("noPlate", binding.userCarnumber.getText().toString().trim());

            object.put("serviceType", typeAddedAdapter.getSelectedItemsId().toString());

            object.put("year", binding.userCarYear.getText().toString());

            object.put("color", binding.userCarColor.getText().toString());

        } catch (JSONException e) {

            e.printStackTrace();

        }

        return object;

    }

    private void showNoInternetDialog() {

        noInternetDialog = new NoInternetDialog(this);

        noInternetDialog.show();

        // The dialog only closes once the connection returns. In edit mode the vehicle's details
        // are loaded again if they have not come yet.
        noInternetDialog.setOnConnected(new InternetCallback() {
            @Override
            public void onConnected() {

                noInternetDialog.dismiss();

                if (isEdit && vehicleDetailResponse == null) {

                    getVehicleDetails(getIntent().getStringExtra("vehicle"));

                }

            }
        });

    }

    /**
     * Builds a file upload request with the file at imageUploadpath and the body {"type":
     * "vehicle"}.
     */
    private InputForAPI getInputForAPIUploadImage() {

        InputForAPI inputForAPI = new InputForAPI(this);

        inputForAPI.setUrl(UrlHelper.FILE_UPLOAD);

        inputForAPI.setFile(new File(imageUploadpath));

        try {

            JSONObject obj = new JSONObject();

            obj.put("type", "vehicle");

            inputForAPI.setJsonObject(obj);

        } catch (JSONException e) {

            e.printStackTrace();

        }

        return inputForAPI;

    }

    /**
     * Offline errors are detected by comparing the message, ignoring case, with the no-internet
     * string resource; those open the reconnect dialog, and any other message is shown on screen.
     */
    private void onFailureResponse(String message) {

        if (message.equalsIgnoreCase(getResources().getString(R.string.error_no_internet_connection))) {

            showNoInternetDialog();

        } else {

            displayError(message);

        }

    }

    /**
     * The button's text holds the mode: when it reads the save text, the form is validated and
     * submitted; otherwise the fields are unlocked and the text becomes save. In edit mode the
     * first tap unlocks and the second saves; in add mode the text is save from the start.
     */
    public void onActionButtonClicked(View view) {

        if (binding.onActionText.getText().toString().equalsIgnoreCase(getResources().getString(R.string.save))) {

            String value = isValidInputs();

            // isValidInputs returns the literal "true" on success, or else the message to show.
            if (value.equalsIgnoreCase("true")) {

                // A non-empty uploadedUrl means the image is already on the server: either it came
                // from the loaded vehicle or an earlier upload succeeded. In that case the upload
                // is skipped and the add/update call goes out directly. onActivityResult clears it,
                // so picking a new image always forces a fresh upload.
                if (uploadedUrl.length() > 0) {

                    // Disabled before the call, since an offline error re-enables it at once.
                    binding.onActionText.setEnabled(false);

                    onUploadImageSuccessRespone();

                } else {

                    // The upload answers asynchronously, so disabling the button just after
                    // starting it still blocks a second tap; the upload observer enables it again
                    // on an error.
                    uploadImage();

                    binding.onActionText.setEnabled(false);

                }

            } else {

                displayError(value);

            }

        } else {

            enableAllFields();

            binding.onActionText.setText(getResources().getString(R.string.save));

        }

    }

    /**
     * Checks run in a fixed order, and the first failure's message is returned: image, brand,
     * model, seats, plate, year, color, then service types. For example, with an image and brand
     * chosen but the model text still the placeholder, the result is please_choose_model.
     */
    private String isValidInputs() {

        String message = "";

        // Either a newly picked local file or an image already on the server is enough.
        if (imageUploadpath.length() == 0 && uploadedUrl.length() == 0) {

            message = getString(R.string.choose_any_vehicle_image);

        } else if (binding.userCarBrand.getText().toString().equalsIgnoreCase(getString(R.string.select_any_brand))) {

            message = getString(R.string.please_choose_brand);

        } else if (binding.userCarModel.getText().toString().equalsIgnoreCase(getString(R.string.select_any_model))) {

            message = getString(R.string.please_choose_model);

        } else if (binding.userCarSeatNumbers.getText().toString().equalsIgnoreCase(getString(R.string.select_number_of_seats))) {

            message = getString(R.string.please_choose_car_sears);

        } else if (binding.userCarnumber.getText().toString().trim().length() == 0) {

            message = getString(R.string.enter_valid_car_number);

        } else if (binding.userCarYear.getText().toString().trim().length() == 0) {

            message = getString(R.string.enter_valid_car_year);

        } else if (binding.userCarColor.getText().toString().trim().length() == 0) {

            message = getString(R.string.enter_valid_car_color);

        } else if (typeAddedAdapter.getSelectedItemsId().length() == 0) {

            message = getString(R.string.choose_any_one_service_type);

        } else {

            message = "true";

        }

        return message;

    }

    /**
     * Deletes at once, with no confirmation step in this code.
     */
    public void onDeleteClicked(View view) {

        deleteVehicle();

    }

    /**
     * On success shows the server message and closes the screen; on an error passes the message to
     * onFailureResponse. A null response does nothing.
     */
    private void deleteVehicle() {

        commonViewModel.flagCheckResponse(getInputForDeleteVehicle()).observe(this, new Observer<FlagCheckResponseModel>() {
            @Override
            public void onChanged(FlagCheckResponseModel flagCheckResponseModel) {

                if (flagCheckResponseModel != null) {

                    if (flagCheckResponseModel.isError()) {

                        onFailureResponse(flagCheckResponseModel.getMsg());

                    } else {

                        displayError(flagCheckResponseModel.getMsg());

                        finish();

                    }

                }

            }
        });

    }

    private InputForAPI getInputForDeleteVehicle() {

        InputForAPI inputForAPI = new InputForAPI(this);

        inputForAPI.setJsonObject(getBodyForDeleteVehicle());

        inputForAPI.setHeaders(ApiCall.getHeaders(this));

        inputForAPI.setUrl(UrlHelper.DELETE_VEHICLE);

        return inputForAPI;
    }

    /**
     * Body is {"vehicleId": id}, read from the "vehicle" intent extra as a string.
     */
    private JSONObject getBodyForDeleteVehicle() {

        JSONObject object = new JSONObject();

        try {

            object.put("vehicleId", getIntent().getStringExtra("vehicle"));

        } catch (JSONException e) {

            e.printStackTrace();

        }

        return object;

    }

}
