/*
 * Screen for viewing and uploading one document for a driver or a vehicle. onCreate reads the
 * document type, the vehicle flag and the vehicle id from the extras, shows any existing file URL,
 * and requests the stored document from the vehicle or driver endpoint to show its image. A tap
 * checks storage permission (request 7), opens the image picker (request 6), compresses the chosen
 * file and sends it to the file-upload endpoint. The returned URL is then posted to the
 * document-update or vehicle-document-upload endpoint, and on success the screen closes with a
 * slide-down animation. Failures show a message, or for no connection a dialog whose reconnect
 * callback repeats the image upload.
 */
package com.app.taxidriverapp.view.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.app.taxidriverapp.R;
import com.app.taxidriverapp.helpers.ImagePicker;
import com.app.taxidriverapp.helpers.UrlHelper;
import com.app.taxidriverapp.helpers.Utils;
import com.app.taxidriverapp.helpers.interfaces.InternetCallback;
import com.app.taxidriverapp.model.apiresponsemodel.FlagCheckResponseModel;
import com.app.taxidriverapp.model.apiresponsemodel.GetProviderListDocumentsModel;
import com.app.taxidriverapp.model.apiresponsemodel.ImageUploadResponseModel;
import com.app.taxidriverapp.networkcall.ImageLoader;
import com.app.taxidriverapp.networkcall.apicall.ApiCall;
import com.app.taxidriverapp.networkcall.apicall.InputForAPI;
import com.app.taxidriverapp.networkcall.apicall.NoInternetDialog;
import com.app.taxidriverapp.view.adapter.BindingAdapter;
import com.app.taxidriverapp.viewmodel.CommonViewModel;
import com.app.taxidriverapp.viewmodel.DocumentListViewModel;
import com.example.compressor.Compressor;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadDocumentActivity extends BaseActivity implements View.OnClickListener {

    protected TextView toolbarText;
    protected ImageView docImage;
    protected ImageView closeIcon;


    protected ImageView docimage;
    /**
     * Set from the "isvehicle" extra. getBoolean returns false when that key is missing.
     */
    private Boolean isVehicle;
    CommonViewModel commonViewModel;

    DocumentListViewModel viewModel;

    GetProviderListDocumentsModel.Data documentData;
    /**
     * Path of the picked image. It is filled in onActivityResult and read by
     * getInputForAPIUploadImage, so it must be set before uploadImage runs.
     */
    private String imageUploadpath = "";
    /**
     * Set from the "vehicleId" extra. getInt returns 0 when that key is missing. It is sent in the
     * vehicle list and upload bodies.
     */
    private int vehicleID;


    private int documentID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_upload_document);

        commonViewModel = ViewModelProviders.of(this).get(CommonViewModel.class);

        viewModel = ViewModelProviders.of(this).get(DocumentListViewModel.class);

        // initView must run first because setValues writes to toolbarText and docImage. setValues
        // must run before checkDocumentType because that reads isVehicle and documentData.
        initView();
        setValues();
        checkDocumentType();

    }


    private void checkDocumentType() {
        if (isVehicle) {
            documentview(getInputForVehicleDocumentListing());
        } else {
            documentview(getInputForDocumentListing());
        }
    }

    /**
     * Only the first record in the response is used: vehicle records give getProviderfile and
     * driver records give getFile. Null or empty data leaves the image as setValues left it.
     */
    private void documentview(InputForAPI inputForAPI) {
        viewModel.getDocumentList(inputForAPI).observe(this, new Observer<GetProviderListDocumentsModel>() {
            @Override
            public void onChanged(GetProviderListDocumentsModel getProviderListDocumentsModel) {
                if (getProviderListDocumentsModel != null) {

                    if (getProviderListDocumentsModel.getError()) {
                        onFailureResponse(getProviderListDocumentsModel.getMsg());
                    } else if (getProviderListDocumentsModel.getData() != null && getProviderListDocumentsModel.getData().size() != 0) {
                        if (isVehicle) {
                            LoadImage(getProviderListDocumentsModel.getData().get(0).getProviderfile());

                        } else {
                            LoadImage(getProviderListDocumentsModel.getData().get(0).getFile());
                        }

                    }

                }

            }
        });
    }

    private void LoadImage(String path)
    {
        // Passes the document placeholder drawable, together with the path, to the shared binding
        // adapter.
        BindingAdapter.loadImage(docImage,path,getResources().getDrawable(R.drawable.document_placeholder));
    }

    /**
     * Driver body is {"id": document type id}.
     */
    private JSONObject getBodyForDocumentListing() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", documentData.getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * In the vehicle body, "id" holds the vehicle id and "DocumentTypeId" holds the type. For
     * example, vehicle 12 and type 3 give {"id":12,"DocumentTypeId":3}.
     */
    private JSONObject getBodyForVehicleDocumentListing() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", vehicleID);
            jsonObject.put("DocumentTypeId", documentData.getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    private InputForAPI getInputForDocumentListing() {
        InputForAPI inputForAPI = new InputForAPI(this);
        inputForAPI.setJsonObject(getBodyForDocumentListing());
        inputForAPI.setUrl(UrlHelper.GET_DOCUMENT_View);
        // Both listing requests carry the ApiCall headers; the file upload in
        // getInputForAPIUploadImage sets none.
        inputForAPI.setHeaders(ApiCall.getHeaders(this));
        return inputForAPI;
    }


    private InputForAPI getInputForVehicleDocumentListing() {
        InputForAPI inputForAPI = new InputForAPI(this);
        inputForAPI.setJsonObject(getBodyForVehicleDocumentListing());
        inputForAPI.setUrl(UrlHelper.GET_VEHICLE_DOCUMENT_View);
        inputForAPI.setHeaders(ApiCall.getHeaders(this));
        return inputForAPI;
    }


    /**
     * Extras are read only when present. The toolbar shows the "please upload your" text, a space
     * and the document name. An existing file URL is loaded only when it is non-null and
     * non-empty.
     */
    private void setValues() {
        if (getIntent().getExtras() != null) {
            documentData = getIntent().getExtras().getParcelable("type");
            isVehicle = getIntent().getExtras().getBoolean("isvehicle");
            vehicleID = getIntent().getExtras().getInt("vehicleId");//specific vehicle id
            Log.d("Vehicle", vehicleID + "");
        }

        toolbarText.setText(commonViewModel.getCombinedStrings(getString(R.string.please_upload_your), " ", documentData.getName()));
        if (documentData.getFileUrl() != null && !documentData.getFileUrl().equalsIgnoreCase("")) {
            ImageLoader imageLoader = new ImageLoader(this);
            imageLoader.load(documentData.getFileUrl(), docImage, ContextCompat.getDrawable(this, R.drawable.document_placeholder));
        }

    }


    /**
     * Overload with a View parameter for layout click bindings; it forwards to the real back
     * handling.
     */
    public void onBackPressed(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Exit animation: this screen slides down and the previous one does not animate.
        overridePendingTransition(R.anim.no_animation, R.anim.slide_down_to_bottom);

    }


    @Override
    public void onClick(View view) {

        // Only the close icon has a case here; clicks with any other id do nothing.
        switch (view.getId()) {
            case R.id.closeIcon:
                onBackPressed();
                break;
        }

    }

    private void initView() {

        docImage = findViewById(R.id.image_doc);
        closeIcon = findViewById(R.id.closeIcon);
        closeIcon.setOnClickListener(this);

        toolbarText = findViewById(R.id.toolbarText);

    }


    public void onTapClicked(View view) {
        checkExternalPermission();
    }

    private void openPickerDialog() {
        Intent chooseImageIntent = ImagePicker.getPickImageIntent(this);
        startActivityForResult(chooseImageIntent, 6);
    }


    /**
     * Checks only the write permission but asks for both read and write under request code 7. If
     * the permission is already granted, the picker opens at once.
     */
    private void checkExternalPermission() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                openPickerDialog();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        7);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result, the read permission, is checked before opening the picker. A
        // denial or an empty result does nothing.
        if (requestCode == 7 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openPickerDialog();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only picker request 6 with RESULT_OK. A null path shows "unable to select
        // image", and every other result goes to super.
        if (requestCode == 6 && resultCode == RESULT_OK) {
            imageUploadpath = ImagePicker.getImagePath(this, resultCode, data);
            if (imageUploadpath != null) {
                uploadImage();
            } else {
                displayError(getResources().getString(R.string.unable_to_select_image));
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void uploadImage() {

        // An error response goes to onFailureResponse. On success, the image URL from the response
        // is passed on to record the document.
        commonViewModel.uploadImage(getInputForAPIUploadImage()).observe(this, new Observer<ImageUploadResponseModel>() {
            @Override
            public void onChanged(ImageUploadResponseModel imageUploadResponseModel) {
                if (imageUploadResponseModel.getError()) {
                    onFailureResponse(imageUploadResponseModel.getMsg());
                } else {
                    onUploadImageSuccessRespone(imageUploadResponseModel.getData().getImageUrl());
                }
            }
        });
    }

    private void showNoInternetDialog() {

        noInternetDialog = new NoInternetDialog(this);
        noInternetDialog.show();
        // The retry repeats the image upload, not the document listing, so the picked file is
        // compressed and sent again.
        noInternetDialog.setOnConnected(new InternetCallback() {
            @Override
            public void onConnected() {
                uploadImage();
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

    /**
     * Builds an object with "fieldName" and "data" keys from the two arguments.
     */
    private JSONObject getInputData(String fieldName, String data) throws JSONException {
        JSONObject object = new JSONObject();
        object.put("fieldName", fieldName);
        object.put("data", data);

        return object;
    }


    /**
     * After the file upload, the returned URL is recorded against the document through the vehicle
     * endpoint or the driver endpoint, chosen by isVehicle.
     */
    private void onUploadImageSuccessRespone(String path) {
        if (isVehicle) {
            updateInputs(getInputForAPIVechileUploadImage(path));

        } else {
            updateInputs(getInputForAPI(path));

        }


    }


    /**
     * Driver update body is {"docType": document type id, "path": uploaded URL}.
     */
    private InputForAPI getInputForAPI(String path) {
        InputForAPI inputForAPI = new InputForAPI(this);
        inputForAPI.setUrl(UrlHelper.UPDATE_DOCUMET);
        inputForAPI.setHeaders(ApiCall.getHeaders(this));
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("docType", documentData.getId());
            jsonObject.put("path", path);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        inputForAPI.setJsonObject(jsonObject);

        return inputForAPI;
    }

    public void updateInputs(InputForAPI inputForAPI) {
        // Both outcomes show the server message with Utils.displayError. Only success also closes
        // the screen, through onBackPressed, so the slide-down exit animation applies.
        commonViewModel.flagCheckResponse(inputForAPI).observe(this, new Observer<FlagCheckResponseModel>() {
            @Override
            public void onChanged(FlagCheckResponseModel response) {
                if (response.isError()) {
                    displayError(response.getMsg());
                } else {
                    displayError(response.getMsg());
                    UploadDocumentActivity.this.onBackPressed();
                }
            }
        });

    }


    private InputForAPI getInputForAPIUploadImage() {

        InputForAPI inputForAPI = new InputForAPI(this);
        inputForAPI.setUrl(UrlHelper.FILE_UPLOAD);

        // The picked file is compressed with Compressor's default settings, and the compressed
        // copy is the one uploaded.
        File compressedImage = Compressor.getDefault(this).compressToFile(new File(imageUploadpath));

        inputForAPI.setFile(compressedImage);
        try {
            // The body tags the upload as "documents". Failures inside put are only printed, and
            // the request still returns.
            inputForAPI.setJsonObject(new JSONObject().put("type", "documents"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return inputForAPI;
    }

    /**
     * Same as getInputForAPI, with "vehicleId" added so the document is attached to that vehicle.
     */
    private InputForAPI getInputForAPIVechileUploadImage(String path) {
        InputForAPI inputForAPI = new InputForAPI(this);
        inputForAPI.setUrl(UrlHelper.VEHICLE_DOCUMENT_UPLOAD);
        inputForAPI.setHeaders(ApiCall.getHeaders(this));
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("docType", documentData.getId());
            jsonObject.put("vehicleId", vehicleID);
            jsonObject.put("path", path);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        inputForAPI.setJsonObject(jsonObject);

        return inputForAPI;
    }


    private void displayError(String message) {
        Utils.displayError(findViewById(android.R.id.content), message);
    }


}
