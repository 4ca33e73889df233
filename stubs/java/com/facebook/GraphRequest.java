package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Facebook SDK's GraphRequest ("me" requests only). It answers for the stand-in
 * account: id from the token, first_name, last_name and email from the system properties
 * facebook.standin.first_name, .last_name and .email. Only the requested fields among these are
 * in the answer (just the id when no "fields" parameter is set).
 */
public class GraphRequest {

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    /**
     * Calls back later on the main looper.
     */
    public void executeAsync() {
        // Returns nothing and contacts no server, unlike the SDK's, which sends the request and
        // returns a GraphRequestAsyncTask.
        Map<String, String> account = new HashMap<>();
        account.put("id", accessToken.getUserId());
        account.put("first_name", System.getProperty("facebook.standin.first_name", "Stand"));
        account.put("last_name", System.getProperty("facebook.standin.last_name", "In"));
        account.put("email", System.getProperty("facebook.standin.email", "standin@example.com"));
        List<String> fields = Arrays.asList(parameters.getString("fields", "id").replace(" ", "").split(","));
        account.keySet().retainAll(fields);
        JSONObject me = new JSONObject(account);
        // The response is empty. The SDK's carries the raw answer and any error through getError.
        new Handler(Looper.getMainLooper()).post(() -> callback.onCompleted(me, new GraphResponse()));
    }
}
