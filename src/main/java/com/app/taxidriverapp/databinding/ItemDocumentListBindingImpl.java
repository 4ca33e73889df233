/*
 * Binds a document row. The constructor takes the root at slot 0, a TextView with no id at slot 1
 * that an expression writes to, and the two image views at slots 2 and 3. setDocumentName stores
 * the model, sets flag 0x1, notifies property id 2 and asks for a rebind. executeBindings then
 * reads the model's name and writes it into mboundView1. Flag 0x2 stands for a full rebind, so
 * invalidateAll also rewrites the text.
 */
package com.app.taxidriverapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.taxidriverapp.R;

public class ItemDocumentListBindingImpl extends ItemDocumentListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is absent here because mboundView1 has no id. mapBindings finds it by its binding
        // tag, which the constructor later clears.
        sViewsWithIds.put(R.id.mandatoryImg, 2);
        sViewsWithIds.put(R.id.statusImage, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemDocumentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 4 slots: the root at 0, the bound text view at 1, mandatoryImg at 2 and
        // statusImage at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDocumentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clearing the text view's tag frees it once mapBindings has located it.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false. Id 2 is the same property id that setDocumentName notifies.
        boolean variableSet = true;
        // 2 is the variable id of "documentName"
        if (2 == variableId) {
            setDocumentName((com.app.taxidriverapp.model.apiresponsemodel.GetProviderListDocumentsModel.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDocumentName(@Nullable com.app.taxidriverapp.model.apiresponsemodel.GetProviderListDocumentsModel.Data DocumentName) {
        this.mDocumentName = DocumentName;
        // The flag is set under the lock, so it is either seen by an executeBindings that copies
        // the flags afterwards or left for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners registered on this binding that id 2 changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter call during the bind sets a
        // fresh flag and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.taxidriverapp.model.apiresponsemodel.GetProviderListDocumentsModel.Data documentName = mDocumentName;
        java.lang.String documentNameName = null;

        // 0x3 covers both flags. After setDocumentName, dirtyFlags is 0x1 and 0x1 & 0x3 = 1, so
        // the name is read. After invalidateAll it is 0x2, and the text is rewritten as well.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves documentNameName null, and that null is passed to setText as
                // it is.
                if (documentName != null) {
                    // read documentName.name
                    documentNameName = documentName.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the call when the text has not changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, documentNameName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): documentName
        flag 1 (0x2L): null
    flag mapping end*/
}
