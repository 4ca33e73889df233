/*
 * Concrete binding for the wallet screen. mapBindings fills four slots: the root at 0, the balance
 * text at 1 (found without an id), the list at 2 and the empty layout at 3. setWalletDetails, or
 * setVariable with id 16, stores the data, sets flag 0, notifies property 16 and requests a
 * rebind, while invalidateAll sets flag 1 instead. executeBindings takes and clears the flags
 * under the lock and, when either flag is set, reads the balance string from walletDetails and
 * writes it to the text view.
 */
package com.app.taxidriverapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.taxidriverapp.R;

/**
 * Writes walletDetails.balance into the text view of slot 1.
 */
public class ActivityWalletBindingImpl extends ActivityWalletBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the list and the empty layout need ids. Slot 1 is left for the balance text view,
        // so these two take slots 2 and 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.transactionRecyclerView, 2);
        sViewsWithIds.put(R.id.emptyLayout, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes the empty layout (slot 3) before the list (slot 2).
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed, so a pending walletDetails flag is replaced; this does no
                // harm because both flags share one path in executeBindings.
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
        boolean variableSet = true;
        // 16 is the id for walletDetails, the same one passed to notifyPropertyChanged, and other
        // ids return false.
        if (16 == variableId) {
            setWalletDetails((com.app.taxidriverapp.model.apiresponsemodel.WalletResponseModel.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWalletDetails(@Nullable com.app.taxidriverapp.model.apiresponsemodel.WalletResponseModel.Data WalletDetails) {
        this.mWalletDetails = WalletDetails;
        synchronized(this) {
            // ORed, so a pending full refresh (0x2) survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a set that arrives during the write below
            // marks the binding dirty again instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.taxidriverapp.model.apiresponsemodel.WalletResponseModel.Data walletDetails = mWalletDetails;
        java.lang.String walletDetailsBalance = null;

        // The 0x3 mask covers flag 0 (walletDetails) and flag 1 (refresh), and either one alone,
        // as 0x1 or 0x2, enters.
        if ((dirtyFlags & 0x3L) != 0) {
                // With null details the balance stays null, and the text view is still written.
                if (walletDetails != null) {
                    // read walletDetails.balance
                    walletDetailsBalance = walletDetails.getBalance();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, walletDetailsBalance);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): walletDetails
        flag 1 (0x2L): null
    flag mapping end*/
}
