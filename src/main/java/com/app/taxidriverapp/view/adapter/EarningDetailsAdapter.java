/*
 * Lists earning entries grouped by day. Each row binds its entry, shows its distance and creation
 * time converted through Utils, and reveals a date header only where a new day starts. Grouping
 * compares each row with the one just above it, so the list must already be ordered by date for
 * each day to get a single header.
 */
package com.app.taxidriverapp.view.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.taxidriverapp.R;
import com.app.taxidriverapp.databinding.ItemEarningDetailsBinding;
import com.app.taxidriverapp.helpers.Utils;
import com.app.taxidriverapp.model.apiresponsemodel.EarningDetailResponseModel;

import java.util.List;

public class EarningDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept by reference, so later changes to the list show only after a notify call on this
     * adapter.
     */
    private List<EarningDetailResponseModel.Data> earnings;

    private LayoutInflater layoutInflater;

    public EarningDetailsAdapter(Activity context, List<EarningDetailResponseModel.Data> earnings) {
        this.earnings = earnings;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (layoutInflater == null)
            layoutInflater = LayoutInflater.from(parent.getContext());
        ItemEarningDetailsBinding binding = DataBindingUtil.inflate(
                layoutInflater, R.layout.item_earning_details, parent, false);
        return new EarningDetailsViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        EarningDetailsViewHolder earningDetailsViewHolder = (EarningDetailsViewHolder) holder;
        earningDetailsViewHolder.binding.setValues(earnings.get(position));
        earningDetailsViewHolder.binding.serviceKm.setText(Utils.getConvertedKm(earnings.get(position).getDistance()));
        earningDetailsViewHolder.binding.serviceDate.setText(Utils.getConvertedTime(earnings.get(position).getCreatedAt()));

        // The first row always shows its date header. Later rows show it only when their date
        // differs, ignoring case, from the previous row's date. For dates A, A, B the headers are
        // visible, gone, visible.
        if (position > 0) {
            if (!earnings.get(position).getDate().equalsIgnoreCase(earnings.get(position - 1).getDate())) {
                earningDetailsViewHolder.binding.dateTextView.setVisibility(View.VISIBLE);
            } else {
                earningDetailsViewHolder.binding.dateTextView.setVisibility(View.GONE);
            }
        } else {
            earningDetailsViewHolder.binding.dateTextView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return earnings.size();
    }

    class EarningDetailsViewHolder extends RecyclerView.ViewHolder {

        ItemEarningDetailsBinding binding;

        EarningDetailsViewHolder(ItemEarningDetailsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

}
