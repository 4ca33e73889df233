/*
 * Shows the payment choice layout and gives layout clicks a back handler that runs the normal back
 * behaviour.
 */
package com.app.taxidriverapp.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.app.taxidriverapp.R;

public class ChoosePaymentActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_payment);
    }

    public void onBackPressed(View view) {
        onBackPressed();
    }
}
