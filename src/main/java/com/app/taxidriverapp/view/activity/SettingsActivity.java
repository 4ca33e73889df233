/*
 * Wires the settings screen through data binding. The back button routes to onBackPressed, so it
 * closes with the same animation as the system back key. The language row builds a
 * ChangeLanguageDialog, registers a DialogChanged listener and only then shows it.
 */
package com.app.taxidriverapp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.app.taxidriverapp.R;
import com.app.taxidriverapp.databinding.ActivitySettingsBinding;
import com.app.taxidriverapp.helpers.customviews.dialogs.ChangeLanguageDialog;
import com.app.taxidriverapp.helpers.interfaces.DialogChanged;

/**
 * Settings: the language row opens the language dialog. A changed language restarts the app at
 * SplashActivity, which applies the stored language, with a cleared task, so every screen rebuilds
 * with it.
 */
public class SettingsActivity extends BaseActivity {

    private ActivitySettingsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the content view and returns the binding, whose fields such as backButton and
        // languageParent are the layout views with those ids.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings);
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        binding.languageParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onLanguageClicked();
            }
        });
    }

    private void onLanguageClicked() {
        ChangeLanguageDialog dialog = new ChangeLanguageDialog(this);
        // The listener is registered before show, so a change made in the dialog always reaches
        // onLanguageChanged.
        dialog.setDialogChanged(new DialogChanged() {
            @Override
            public void onLanguageChanged() {
                Intent intent = new Intent(SettingsActivity.this, SplashActivity.class);
                // CLEAR_TASK, combined with NEW_TASK, finishes every activity in the task, this
                // one included, so back from the new start cannot reach a screen built in the old
                // language.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        // The transition override has to come right after super.onBackPressed starts the finish,
        // because it only sets the animation of the pending transition.
        super.onBackPressed();
        // The screen slides down as it came in from the bottom.
        overridePendingTransition(R.anim.no_animation, R.anim.slide_down_to_bottom);
    }
}
