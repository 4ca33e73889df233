/*
 * Binds the earning-details screen: the constructor collects the inflated views, and each change
 * to the period or a full invalidation sets a dirty bit and asks for a rebind. executeBindings
 * then takes and clears those bits under the lock and writes the period's texts. The toolbar, its
 * title, the top layout and the recycler view are only held for other code to use. All flag reads
 * and writes go through synchronized(this), so setters may be called from any thread while the
 * binding pass runs.
 */
package com.app.taxidriverapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.taxidriverapp.R;

/**
 * Writes the period's two subtitles and values into the four text views of the header (slots 1 to
 * 4).
 */
public class ActivityEarningDetailsBindingImpl extends ActivityEarningDetailsBinding  {

    /**
     * Null because the layout has no included layouts, so mapBindings fills only plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives views that carry an id but no binding expression fixed slots 5 to 8 in the
        // bindings array, after the expression-bound views in slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.toolbarText, 6);
        sViewsWithIds.put(R.id.topLayout, 7);
        sViewsWithIds.put(R.id.earningDetailRecyclerView, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * 9 is the array size: slot 0 is the root LinearLayout, 1 to 4 the text views, 5 to 8 the
     * id-mapped views.
     */
    public ActivityEarningDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityEarningDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the base constructor's parameter order (recycler, toolbar,
        // toolbar title, top layout), not in slot order. The 0 means no observable fields are
        // watched.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            );
        // Each setTag(null) clears the tag that mapBindings used to find the view, so the view no
        // longer carries it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes the texts even if setValues is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending values bit is replaced by the full-refresh
                // bit; the 0x3 mask in executeBindings still covers both.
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
        // Id 12 is the only variable this layout accepts; any other id returns false and leaves
        // the binding unchanged.
        if (12 == variableId) {
            setValues((com.app.taxidriverapp.model.apiresponsemodel.HomeDashBoardResponseModel.Earnings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setValues(@Nullable com.app.taxidriverapp.model.apiresponsemodel.HomeDashBoardResponseModel.Earnings Values) {
        // The field is stored before the flag is set, so the pass that the flag triggers reads the
        // new period.
        this.mValues = Values;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers that id 12 changed, then schedules the pass. For example, a
        // call after invalidateAll leaves the flags at 0x2 | 0x1 = 0x3.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a setter call during the pass
        // sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.taxidriverapp.model.apiresponsemodel.HomeDashBoardResponseModel.Earnings values = mValues;
        java.lang.String valuesSub_title_1 = null;
        java.lang.String valuesValue_1 = null;
        java.lang.String valuesSub_title_2 = null;
        java.lang.String valuesValue_2 = null;

        // Either bit (values changed or full refresh) makes the period's fields be read; with
        // flags 0 nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null period leaves all four texts null.
                if (values != null) {
                    // read values.sub_title_1
                    valuesSub_title_1 = values.getSub_title_1();
                    // read values.value_1
                    valuesValue_1 = values.getValue_1();
                    // read values.sub_title_2
                    valuesSub_title_2 = values.getSub_title_2();
                    // read values.value_2
                    valuesValue_2 = values.getValue_2();
                }
        }
        // Same mask as the read step, so the texts are written exactly when they were read. A null
        // string passed to setText shows an empty view.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, valuesSub_title_1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, valuesValue_1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, valuesSub_title_2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, valuesValue_2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): values
        flag 1 (0x2L): null
    flag mapping end*/
}
