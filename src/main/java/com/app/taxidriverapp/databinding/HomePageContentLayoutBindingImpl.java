/*
 * Implements the home content binding with only its root RelativeLayout in the slot array. There
 * are no views with ids and no includes, so mapBindings needs a single slot. setVariable routes id
 * 4 to the dashboard setter and id 1 to the booking setter, and both only assign the field. The
 * single dirty flag lets invalidateAll and hasPendingBindings work, and executeBindings only
 * clears it.
 */
package com.app.taxidriverapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.taxidriverapp.R;

/**
 * No view shows either variable, so the setters store the value without a rebind.
 */
public class HomePageContentLayoutBindingImpl extends HomePageContentLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null because the root is the only bound view.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public HomePageContentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 1 covers just the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private HomePageContentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Unknown ids fall through to false. A matched id returns true even when the value is
        // null, and a value of another type throws ClassCastException at the cast.
        if (4 == variableId) {
            setHomedashboardresponse((com.app.taxidriverapp.model.apiresponsemodel.HomeDashBoardResponseModel) variable);
        }
        else if (1 == variableId) {
            setCurrentBooking((com.app.taxidriverapp.model.apiresponsemodel.CurrentBookingResponseModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomedashboardresponse(@Nullable com.app.taxidriverapp.model.apiresponsemodel.HomeDashBoardResponseModel Homedashboardresponse) {
        // There is no notifyPropertyChanged call, so property listeners on this binding are not
        // told about the new value.
        this.mHomedashboardresponse = Homedashboardresponse;
    }

    @Override
    public void setCurrentBooking(@Nullable com.app.taxidriverapp.model.apiresponsemodel.CurrentBookingResponseModel CurrentBooking) {
        this.mCurrentBooking = CurrentBooking;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a bind does here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
