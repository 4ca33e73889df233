/*
 * Fills the earnings screen from one HomeDashBoardResponseModel: the total earnings, four earnings
 * cards of five texts each, the online toggle and the vehicle image. setHomedashboardresponse, or
 * setVariable with id 4, stores the model, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings later takes and clears those bits under the object
 * lock. It walks response, data, and then earnings, isOnline and totalEarnings with a null check
 * at each step, and writes the results into views captured once in the constructor. The
 * constructor ends with invalidateAll so that the first pass binds every view.
 */
package com.app.taxidriverapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.taxidriverapp.R;
import com.app.taxidriverapp.model.apiresponsemodel.HomeDashBoardResponseModel;

public class FragmentEarningsBindingImpl extends FragmentEarningsBinding {

    /**
     * The layout includes no other layouts, so mapBindings receives no include information.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots 24 to 39. These views have ids but no bound values, and they
     * sit after the 24 tagged slots 0 to 23 so that all of them fit in the 40-slot array built by
     * the public constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.userImageParent, 24);
        sViewsWithIds.put(R.id.userImage, 25);
        sViewsWithIds.put(R.id.earningsParentLayout, 26);
        sViewsWithIds.put(R.id.parentCard, 27);
        sViewsWithIds.put(R.id.carDetails, 28);
        sViewsWithIds.put(R.id.carNumber, 29);
        sViewsWithIds.put(R.id.changeVehicle, 30);
        sViewsWithIds.put(R.id.vehicleImageParent, 31);
        sViewsWithIds.put(R.id.disabledServiceLayout, 32);
        sViewsWithIds.put(R.id.disabledServiceText, 33);
        sViewsWithIds.put(R.id.earningsParent, 34);
        sViewsWithIds.put(R.id.parentOne, 35);
        sViewsWithIds.put(R.id.parentTwo, 36);
        sViewsWithIds.put(R.id.parentThree, 37);
        sViewsWithIds.put(R.id.parentFour, 38);
        sViewsWithIds.put(R.id.chooseVehicleButton, 39);
    }
    /**
     * The mboundView fields hold views that receive bound values but have no id. Each field's
     * number is the slot it was read from in the bindings array.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Bit 0x1 means the response was replaced and bit 0x2 means everything must be rebound. Every
     * read and write happens inside synchronized(this). The starting value of -1 sets every bit,
     * but the constructor overwrites it through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentEarningsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns a 40-element array: 24 views
        // found by their binding tags plus 16 found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private FragmentEarningsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The id-only views, plus toggleSwitch from slot 2 and vehicleImage from slot 3, are
        // passed in the parameter order of the base constructor. The 0 is the local field count,
        // meaning no observable fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[30]
        , (androidx.cardview.widget.CardView) bindings[39]
        , (android.widget.LinearLayout) bindings[32]
        , (android.widget.TextView) bindings[33]
        , (android.widget.LinearLayout) bindings[34]
        , (android.widget.LinearLayout) bindings[26]
        , (androidx.cardview.widget.CardView) bindings[27]
        , (android.widget.RelativeLayout) bindings[38]
        , (android.widget.RelativeLayout) bindings[35]
        , (android.widget.RelativeLayout) bindings[37]
        , (android.widget.RelativeLayout) bindings[36]
        , (com.app.taxidriverapp.helpers.customviews.customswitch.RMSwitch) bindings[2]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[25]
        , (android.widget.FrameLayout) bindings[24]
        , (android.widget.ImageView) bindings[3]
        , (androidx.cardview.widget.CardView) bindings[31]
        );
        // Each cast must match the view type at that slot in the layout, otherwise construction
        // fails with ClassCastException.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // toggleSwitch and vehicleImage also receive values in executeBindings, so their tags are
        // cleared in the same way as the mboundView views.
        this.toggleSwitch.setTag(null);
        this.vehicleImage.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and schedules the first binding pass, so every text, the switch and the
        // placeholder image are set even if no response is ever supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped. Nothing is lost, because
                // executeBindings tests the mask 0x3 and rebinds the texts for either bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set. For example, it is true right after
        // setHomedashboardresponse sets 0x1 and stays true until executeBindings zeroes the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false and leaves the stored model untouched, which tells the
        // caller this layout has no such variable.
        boolean variableSet = true;
        // variable id of homedashboardresponse
        if (4 == variableId) {
            setHomedashboardresponse((HomeDashBoardResponseModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomedashboardresponse(@Nullable HomeDashBoardResponseModel Homedashboardresponse) {
        // Only the flag update is locked. The actual view writes are deferred to executeBindings
        // through requestRebind, so several setter calls before a pass produce one rebind with the
        // latest model.
        this.mHomedashboardresponse = Homedashboardresponse;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered with this binding, so there is never a field change
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing in one locked step means a setter call made during this pass
        // sets fresh bits and schedules another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so the whole pass works from a single model even if the setter
        // replaces it meanwhile.
        com.app.taxidriverapp.model.apiresponsemodel.HomeDashBoardResponseModel homedashboardresponse = mHomedashboardresponse;
        java.lang.String homedashboardresponseDataTotalEarnings = null;
        com.app.taxidriverapp.model.apiresponsemodel.HomeDashBoardResponseModel.Earnings homedashboardresponseDataEarningsInt1 = null;
        java.lang.String homedashboardresponseDataEarningsInt1Title = null;
        java.lang.String homedashboardresponseDataEarningsInt1Sub_title_2 = null;
        java.lang.String homedashboardresponseDataEarningsInt1Value_1 = null;
        java.lang.String homedashboardresponseDataEarningsInt1Sub_title_1 = null;
        java.lang.String homedashboardresponseDataEarningsInt1Value_2 = null;
        java.lang.String homedashboardresponseDataEarningsInt0Sub_title_2 = null;
        java.lang.String homedashboardresponseDataEarningsInt0Value_2 = null;
        com.app.taxidriverapp.model.apiresponsemodel.HomeDashBoardResponseModel.Earnings homedashboardresponseDataEarningsInt0 = null;
        java.lang.String homedashboardresponseDataEarningsInt0Sub_title_1 = null;
        java.lang.String homedashboardresponseDataEarningsInt0Title = null;
        java.lang.String homedashboardresponseDataEarningsInt0Value_1 = null;
        com.app.taxidriverapp.model.apiresponsemodel.HomeDashBoardResponseModel.Earnings homedashboardresponseDataEarningsInt3 = null;
        java.lang.String homedashboardresponseDataEarningsInt3Sub_title_1 = null;
        java.lang.String homedashboardresponseDataEarningsInt3Value_2 = null;
        java.lang.String homedashboardresponseDataEarningsInt3Sub_title_2 = null;
        java.lang.String homedashboardresponseDataEarningsInt3Value_1 = null;
        java.lang.String homedashboardresponseDataEarningsInt3Title = null;
        com.app.taxidriverapp.model.apiresponsemodel.HomeDashBoardResponseModel.Earnings homedashboardresponseDataEarningsInt2 = null;
        java.lang.String homedashboardresponseDataEarningsInt2Value_2 = null;
        java.lang.String homedashboardresponseDataEarningsInt2Title = null;
        java.lang.String homedashboardresponseDataEarningsInt2Sub_title_2 = null;
        java.lang.String homedashboardresponseDataEarningsInt2Value_1 = null;
        java.lang.String homedashboardresponseDataEarningsInt2Sub_title_1 = null;
        com.app.taxidriverapp.model.apiresponsemodel.HomeDashBoardResponseModel.Data homedashboardresponseData = null;
        java.util.List<com.app.taxidriverapp.model.apiresponsemodel.HomeDashBoardResponseModel.Earnings> homedashboardresponseDataEarnings = null;
        // These defaults, null for each text and false for the toggle, are what the views receive
        // when any link from the response down to a value is null.
        boolean homedashboardresponseDataIsOnlineEqualsIgnoreCaseYes = false;
        java.lang.String homedashboardresponseDataIsOnline = null;

        // The mask 0x3 covers both a replaced response (0x1) and a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                if (homedashboardresponse != null) {
                    // read homedashboardresponse.data
                    homedashboardresponseData = homedashboardresponse.getData();
                }


                if (homedashboardresponseData != null) {
                    // read homedashboardresponse.data.earnings
                    homedashboardresponseDataEarnings = homedashboardresponseData.getEarnings();
                    // read homedashboardresponse.data.isOnline
                    homedashboardresponseDataIsOnline = homedashboardresponseData.getIsOnline();
                    // read homedashboardresponse.data.totalEarnings
                    homedashboardresponseDataTotalEarnings = homedashboardresponseData.getTotalEarnings();
                }


                // Reading indices 0 to 3 requires the list to hold at least four entries, since
                // List.get throws IndexOutOfBoundsException for a shorter list. A null list skips
                // the reads, and all twenty card texts stay null.
                if (homedashboardresponseDataEarnings != null) {
                    // read homedashboardresponse.data.earnings[1]
                    homedashboardresponseDataEarningsInt1 = homedashboardresponseDataEarnings.get(1);
                    // read homedashboardresponse.data.earnings[0]
                    homedashboardresponseDataEarningsInt0 = homedashboardresponseDataEarnings.get(0);
                    // read homedashboardresponse.data.earnings[3]
                    homedashboardresponseDataEarningsInt3 = homedashboardresponseDataEarnings.get(3);
                    // read homedashboardresponse.data.earnings[2]
                    homedashboardresponseDataEarningsInt2 = homedashboardresponseDataEarnings.get(2);
                }
// read homedashboardresponse.data.isOnline.equalsIgnoreCase("yes")
                if (homedashboardresponseDataIsOnline != null) {
                    // Case is ignored, so "yes", "Yes" and "YES" give true, while "no", any other
                    // text or a null isOnline leave the value false.
                    homedashboardresponseDataIsOnlineEqualsIgnoreCaseYes = homedashboardresponseDataIsOnline.equalsIgnoreCase("yes");
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(homedashboardresponseDataIsOnlineEqualsIgnoreCaseYes) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // Each entry is read only when it is non-null, so a null entry at one index leaves
                // just that card's five texts null while the other cards still fill.
                if (homedashboardresponseDataEarningsInt1 != null) {
                    // read homedashboardresponse.data.earnings[1].title
                    homedashboardresponseDataEarningsInt1Title = homedashboardresponseDataEarningsInt1.getTitle();
                    // read homedashboardresponse.data.earnings[1].sub_title_2
                    homedashboardresponseDataEarningsInt1Sub_title_2 = homedashboardresponseDataEarningsInt1.getSub_title_2();
                    // read homedashboardresponse.data.earnings[1].value_1
                    homedashboardresponseDataEarningsInt1Value_1 = homedashboardresponseDataEarningsInt1.getValue_1();
                    // read homedashboardresponse.data.earnings[1].sub_title_1
                    homedashboardresponseDataEarningsInt1Sub_title_1 = homedashboardresponseDataEarningsInt1.getSub_title_1();
                    // read homedashboardresponse.data.earnings[1].value_2
                    homedashboardresponseDataEarningsInt1Value_2 = homedashboardresponseDataEarningsInt1.getValue_2();
                }
                if (homedashboardresponseDataEarningsInt0 != null) {
                    // read homedashboardresponse.data.earnings[0].sub_title_2
                    homedashboardresponseDataEarningsInt0Sub_title_2 = homedashboardresponseDataEarningsInt0.getSub_title_2();
                    // read homedashboardresponse.data.earnings[0].value_2
                    homedashboardresponseDataEarningsInt0Value_2 = homedashboardresponseDataEarningsInt0.getValue_2();
                    // read homedashboardresponse.data.earnings[0].sub_title_1
                    homedashboardresponseDataEarningsInt0Sub_title_1 = homedashboardresponseDataEarningsInt0.getSub_title_1();
                    // read homedashboardresponse.data.earnings[0].title
                    homedashboardresponseDataEarningsInt0Title = homedashboardresponseDataEarningsInt0.getTitle();
                    // read homedashboardresponse.data.earnings[0].value_1
                    homedashboardresponseDataEarningsInt0Value_1 = homedashboardresponseDataEarningsInt0.getValue_1();
                }
                if (homedashboardresponseDataEarningsInt3 != null) {
                    // read homedashboardresponse.data.earnings[3].sub_title_1
                    homedashboardresponseDataEarningsInt3Sub_title_1 = homedashboardresponseDataEarningsInt3.getSub_title_1();
                    // read homedashboardresponse.data.earnings[3].value_2
                    homedashboardresponseDataEarningsInt3Value_2 = homedashboardresponseDataEarningsInt3.getValue_2();
                    // read homedashboardresponse.data.earnings[3].sub_title_2
                    homedashboardresponseDataEarningsInt3Sub_title_2 = homedashboardresponseDataEarningsInt3.getSub_title_2();
                    // read homedashboardresponse.data.earnings[3].value_1
                    homedashboardresponseDataEarningsInt3Value_1 = homedashboardresponseDataEarningsInt3.getValue_1();
                    // read homedashboardresponse.data.earnings[3].title
                    homedashboardresponseDataEarningsInt3Title = homedashboardresponseDataEarningsInt3.getTitle();
                }
                if (homedashboardresponseDataEarningsInt2 != null) {
                    // read homedashboardresponse.data.earnings[2].value_2
                    homedashboardresponseDataEarningsInt2Value_2 = homedashboardresponseDataEarningsInt2.getValue_2();
                    // read homedashboardresponse.data.earnings[2].title
                    homedashboardresponseDataEarningsInt2Title = homedashboardresponseDataEarningsInt2.getTitle();
                    // read homedashboardresponse.data.earnings[2].sub_title_2
                    homedashboardresponseDataEarningsInt2Sub_title_2 = homedashboardresponseDataEarningsInt2.getSub_title_2();
                    // read homedashboardresponse.data.earnings[2].value_1
                    homedashboardresponseDataEarningsInt2Value_1 = homedashboardresponseDataEarningsInt2.getValue_1();
                    // read homedashboardresponse.data.earnings[2].sub_title_1
                    homedashboardresponseDataEarningsInt2Sub_title_1 = homedashboardresponseDataEarningsInt2.getSub_title_1();
                }
        }
        // Text layout: mboundView1 shows the total. mboundView4 to 8 show earnings[0] as title,
        // sub_title_1, value_1, sub_title_2 and value_2. mboundView9 to 13 show earnings[1] in the
        // same order, 14 to 18 show earnings[2], and 19 to 23 show earnings[3].
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, homedashboardresponseDataTotalEarnings);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, homedashboardresponseDataEarningsInt1Sub_title_1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, homedashboardresponseDataEarningsInt1Value_1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, homedashboardresponseDataEarningsInt1Sub_title_2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, homedashboardresponseDataEarningsInt1Value_2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, homedashboardresponseDataEarningsInt2Title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, homedashboardresponseDataEarningsInt2Sub_title_1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, homedashboardresponseDataEarningsInt2Value_1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, homedashboardresponseDataEarningsInt2Sub_title_2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, homedashboardresponseDataEarningsInt2Value_2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, homedashboardresponseDataEarningsInt3Title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, homedashboardresponseDataEarningsInt3Sub_title_1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, homedashboardresponseDataEarningsInt3Value_1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, homedashboardresponseDataEarningsInt3Sub_title_2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, homedashboardresponseDataEarningsInt3Value_2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, homedashboardresponseDataEarningsInt0Title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, homedashboardresponseDataEarningsInt0Sub_title_1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, homedashboardresponseDataEarningsInt0Value_1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, homedashboardresponseDataEarningsInt0Sub_title_2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, homedashboardresponseDataEarningsInt0Value_2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, homedashboardresponseDataEarningsInt1Title);
            // The switch is checked only when isOnline is "yes" in any case. A null response, data
            // or isOnline unchecks it.
            this.toggleSwitch.setChecked(homedashboardresponseDataIsOnlineEqualsIgnoreCaseYes);
        }
        // Runs only for bit 0x2. For example, a pass after setHomedashboardresponse alone has
        // flags 0x1, so 0x1 & 0x2 is 0 and the image is left alone, while the first pass and any
        // pass after invalidateAll reach this call.
        if ((dirtyFlags & 0x2L) != 0) {

            // Passes a null source string and the car_placeholder drawable.
            // AppCompatResources.getDrawable resolves the drawable through the view's own context.
            com.app.taxidriverapp.view.adapter.BindingAdapter.loadByteImage(this.vehicleImage, (java.lang.String) null, androidx.appcompat.content.res.AppCompatResources.getDrawable(vehicleImage.getContext(), R.drawable.car_placeholder));
        }
    }
}
