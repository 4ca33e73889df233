package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;

/**
 * Stand-in for the Facebook SDK's LoginManager. Facebook login needs the Facebook app or web site,
 * which cannot be reached here, so every login succeeds at once with one stand-in account whose
 * id is the system property facebook.standin.id. The result goes straight to the registered
 * callback on the main looper, not through an activity result.
 */
public class LoginManager {

    private static final LoginManager instance = new LoginManager();

    private FacebookCallback<LoginResult> callback;

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        return instance;
    }

    /**
     * The latest registered callback gets the login results.
     */
    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        // The callback manager is ignored. The SDK's registers the callback with it, and results
        // then only arrive when onActivityResult is passed on to it. The fragment, activity and
        // permissions given to logInWithReadPermissions are ignored too.
        this.callback = callback;
    }

    public void logInWithReadPermissions(Fragment fragment, Collection<String> permissions) {
        logIn();
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        logIn();
    }

    private void logIn() {
        String id = System.getProperty("facebook.standin.id", "100000000000001");
        LoginResult result = new LoginResult(new AccessToken("standin-token-" + id, id));
        FacebookCallback<LoginResult> target = callback;
        if (target != null) new Handler(Looper.getMainLooper()).post(() -> target.onSuccess(result));
    }
}
