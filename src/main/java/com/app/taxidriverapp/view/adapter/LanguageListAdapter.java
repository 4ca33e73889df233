/*
 * Lists languages and marks the one whose short code matches the selection stored in SharedHelper.
 * A tap stores the tapped language's code, tells the listener the position, then rebinds every row
 * so the mark moves. The listener must be set with setOnClickListner before a row is tapped.
 */
package com.app.taxidriverapp.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.taxidriverapp.R;
import com.app.taxidriverapp.databinding.ItemLanguageListBinding;
import com.app.taxidriverapp.helpers.interfaces.onClickListener;
import com.app.taxidriverapp.helpers.prefhandler.SharedHelper;
import com.app.taxidriverapp.model.LanguageModel;

import java.util.List;

public class LanguageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<LanguageModel.LanguageLists> languageLists;
    /**
     * Source of the saved language: each bind reads it and each tap writes it.
     */
    private SharedHelper sharedHelper;
    private onClickListener onClickListener;
    private LayoutInflater layoutInflater;


    public LanguageListAdapter(Context context, List<LanguageModel.LanguageLists> languageLists) {
        this.languageLists = languageLists;
        sharedHelper = new SharedHelper(context);
    }

    public void setOnClickListner(onClickListener onClickListner) {
        this.onClickListener = onClickListner;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (layoutInflater == null)
            layoutInflater = LayoutInflater.from(parent.getContext());
        ItemLanguageListBinding binding = DataBindingUtil.inflate(
                layoutInflater, R.layout.item_language_list, parent, false);
        return new LanguageViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        LanguageViewHolder languageViewHolder = (LanguageViewHolder) holder;

        languageViewHolder.binding.languageName.setText(languageLists.get(position).getDisplayName());
        // Compared ignoring case, so a stored "EN" matches the code "en". Both marks swap between
        // VISIBLE and INVISIBLE, so their space stays reserved.
        if (languageLists.get(position).getShortCode().equalsIgnoreCase(sharedHelper.getSelectedLanguage())) {
            languageViewHolder.binding.isSelected.setVisibility(View.VISIBLE);
            languageViewHolder.binding.isNotSelected.setVisibility(View.INVISIBLE);
        } else {
            languageViewHolder.binding.isSelected.setVisibility(View.INVISIBLE);
            languageViewHolder.binding.isNotSelected.setVisibility(View.VISIBLE);
        }

        languageViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The code is saved before the callback, so the stored language is already updated
                // when the listener runs. The full refresh then redraws both the old and the new
                // mark.
                sharedHelper.setSelectedLanguage(languageLists.get(position).getShortCode());
                onClickListener.onClicked(position);
                notifyDataSetChanged();
            }
        });

        // Hides the divider under the last row only. With a single language, position 0 is the
        // last row and gets no divider.
        if (position == getItemCount() - 1) {
            languageViewHolder.binding.divider.setVisibility(View.INVISIBLE);
        } else languageViewHolder.binding.divider.setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return languageLists.size();
    }

    class LanguageViewHolder extends RecyclerView.ViewHolder {

        ItemLanguageListBinding binding;

        LanguageViewHolder(ItemLanguageListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

}
