/*
 * Lists cancellation reasons with single selection and keeps the chosen reason text in
 * selectedReason for getSelectedReason. A tap marks only the tapped reason as selected, clears
 * selectedReason and rebinds every row. Binding the selected row then sets selectedReason to its
 * description. For the reason matching the "others" string, it instead shows the comment box and
 * takes the box's text. Typing in a comment box overwrites selectedReason on each change.
 */
package com.app.taxidriverapp.view.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.taxidriverapp.R;
import com.app.taxidriverapp.databinding.ItemCancelReasonBinding;
import com.app.taxidriverapp.model.apiresponsemodel.CancelReasonsModel;

import java.util.ArrayList;
import java.util.List;

public class CancelReasonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<CancelReasonsModel.Data> cancelReasonsModels = new ArrayList<>();
    private Activity context;
    private LayoutInflater layoutInflater;
    /**
     * Null until a selected row is bound or a comment is typed, and empty between a tap and the
     * rebind that follows it.
     */
    private String selectedReason;

    public CancelReasonAdapter(Activity context, List<CancelReasonsModel.Data> cancelReasons) {
        this.context = context;
        this.cancelReasonsModels = cancelReasons;
    }


    /**
     * Returns either a preset description or the comment box's current text. For example, with
     * reasons "Traffic" and "Others" and "Others" tapped, it returns whatever has been typed, or
     * an empty string if nothing has.
     */
    public String getSelectedReason() {
        return selectedReason;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (layoutInflater == null)
            layoutInflater = LayoutInflater.from(parent.getContext());
        ItemCancelReasonBinding binding = DataBindingUtil.inflate(
                layoutInflater, R.layout.item_cancel_reason, parent, false);
        return new CancelReasonViewHolder(binding);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        CancelReasonViewHolder reasonViewHolder = (CancelReasonViewHolder) holder;
        reasonViewHolder.binding.reasonName.setText(cancelReasonsModels.get(position).getDescription());
        if (cancelReasonsModels.get(position).isSelected()) {
            // Compared ignoring case with the localized "others" string; only that reason reveals
            // the comment box and uses its text as the reason.
            if (cancelReasonsModels.get(position).getDescription().equalsIgnoreCase(context.getResources().getString(R.string.others))) {
                selectedReason = reasonViewHolder.binding.reasonComments.getText().toString();
                reasonViewHolder.binding.reasonParent.setVisibility(View.VISIBLE);
            } else {
                selectedReason = cancelReasonsModels.get(position).getDescription();
                reasonViewHolder.binding.reasonParent.setVisibility(View.GONE);
            }
            // The check mark shows only on the selected row; unselected rows hide both the mark
            // and the comment box.
            reasonViewHolder.binding.isSelected.setVisibility(View.VISIBLE);
        } else {
            reasonViewHolder.binding.reasonParent.setVisibility(View.GONE);
            reasonViewHolder.binding.isSelected.setVisibility(View.GONE);
        }
        reasonViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sets the flag on the tapped index and clears it on every other index, so at most
                // one reason is selected at a time. selectedReason is reset here so the rebind
                // decides its new value.
                for (int i = 0; i < cancelReasonsModels.size(); i++) {
                    if (i == position) {
                        selectedReason = "";
                        cancelReasonsModels.get(i).setSelected(true);
                    } else {
                        cancelReasonsModels.get(i).setSelected(false);
                    }
                }
                // Rebinds all rows because both the old and the new selection change how they
                // look.
                notifyDataSetChanged();

            }
        });
        reasonViewHolder.binding.reasonComments.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke replaces the reason with the full current text, so typing "late"
                // leaves "late".
                selectedReason = s.toString();

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public int getItemCount() {
        return cancelReasonsModels.size();
    }

    class CancelReasonViewHolder extends RecyclerView.ViewHolder {

        ItemCancelReasonBinding binding;

        CancelReasonViewHolder(ItemCancelReasonBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

}
