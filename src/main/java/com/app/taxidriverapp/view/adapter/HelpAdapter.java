/*
 * Lists help pages by name, and tapping a row opens HelpDetailsActivity for that page. Each row
 * reads its page from the held list at bind time, so rows reflect the list's contents when they
 * are bound.
 */
package com.app.taxidriverapp.view.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.taxidriverapp.R;
import com.app.taxidriverapp.databinding.ItemHelpListBinding;
import com.app.taxidriverapp.model.apiresponsemodel.HelpModel;
import com.app.taxidriverapp.view.activity.HelpDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class HelpAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Replaced by the list passed to the constructor; rows are read straight from it.
     */
    private List<HelpModel.Data> helpPages = new ArrayList<>();
    private Activity context;
    private LayoutInflater layoutInflater;

    public HelpAdapter(Activity context, List<HelpModel.Data> helpPages) {
        this.context = context;
        this.helpPages = helpPages;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (layoutInflater == null)
            layoutInflater = LayoutInflater.from(parent.getContext());
        ItemHelpListBinding binding = DataBindingUtil.inflate(
                layoutInflater, R.layout.item_help_list, parent, false);
        return new HelpViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        HelpViewHolder helpViewHolder = (HelpViewHolder) holder;
        // Only the page name is shown; the page id is used only when the row is tapped.
        helpViewHolder.binding.tripFareName.setText(helpPages.get(position).getPageName());
        helpViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured at bind time picks which page's id and name are sent.
                moveHelpDetailsActivity(helpPages.get(position).getId(),helpPages.get(position).getPageName());
            }
        });
    }

    /**
     * The page id and the page name are sent as "ID" and "TITLE".
     */
    private void moveHelpDetailsActivity(int pageId, String pageName) {
        Intent intent = new Intent(context, HelpDetailsActivity.class);
        intent.putExtra("TITLE", pageName);
        // The id is sent as a String, so page 12 becomes "12" and arrives as a string extra rather
        // than an int.
        intent.putExtra("ID", ""+pageId);
        context.startActivity(intent);

    }

    @Override
    public int getItemCount() {
        return helpPages.size();
    }

    class HelpViewHolder extends RecyclerView.ViewHolder {

        ItemHelpListBinding binding;

        HelpViewHolder(ItemHelpListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

}
