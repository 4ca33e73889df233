/*
 * A static screen: it inflates its layout and, on back, finishes with the slide-down animation.
 * The overload that takes a View lets a click attribute in the layout reach the same path.
 */
package com.app.taxidriverapp.view.activity;

import android.os.Bundle;
import android.view.View;

import com.app.taxidriverapp.R;

/**
 * Shows only its title and a back button; there is no contact data to load.
 */
public class TrustedContactsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trusted_contacts);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The screen slides down as it came in from the bottom.
        overridePendingTransition(R.anim.no_animation, R.anim.slide_down_to_bottom);
    }

    /**
     * Click handler of the layout's back button.
     */
    public void onBackPressed(View view) {
        // Delegates to the no-argument override, so the button and the system back key share the
        // closing animation.
        onBackPressed();
    }
}
