/*
 * Shows a full-screen dialog while the device has no network and offers a retry. Tapping try again
 * checks connectivity again with Utils.isNetworkConnected. If the device is connected, the dialog
 * dismisses itself and then notifies the InternetCallback given through setOnConnected. Otherwise
 * the message text shakes and the dialog stays open.
 */
package com.app.taxidriverapp.networkcall.apicall;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.app.taxidriverapp.R;
import com.app.taxidriverapp.helpers.Utils;
import com.app.taxidriverapp.helpers.interfaces.InternetCallback;

/**
 * <h1>NoInternetDialog</h1>
 * <p>NoInternetDialog is used if there is no internet connection
 * </p>
 */

public class NoInternetDialog extends Dialog {
    private TextView try_again,no_internet_connection_text;
    private InternetCallback internetCallback;
    public NoInternetDialog(Context context) {
        this(context, R.style.FullScreenDialog);
    }

    private NoInternetDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.no_internet_dialog);
        // Back presses and outside touches cannot close it, so within this class a successful
        // retry is the only way out.
        setCancelable(false);
        Window window = getWindow();
        // The window is checked for null before use, and it is stretched to fill the screen and
        // anchored to the bottom.
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.BOTTOM);
            window.getAttributes().windowAnimations = R.style.DialogAnimation;
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        try_again = findViewById(R.id.try_again);
        no_internet_connection_text=findViewById(R.id.no_internet_connection_text);
        try_again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(Utils.isNetworkConnected(getContext())){
                    dismiss();
                    // dismiss runs before the callback. If setOnConnected was never called, this
                    // line throws NullPointerException.
                    internetCallback.onConnected();
                }else{
                    shakeAnimation();
                }
            }
        });
    }
    private void shakeAnimation(){
        no_internet_connection_text.startAnimation(AnimationUtils.loadAnimation(getContext(),
                R.anim.shake_animation));
    }
    public void setOnConnected(InternetCallback internetCallback){
        this.internetCallback=internetCallback;
    }
}
