/*
 * Binds the main screen: a drawer layout holding an included page-content layout, a panel holding
 * an included header and menu, and a container, icon and text view found by id. Three model
 * objects arrive through setVariable or their setters. Each is stored, marked in a bitmask of
 * dirty flags, and handed down to the included bindings when executeBindings runs. All reads and
 * writes of the flags happen under a lock on this object. Each pass ends by running the pending
 * bindings of the three included layouts.
 */
package com.app.taxidriverapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.taxidriverapp.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    /**
     * Tells mapBindings which views host included layouts: slot 1 hosts the page content at index
     * 3, and slot 2 hosts the header and menu at indices 4 and 5, out of 10 slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no expressions go to binding indices 6 to 9.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"home_page_content_layout"},
            new int[] {3},
            new int[] {R.layout.home_page_content_layout});
        sIncludes.setIncludes(2, 
            new String[] {"drawer_header", "navigation_drawer_menu"},
            new int[] {4, 5},
            new int[] {R.layout.drawer_header,
                R.layout.navigation_drawer_menu});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container, 6);
        sViewsWithIds.put(R.id.navi_view, 7);
        sViewsWithIds.put(R.id.versionName, 8);
        sViewsWithIds.put(R.id.menuIcon, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns a 10-entry array indexed as in
        // sIncludes and sViewsWithIds. The private constructor casts each entry to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching the three included bindings that
        // onFieldChange handles as ids 0 to 2.
        super(bindingComponent, root, 3
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (com.app.taxidriverapp.databinding.HomePageContentLayoutBinding) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (com.app.taxidriverapp.databinding.DrawerHeaderBinding) bindings[4]
            , (com.google.android.material.navigation.NavigationView) bindings[7]
            , (com.app.taxidriverapp.databinding.NavigationDrawerMenuBinding) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the mapping tags on the bound views so they are not read as unbound later.
        this.drawerLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass pushes all three model values even while they
        // are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit. Every mask tested in executeBindings includes it,
                // so each setter on the included layouts runs.
                mDirtyFlags = 0x40L;
        }
        mainPageContentLayout.invalidateAll();
        navheader.invalidateAll();
        navmenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mainPageContentLayout.hasPendingBindings()) {
            return true;
        }
        if (navheader.hasPendingBindings()) {
            return true;
        }
        if (navmenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged. An unknown id stores
        // nothing and returns false.
        if (4 == variableId) {
            setHomedashboardresponse((com.app.taxidriverapp.model.apiresponsemodel.HomeDashBoardResponseModel) variable);
        }
        else if (11 == variableId) {
            setUserdata((com.app.taxidriverapp.model.apiresponsemodel.AuthenticationResponse) variable);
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
        // Only the flag update is locked. requestRebind then schedules executeBindings, which
        // reads the stored field.
        this.mHomedashboardresponse = Homedashboardresponse;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setUserdata(@Nullable com.app.taxidriverapp.model.apiresponsemodel.AuthenticationResponse Userdata) {
        this.mUserdata = Userdata;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setCurrentBooking(@Nullable com.app.taxidriverapp.model.apiresponsemodel.CurrentBookingResponseModel CurrentBooking) {
        this.mCurrentBooking = CurrentBooking;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mainPageContentLayout.setLifecycleOwner(lifecycleOwner);
        navheader.setLifecycleOwner(lifecycleOwner);
        navmenu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow registration order: 0 is the menu, 1 the page content, 2 the header.
        // Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeNavmenu((com.app.taxidriverapp.databinding.NavigationDrawerMenuBinding) object, fieldId);
            case 1 :
                return onChangeMainPageContentLayout((com.app.taxidriverapp.databinding.HomePageContentLayoutBinding) object, fieldId);
            case 2 :
                return onChangeNavheader((com.app.taxidriverapp.databinding.DrawerHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavmenu(com.app.taxidriverapp.databinding.NavigationDrawerMenuBinding Navmenu, int fieldId) {
        // Only field id 0 raises the menu bit and returns true. Other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainPageContentLayout(com.app.taxidriverapp.databinding.HomePageContentLayoutBinding MainPageContentLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavheader(com.app.taxidriverapp.databinding.DrawerHeaderBinding Navheader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing the flags in one locked step matters for setters that run
        // during this pass. Their bits are set again for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.taxidriverapp.model.apiresponsemodel.HomeDashBoardResponseModel homedashboardresponse = mHomedashboardresponse;
        com.app.taxidriverapp.model.apiresponsemodel.AuthenticationResponse userdata = mUserdata;
        com.app.taxidriverapp.model.apiresponsemodel.CurrentBookingResponseModel currentBooking = mCurrentBooking;

        // 0x48 is the dashboard bit 0x8 plus the full-refresh bit 0x40. For example, after only
        // setUserdata the snapshot is 0x10. Then 0x10 & 0x48 and 0x10 & 0x60 are both 0, and only
        // the 0x50 test passes, so only the header gets new data.
        if ((dirtyFlags & 0x48L) != 0) {
            this.mainPageContentLayout.setHomedashboardresponse(homedashboardresponse);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.mainPageContentLayout.setCurrentBooking(currentBooking);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.navheader.setUserdata(userdata);
        }
        // The included layouts run on every pass, whatever bits were set, so their own pending
        // changes apply here too.
        executeBindingsOn(mainPageContentLayout);
        executeBindingsOn(navheader);
        executeBindingsOn(navmenu);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navmenu
        flag 1 (0x2L): mainPageContentLayout
        flag 2 (0x4L): navheader
        flag 3 (0x8L): homedashboardresponse
        flag 4 (0x10L): userdata
        flag 5 (0x20L): currentBooking
        flag 6 (0x40L): null
    flag mapping end*/
}
