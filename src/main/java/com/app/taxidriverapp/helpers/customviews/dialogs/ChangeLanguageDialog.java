/*
 * Shows a centred dialog listing languages parsed with Gson from the raw language_list JSON
 * resource. Tapping a row records that language's short code in selectedLanguage. The update
 * button dismisses the dialog, writes the code through SharedHelper and then calls the
 * DialogChanged listener. setDialogChanged has to be called before the update button is pressed,
 * since onClick calls the listener without a null check.
 */
package com.app.taxidriverapp.helpers.customviews.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.taxidriverapp.R;
import com.app.taxidriverapp.databinding.DialogWithRecyclerviewBinding;
import com.app.taxidriverapp.helpers.Utils;
import com.app.taxidriverapp.helpers.interfaces.DialogChanged;
import com.app.taxidriverapp.helpers.interfaces.onClickListener;
import com.app.taxidriverapp.helpers.prefhandler.SharedHelper;
import com.app.taxidriverapp.model.LanguageModel;
import com.app.taxidriverapp.view.adapter.LanguageListAdapter;
import com.google.gson.Gson;

public class ChangeLanguageDialog extends Dialog {
    private Context context;
    /**
     * Short code shared by the row click listener and the update button; whatever it holds when
     * update is pressed is what gets saved.
     */
    private String selectedLanguage;
    private DialogChanged dialogChanged;

    public ChangeLanguageDialog(Context context) {
        super(context);
        this.context = context;
    }

    public void setDialogChanged(DialogChanged dialogChanged) {
        this.dialogChanged = dialogChanged;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedHelper sharedHelper = new SharedHelper(context);
        // Until a row is tapped, update keeps the stored language.
        selectedLanguage = sharedHelper.getSelectedLanguage();
        String languageReadFromRaw = "";
        try {
            languageReadFromRaw = Utils.convertJsonFiletoString(context, R.raw.language_list);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The same parsed list feeds the adapter and the click listener, so an adapter position
        // indexes the same entry in both.
        final LanguageModel languageLists = new Gson().fromJson(languageReadFromRaw, LanguageModel.class);
        // Window features must be requested before setContentView adds content, so this call has
        // to stay above it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(true);
        // A transparent window background lets the inflated layout's own shape show instead of the
        // default dialog frame.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        DialogWithRecyclerviewBinding dialogWithRecyclerviewBinding =
                DataBindingUtil.inflate(LayoutInflater.from(context),
                        R.layout.dialog_with_recyclerview, null, false);
        setContentView(dialogWithRecyclerviewBinding.getRoot());
        dialogWithRecyclerviewBinding.updateButton.setVisibility(View.VISIBLE);
        Window window = getWindow();
        if (window != null) {
            // Sizes the dialog from the screen: on a 1080 by 1920 pixel display it becomes 756 by
            // 1056 pixels, with the int casts dropping any fraction.
            window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.70), (int) (context.getResources().getDisplayMetrics().heightPixels * 0.55));
            window.setGravity(Gravity.CENTER);
            window.getAttributes().windowAnimations = R.style.DialogAnimation;
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        }


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        LanguageListAdapter languageListAdapter = new LanguageListAdapter(context, languageLists.getLanguageLists());
        languageListAdapter.setOnClickListner(new onClickListener() {
            @Override
            public void onClicked(int position) {
                // Holds the short code of the last tapped row.
                selectedLanguage = languageLists.getLanguageLists().get(position).getShortCode();
            }
        });
        dialogWithRecyclerviewBinding.listRecyclerView.setLayoutManager(linearLayoutManager);
        dialogWithRecyclerviewBinding.listRecyclerView.setAdapter(languageListAdapter);
        dialogWithRecyclerviewBinding.headingText.setText(context.getResources().getString(R.string.choose_language));
        dialogWithRecyclerviewBinding.updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                // Saving before notifying means a listener that reads the stored language through
                // SharedHelper already gets the new code.
                sharedHelper.setSelectedLanguage(selectedLanguage);
                dialogChanged.onLanguageChanged();
            }
        });
    }
}
