package com.app.taxidriverapp.networkcall.apicall;

import android.content.Context;
import android.content.Intent;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.app.taxidriverapp.AppController;
import com.app.taxidriverapp.R;
import com.app.taxidriverapp.helpers.ImageUtils;
import com.app.taxidriverapp.helpers.Utils;
import com.app.taxidriverapp.helpers.prefhandler.SharedHelper;
import com.app.taxidriverapp.view.activity.SignInActivity;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <h1>ApiCall</h1>
 * <p>This class used for call the api using JsonObject Request from volley library and handle the response accordingly

 * MY_SOCKET_TIMEOUT_MS ->Socket timeout of the requests.

 *  PostMethod() - Post api call with JSON Object as body parameter
 *
 *  fileUpload() -To upload the file from file path
 *
 *  GetMethod() - Get request with token as header

 *  getHeaders() -Returns the headers with token

 *  exitApp() -Eject user from the app.
 *
 *  TAG -For log purpose</p>
 *
 */
public class ApiCall {
    private static String TAG = ApiCall.class.getSimpleName();
    /**
     * Each attempt times out after 5000 ms. The POST and GET requests use zero retries, so they
     * make exactly one attempt and the 1.0 backoff has no effect.
     */
    private static int MY_SOCKET_TIMEOUT_MS = 5000;

    /**
     * The Interface for response communication。
     */
    public interface ResponseHandler {
        void setDataResponse(JSONObject result);
        void setResponseError(String message);
    }

