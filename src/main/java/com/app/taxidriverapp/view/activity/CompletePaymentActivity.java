/*
 * Asks the driver to confirm payment with a slide gesture. A completed slide finishes the screen
 * with RESULT_OK. The layout's back control, and the system back path after its default handling,
 * both go through onFailureResult, which sets RESULT_CANCELED and finishes.
 */
package com.app.taxidriverapp.view.activity;

import android.os.Bundle;
import android.view.View;

import com.app.taxidriverapp.R;
import com.ncorti.slidetoact.SlideToActView;

public class CompletePaymentActivity extends BaseActivity {

    SlideToActView slideButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complete_payment);
        slideButton = findViewById(R.id.slideButton);
        slideButton.setOnSlideCompleteListener(new SlideToActView.OnSlideCompleteListener() {
            @Override
            public void onSlideComplete(SlideToActView view) {
                // A completed slide is the only path to the success result.
                onSwipeActionCompleted();
            }
        });
    }

    private void onSwipeActionCompleted() {
        onSuccessResult();
    }

    private void onSuccessResult() {
        setResult(RESULT_OK);
        finish();
    }

    public void onFailureResult() {
        setResult(RESULT_CANCELED);
        finish();
    }

    public void onBackPressed(View view) {
        onFailureResult();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs the default back handling first, then the same cancel path as the layout's back
        // control.
        onBackPressed(null);
    }
}
