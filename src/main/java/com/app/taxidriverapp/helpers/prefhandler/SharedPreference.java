/*
 * Wraps the app-private preferences file named "Cache", storing strings, booleans and
 * Gson-serialised objects by key. Each method looks the file up again by name. Writes use apply(),
 * which updates the in-memory values at once and saves to disk in the background. Unset keys read
 * as an empty string, as false, or as null for objects.
 */
package com.app.taxidriverapp.helpers.prefhandler;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

public class SharedPreference {
    public Context context;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;

    public SharedPreference(Context context) {
        this.context = context;
    }

    public void putKey(String key, String value) {
        sharedPreferences = context.getSharedPreferences("Cache", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public void putBoolean(String key, boolean value) {
        sharedPreferences = context.getSharedPreferences("Cache", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public void saveObjectToSharedPreference(String serializedObjectKey, Object object) {
        sharedPreferences = context.getSharedPreferences("Cache", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(serializedObjectKey, new Gson().toJson(object));
        editor.apply();
    }

    /**
     * Returns null when the key is absent.
     */
    public <GenericClass> GenericClass getSavedObjectFromPreference(String key, Class<GenericClass> classType) {
        sharedPreferences = context.getSharedPreferences("Cache", Context.MODE_PRIVATE);
        // Checking contains first tells an unset key apart from stored JSON, so an absent key
        // yields null instead of parsing an empty string.
        if (sharedPreferences.contains(key)) {
            return new Gson().fromJson(sharedPreferences.getString(key, ""), classType);
        }
        return null;
    }

    public String getKey(String key) {
        sharedPreferences = context.getSharedPreferences("Cache", Context.MODE_PRIVATE);
        // The empty-string default lets SharedHelper call length() on the result without a null
        // check.
        return sharedPreferences.getString(key, "");
    }

    public boolean getBoolean(String key) {
        sharedPreferences = context.getSharedPreferences("Cache", Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(key, false);
    }
}