    /**
     * This method used for push a JSON Object Request - POST
     * to Push a Request with JSON Object body from here and this is the call back from the server
     *
     *
     * @param inputForApi consists of URL,REQUEST,HEADERS,COntext,and the object on which the Interface will push the error and response
     */
    public static void PostMethod(final InputForAPI inputForApi, final ResponseHandler volleyCallback) {
        //get the url
        String url =inputForApi.getUrl();
        final Context context = inputForApi.getContext();
        JSONObject jsonRequest =inputForApi.getJsonObject();
        final HashMap<String, String> headers =inputForApi.getHeaders();

        // When offline, nothing is queued and the caller gets the no-internet message straight
        // away, before this method returns.
        if (Utils.isNetworkConnected(context)) {
            //INternet connected
            Utils.log(TAG, "--method:post --url:" + url + " --input: "+ jsonRequest);

            //JSON REQUEST
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, jsonRequest, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    Utils.log(TAG, "url:" + url+",response: " + response);
                    // A response with an "error" field is judged by that field alone, even if it
                    // also has a "status" field.
                    if(response.has("error")){
                        // optString turns a JSON boolean into text, so both false and "false" (in
                        // any case) count as success.
                        if (response.optString("error").equalsIgnoreCase("false")) {
                            //Here I send the response back to the caller by using interface.
                            volleyCallback.setDataResponse(response);
                        } else {
                            //Send the error response to the interface.
                            volleyCallback.setResponseError(response.optString("msg"));
                        }
                    }
                    else if (response.has("status")) {
                        // Responses of this second shape report failure through "error_message"
                        // instead of "msg".
                        if (response.optString("status").equalsIgnoreCase("OK")) {
                            //Here I send the response back to the caller by using interface.
                            volleyCallback.setDataResponse(response);
                        } else {
                            //Send the error response to the interface.
                            volleyCallback.setResponseError(response.optString("error_message"));
                        }
                    } else {
                        // With neither field the response is an error, as in GetMethod.
                        volleyCallback.setResponseError(response.optString("msg"));
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Utils.log(TAG, "url:" + url+", onErrorResponse: " + error);
                    // NoConnectionError is a subclass of NetworkError, so it must be tested before
                    // the NetworkError branch. Timeouts are shown with the same no-internet
                    // message.
                    if (error instanceof TimeoutError || error instanceof NoConnectionError) {
                        volleyCallback.setResponseError(context.getResources().getString(R.string.error_no_internet_connection));
                    } else if (error instanceof AuthFailureError) {
                        // The caller gets the error first, and only then is the session marked
                        // logged out and the sign-in screen opened.
                        volleyCallback.setResponseError(context.getResources().getString(R.string.error_authentication));
                        exitApp(context);
                    } else if (error instanceof ServerError) {
                        volleyCallback.setResponseError(context.getResources().getString(R.string.error_server));
                    } else if (error instanceof NetworkError) {
                        volleyCallback.setResponseError(context.getResources().getString(R.string.error_network));
                    } else if (error instanceof ParseError) {
                        volleyCallback.setResponseError(context.getResources().getString(R.string.error_parse));
                    }
                }
            })  {
                @Override
                public Map<String, String> getHeaders() {
                    // The caller's header map is sent exactly as supplied. Build it with
                    // getHeaders(Context) to include the token.
                    return headers;
                }
            };
            // The arguments are a 5000 ms timeout, 0 retries and a 1.0 backoff multiplier.
            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(MY_SOCKET_TIMEOUT_MS, 0, 1.0f));
            AppController.getInstance().addToRequestQueue(jsonObjectRequest);

        }else{
            //Here I send the response back to the caller by using interface.
            volleyCallback.setResponseError(context.getResources().getString(R.string.error_no_internet_connection));
        }
    }

    /**
     * This method used exit the app
     * @param context contains the  instance of current app
     */

    private static void exitApp(Context context) {
        SharedHelper sharedHelper = new SharedHelper(context);
        // Only the logged-in flag is changed here; other stored values are left alone.
        sharedHelper.setIsUserLoggedIn(false);
        Intent intent = new Intent(context, SignInActivity.class);
        // Passes "skip" = true to SignInActivity.
        intent.putExtra("skip", true);
        // If SignInActivity is already in the task, the activities above it are closed and that
        // instance is reused.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * This method used to PUT all the headers to VOLLEY Request
     * @param context contains the  instance of current app
    *   @return return the hashmap with all the key value pairs
     */
    public static HashMap<String, String> getHeaders(Context context) {
        // The token is read when this method is called, so a map built before the token changes
        // still carries the old one.
        SharedHelper sharedHelper = new SharedHelper(context);
        HashMap<String, String> headers = new HashMap<>();
        headers.put("access_token", sharedHelper.getToken());
        headers.put("Content-Type", "application/json");
        headers.put("Role", "provider");
        headers.put("lang", "default");
        return headers;
    }

    /**
     * This method used for uploading the file(image)
     * @param inputForApi contains all the parameters need for upload
     */
    public static void fileUpload(final InputForAPI inputForApi,final ResponseHandler volleyCallback) {
        String url =inputForApi.getUrl();
        final Context context = inputForApi.getContext();
        // Unlike PostMethod and GetMethod, this does not check connectivity or set a retry policy,
        // so Volley's default policy applies.
        Utils.log(TAG, "--method:post --url:" + url + " --input: "+ inputForApi.getJsonObject());

        VolleyMultipartRequest volleyMultipartRequest = new VolleyMultipartRequest(Request.Method.POST, url, new Response.Listener<NetworkResponse>() {
            @Override
            public void onResponse(NetworkResponse response) {
                // The raw body is decoded with the platform default charset.
                try {
                    JSONObject result = new JSONObject(new String(response.data));
                    Utils.log(TAG, "url:" + url+",response: " + result);
                    // Every body that parses as JSON goes to setDataResponse; the "error" and
                    // "status" fields are not checked here.
                    volleyCallback.setDataResponse(result);
                } catch (JSONException e) {
                    e.printStackTrace();
                    volleyCallback.setResponseError(context.getResources().getString(R.string.error_parse));
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (error instanceof TimeoutError || error instanceof NoConnectionError) {
                    volleyCallback.setResponseError(context.getResources().getString(R.string.error_no_internet_connection));
                } else if (error instanceof AuthFailureError) {
                    // Here the session is cleared and sign-in opened before the caller hears about
                    // the error, the reverse of the order in PostMethod and GetMethod.
                    exitApp(context);
                    volleyCallback.setResponseError(context.getResources().getString(R.string.error_authentication));
                } else if (error instanceof ServerError) {
                    volleyCallback.setResponseError(context.getResources().getString(R.string.error_server));
                } else if (error instanceof NetworkError) {
                    volleyCallback.setResponseError(context.getResources().getString(R.string.error_network));
                } else if (error instanceof ParseError) {
                    volleyCallback.setResponseError(context.getResources().getString(R.string.error_parse));
                }

            }
        }) {
            /*
             * If you want to add more parameters with the image
             * you can do it here
             * here we have only one parameter with the image
             * which is type
             * */
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // A missing "type" key is sent as an empty string, because optString returns "" by
                // default.
                params.put("type",inputForApi.getJsonObject().optString("type"));
                return params;
            }

            @Override
            protected Map<String, DataPart> getByteData() {
                Map<String, DataPart> params = new HashMap<>();
                try {
                    // The image goes in the multipart part named "file", using the file's own name
                    // as the filename.
                    params.put("file", new VolleyMultipartRequest.DataPart(inputForApi.getFile().getName(), ImageUtils.convertImagetoByteData(inputForApi.getFile())));
                } catch (IOException e) {
                    // If the file cannot be read, the request is still sent, without the file
                    // part.
                    e.printStackTrace();
                }
                return params;
            }
        };
        AppController.getInstance().addToRequestQueue(volleyMultipartRequest);

        }
    /**
     * This method used for GET the json response
     * @param inputForApi contains all the parameters need for make a get request
     */
    public static void GetMethod(final InputForAPI inputForApi, final ResponseHandler volleyCallback) {
            String url =inputForApi.getUrl();
            final Context context = inputForApi.getContext();
            final HashMap<String, String> headers =inputForApi.getHeaders();
        if (Utils.isNetworkConnected(context)) {
            Utils.log(TAG, "--method: get--url:" + url);
             // This constructor sends a GET with no request body.
             JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    Utils.log(TAG, "url:" + url+",response: " + response);
                    // Only the "error" field is checked here. A response without it gives "",
                    // which is not "false", so it takes the error path with whatever "msg" holds.
                    if (response.optString("error").equalsIgnoreCase("false")) {
                        volleyCallback.setDataResponse(response);
                    } else {
                        volleyCallback.setResponseError(response.optString("msg"));
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Utils.log(TAG, "url:" + url+", onErrorResponse: " + error);
                    if (error instanceof TimeoutError || error instanceof NoConnectionError) {
                        volleyCallback.setResponseError(context.getResources().getString(R.string.error_no_internet_connection));
                    } else if (error instanceof AuthFailureError) {
                        volleyCallback.setResponseError(context.getResources().getString(R.string.error_authentication));
                        exitApp(context);
                    } else if (error instanceof ServerError) {
                        volleyCallback.setResponseError(context.getResources().getString(R.string.error_server));
                    } else if (error instanceof NetworkError) {
                        volleyCallback.setResponseError(context.getResources().getString(R.string.error_network));
                    } else if (error instanceof ParseError) {
                        volleyCallback.setResponseError(context.getResources().getString(R.string.error_parse));
                    }
                }
            })  {
                @Override
                public Map<String, String> getHeaders() {
                    return headers;
                }
            };
            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(MY_SOCKET_TIMEOUT_MS, 0, 1.0f));
             AppController.getInstance().addToRequestQueue(jsonObjectRequest);
         } else{

            volleyCallback.setResponseError(context.getResources().getString(R.string.error_no_internet_connection));
        }
    }
}
