/*
 * A modal loading dialog that shows the fullscreen_progressbar layout over a transparent window
 * and starts its Lottie animation as soon as it is built. Neither back nor an outside touch closes
 * it, so the caller must dismiss it.
 */
package com.app.taxidriverapp.helpers;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.airbnb.lottie.LottieAnimationView;
import com.app.taxidriverapp.R;

public class ProgressBarDialog extends Dialog {

    public ProgressBarDialog(Context context){
        super(context);
        // The no-title feature has to be requested before setContentView below, because Android
        // rejects window feature requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        setContentView(R.layout.fullscreen_progressbar);
        LottieAnimationView lottieAnimationView = findViewById(R.id.animation_view);
        lottieAnimationView.playAnimation();

    }
}
