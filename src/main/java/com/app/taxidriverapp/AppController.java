/*
 * Keeps one application object reachable from static code: onCreate stores the instance, and
 * getInstance and getContext hand it out. It owns a Volley queue built lazily and shared by every
 * request, and four event buses created with the application, so every caller of a getter gets the
 * same bus object. Static callers must run after onCreate; before it, both static getters return
 * null.
 */
package com.app.taxidriverapp;

import android.app.Application;
import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.app.taxidriverapp.helpers.rxbus.RxBusLocation;
import com.app.taxidriverapp.helpers.rxbus.RxBusNotification;
import com.app.taxidriverapp.helpers.rxbus.RxBusOnlineOfflineNotification;
import com.app.taxidriverapp.helpers.rxbus.RxBusServiceStatus;

/**
 * The application: holds the one Volley request queue and the app-wide RxBus instances, and gives
 * the application context to code that has none of its own.
 */
public class AppController extends Application {
    public static final String TAG = AppController.class.getSimpleName();
    /**
     * Set in onCreate and never reassigned or cleared by this class.
     */
    private static AppController instance;
    private RequestQueue requestQueue;
    private final RxBusNotification rxBusNotification = new RxBusNotification();
    private final RxBusLocation rxBusLocation = new RxBusLocation();
    private final RxBusServiceStatus rxBusServiceStatus = new RxBusServiceStatus();
    private final RxBusOnlineOfflineNotification rxBusOnlineOfflineNotification = new RxBusOnlineOfflineNotification();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static AppController getInstance() {
        return instance;
    }

    /**
     * The application itself, so getApplicationContext() on it is this AppController too.
     */
    public static Context getContext() {
        return instance;
    }

    /**
     * The queue is created on the first request.
     */
    public <T> void addToRequestQueue(Request<T> request) {
        if (requestQueue == null) {
            // Volley.newRequestQueue also starts the queue's worker threads, so it is built once,
            // on the first request, and reused for all later ones.
            requestQueue = Volley.newRequestQueue(this);
        }
        // Every request carries the same tag, so all of them can be cancelled together through the
        // queue by TAG.
        request.setTag(TAG);
        requestQueue.add(request);
    }

    public RxBusNotification getRxBusNotification() {
        return rxBusNotification;
    }

    public RxBusLocation getRxBusLocation() {
        return rxBusLocation;
    }

    public RxBusServiceStatus getRxBusServiceStatus() {
        return rxBusServiceStatus;
    }

    public RxBusOnlineOfflineNotification getRxBusOnlineOfflineNotification() {
        return rxBusOnlineOfflineNotification;
    }
}
