/*
 * Base screen for most activities here. On creation it starts the background location service, but
 * only when the stored flags say the user is logged in and online. It then subscribes to the
 * application's service-status bus, which starts or stops that service on later messages. Start
 * and stop each check first whether the service is already running, so a repeated message does
 * nothing. The subscription lives in one composite that is cleared when the screen is destroyed.
 */
package com.app.taxidriverapp.view.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;

import com.app.taxidriverapp.AppController;
import com.app.taxidriverapp.backgroundservices.LocationService;
import com.app.taxidriverapp.helpers.prefhandler.SharedHelper;
import com.app.taxidriverapp.networkcall.apicall.NoInternetDialog;
import com.app.taxidriverapp.viewmodel.CommonViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.socket.client.Socket;

public class BaseActivity extends AppCompatActivity {
    public Socket socket;
    private SharedHelper sharedHelper;
    private AlertDialog gpsAlertDialog;
    CommonViewModel commonViewModel;
    /**
     * Subclasses create and show this when a request fails for lack of connection.
     */
    public NoInternetDialog noInternetDialog;
    // Bus subscriptions of this screen, disposed when it is destroyed.
    final CompositeDisposable disposables = new CompositeDisposable();
    private String TAG = BaseActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedHelper = new SharedHelper(this);
        commonViewModel = ViewModelProviders.of(this).get(CommonViewModel.class);
        // Only logs whether the location service is already running; the result is not used.
        Log.d("SplashActivity", "" + isMyServiceRunning());
        // Both stored flags must hold, so a logged-in user who is offline gets no service.
        if (sharedHelper.getIsUserLoggedIn()) {
            if (sharedHelper.isUserOnline()) {
                startLocationService();
            }
        }
        startListening();

    }

    public AppController getApplicationClass() {
        return (AppController) getApplication();
    }

    /**
     * Every live screen built on this class adds its own subscriber, so one bus message reaches
     * each of them; after the first screen acts, the running-service checks make the other calls
     * do nothing.
     */
    private void startListening() {
        disposables.add(getApplicationClass().getRxBusServiceStatus().toObservable()
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(final String s) {
                        // The service calls are moved to the main thread, since the bus may emit
                        // from another one.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Only "start", in any letter case, starts the service; every
                                // other value stops it.
                                if (s.equalsIgnoreCase("start")) {
                                    startLocationService();
                                } else {
                                    stopLocationService();
                                }
                            }
                        });

                    }
                }));
    }

    @Override
    protected void onDestroy() {
        // clear() disposes the bus subscription, so the bus stops calling into this destroyed
        // screen.
        disposables.clear();
        super.onDestroy();
    }


    private boolean isMyServiceRunning() {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (LocationService.class.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    private void startLocationService() {
        if (!isMyServiceRunning()) {
            Intent intent = new Intent(this, LocationService.class);
            intent.putExtra("type", "start");
            getApplicationContext().startService(intent);
        }
    }

    private void stopLocationService() {
        if (isMyServiceRunning()) {
            Intent intent = new Intent(this, LocationService.class);
            intent.putExtra("type", "stop");
            // Stopping is also sent through startService, with the "stop" type extra for the
            // service to act on.
            getApplicationContext().startService(intent);

        }
    }

}
