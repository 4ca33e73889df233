/*
 * Bundles what a caller builds before handing one request to a repository or view model: create it
 * with a context, set the url and, where needed, the body, headers or file. The getters return the
 * held objects themselves, so adding to the map from getHeaders or the object from getJsonObject
 * changes this input directly. Each setter replaces its field outright.
 */
package com.app.taxidriverapp.networkcall.apicall;

import android.content.Context;

import org.json.JSONObject;

import java.io.File;
import java.util.HashMap;

/**
 * What ApiCall needs for one request: the url, the JSON body, the headers, the file to upload and
 * the context for messages. The body starts as {} and the headers as an empty map, so an input
 * that sets neither still works (an empty body makes CommonRepository use GET).
 */
public class InputForAPI {
    /**
     * Final and set only in the constructor; every other field can be replaced at any time.
     */
    private final Context context;
    private String url;
    private JSONObject jsonObject = new JSONObject();
    private HashMap<String, String> headers = new HashMap<>();
    /**
     * Null unless setFile is called.
     */
    private File file;

    public InputForAPI(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public JSONObject getJsonObject() {
        return jsonObject;
    }

    public void setJsonObject(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }

    public HashMap<String, String> getHeaders() {
        return headers;
    }

    public void setHeaders(HashMap<String, String> headers) {
        this.headers = headers;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }
}
