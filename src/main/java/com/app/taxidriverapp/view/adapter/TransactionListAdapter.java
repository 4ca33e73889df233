/*
 * Lists wallet transactions. Each row binds its transaction, shows the amount signed and colored
 * by type, and shows a date header where a new date starts. Grouping compares each row only with
 * the one above it, so transactions must already be ordered by date to get one header per day.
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
import com.app.taxidriverapp.databinding.ItemTransactionListBinding;
import com.app.taxidriverapp.model.apiresponsemodel.WalletResponseModel;

import java.util.List;

public class TransactionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<WalletResponseModel.Transaction> transactionList;

    private LayoutInflater layoutInflater;

    Activity context;

    public TransactionListAdapter(Activity context, List<WalletResponseModel.Transaction> transactionList) {
        this.transactionList = transactionList;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (layoutInflater == null)
            layoutInflater = LayoutInflater.from(parent.getContext());
        ItemTransactionListBinding binding = DataBindingUtil.inflate(
                layoutInflater, R.layout.item_transaction_list, parent, false);
        return new TransactionListViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        TransactionListViewHolder transactionListViewHolder = (TransactionListViewHolder) holder;
        transactionListViewHolder.binding.setValues(transactionList.get(position));
        // Only type "credit", in any letter case, counts as money in, with the positive color and
        // a plus sign. Every other type gets the negative color and a minus. For example, an
        // amount of 50 shows "+50" for a credit and "-50" for a debit.
        if (transactionList.get(position).getType().equalsIgnoreCase("credit")) {
            transactionListViewHolder.binding.transactionAmount.setTextColor(context.getResources().getColor(R.color.positive_button_bg_color));
            transactionListViewHolder.binding.transactionAmount.setText("+" + transactionList.get(position).getAmount());
        } else {
            transactionListViewHolder.binding.transactionAmount.setTextColor(context.getResources().getColor(R.color.negative_button_bg_color));
            transactionListViewHolder.binding.transactionAmount.setText("-" + transactionList.get(position).getAmount());
        }

        // Later rows set and show the header text only when their formatted date differs, ignoring
        // case, from the row above. The first row always shows its header.
        if (position > 0) {
            if (!transactionList.get(position).getFormattedDate().equalsIgnoreCase(transactionList.get(position - 1).getFormattedDate())) {
                transactionListViewHolder.binding.dateTextView.setText(transactionList.get(position).getFormattedDate());
                transactionListViewHolder.binding.dateTextView.setVisibility(View.VISIBLE);
            } else {
                transactionListViewHolder.binding.dateTextView.setVisibility(View.GONE);
            }
        } else {
            transactionListViewHolder.binding.dateTextView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        // The row count is the live list size, so changes to the list appear after a notify call.
        return transactionList.size();
    }

    class TransactionListViewHolder extends RecyclerView.ViewHolder {

        ItemTransactionListBinding binding;

        TransactionListViewHolder(ItemTransactionListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

}
