/*
 * Lists the provider's documents. Each row shows the document's name through data binding, a
 * status icon picked from its approval text, and a marker when the document is mandatory. Tapping
 * a row opens the upload screen for that document. The screen also receives whether the list
 * belongs to a vehicle and which vehicle id, both fixed when the adapter is built.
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
import com.app.taxidriverapp.databinding.ItemDocumentListBinding;
import com.app.taxidriverapp.model.apiresponsemodel.GetProviderListDocumentsModel;
import com.app.taxidriverapp.view.activity.UploadDocumentActivity;

import java.util.ArrayList;
import java.util.List;

public class DocumentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<GetProviderListDocumentsModel.Data> documentsList = new ArrayList<>();
    private Activity context;
    private LayoutInflater layoutInflater;
    /**
     * Forwarded unchanged to the upload screen as the "isvehicle" extra, alongside vehicleID as
     * "vehicleId".
     */
    private Boolean isVehicle;
    private int vehicleID;

    public DocumentListAdapter(Activity context, List<GetProviderListDocumentsModel.Data> documentsModels, Boolean isVehicle, int vehicleId) {
        this.context = context;
        this.documentsList = documentsModels;
        this.isVehicle = isVehicle;
        this.vehicleID = vehicleId;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (layoutInflater == null)
            layoutInflater = LayoutInflater.from(parent.getContext());
        ItemDocumentListBinding binding = DataBindingUtil.inflate(
                layoutInflater, R.layout.item_document_list, parent, false);
        return new DocumentsViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        DocumentsViewHolder documentViewHolder = (DocumentsViewHolder) holder;
        documentViewHolder.binding.setDocumentName(documentsList.get(position));
        // The approval text is matched ignoring case against "pending", "rejected" and "approved",
        // and any other value sets no icon in this bind. Each getIsApproved call expects a
        // non-null string.
        if (documentsList.get(position).getIsApproved().equalsIgnoreCase("pending")) {
            documentViewHolder.binding.statusImage.setImageDrawable(context.getResources().getDrawable(R.drawable.document_verification_pending));
        } else if (documentsList.get(position).getIsApproved().equalsIgnoreCase("rejected")) {
            documentViewHolder.binding.statusImage.setImageDrawable(context.getResources().getDrawable(R.drawable.document_verification_rejected));
        } else if (documentsList.get(position).getIsApproved().equalsIgnoreCase("approved")) {
            documentViewHolder.binding.statusImage.setImageDrawable(context.getResources().getDrawable(R.drawable.document_verification_approved));
        }
        // Only "yes", in any letter case, shows the marker. INVISIBLE rather than GONE keeps the
        // marker's space, so names stay aligned across rows.
        if (documentsList.get(position).getIsMandatory().equalsIgnoreCase("yes")) {
            documentViewHolder.binding.mandatoryImg.setVisibility(View.VISIBLE);

        } else {
            documentViewHolder.binding.mandatoryImg.setVisibility(View.INVISIBLE);
        }
        documentViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moveDocumentDetailsActivity(documentsList.get(position));
            }
        });

    }

    /**
     * The document object travels as the "type" extra, and putExtra accepts an object only if it
     * is Serializable or Parcelable, so Data is one of these. The new screen slides in from the
     * bottom while the current one uses the no_animation resource. overridePendingTransition
     * follows startActivity so that it applies to this launch.
     */
    private void moveDocumentDetailsActivity(GetProviderListDocumentsModel.Data documentDetails) {
        Intent intent = new Intent(context, UploadDocumentActivity.class);
        intent.putExtra("type", documentDetails);
        intent.putExtra("isvehicle", isVehicle);
        intent.putExtra("vehicleId", vehicleID);
        context.startActivity(intent);
        context.overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.no_animation);

    }


    @Override
    public int getItemCount() {
        return documentsList.size();
    }

    class DocumentsViewHolder extends RecyclerView.ViewHolder {

        ItemDocumentListBinding binding;

        DocumentsViewHolder(ItemDocumentListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

}
