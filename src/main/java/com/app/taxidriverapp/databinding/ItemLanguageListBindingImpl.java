/*
 * Wires the language-list row. The constructor collects the five views by id and slot, clears the
 * root tag and schedules a first pass. setModel only stores the record in mModel. It sets no dirty
 * bit, sends no notification and requests no rebind, and executeBindings reads nothing from the
 * model but only clears the flags. As a result, this class writes no text or image into any of the
 * views.
 */
package com.app.taxidriverapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.taxidriverapp.R;

public class ItemLanguageListBindingImpl extends ItemLanguageListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These are the slot indices the constructor casts, in reverse of the parent's parameter
        // order: divider is slot 4 and languageName is slot 1.
        sViewsWithIds.put(R.id.languageName, 1);
        sViewsWithIds.put(R.id.isSelected, 2);
        sViewsWithIds.put(R.id.isNotSelected, 3);
        sViewsWithIds.put(R.id.divider, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemLanguageListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemLanguageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, so hasPendingBindings stays true until the first executeBindings
        // pass clears them.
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
        boolean variableSet = true;
        // 6 is the only id accepted. It routes to setModel and returns true, while any other id
        // returns false and stores nothing.
        if (6 == variableId) {
            setModel((com.app.taxidriverapp.model.apiresponsemodel.VehicleRideTypeAvailableResponseModel.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.app.taxidriverapp.model.apiresponsemodel.VehicleRideTypeAvailableResponseModel.Data Model) {
        this.mModel = Model;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
