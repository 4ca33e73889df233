/*
 * Binds the edit-profile screen: it maps the inflated views into an array, hands them to the base
 * class and copies the user's photo, names, mobile number and email into them. setUser stores the
 * user, sets dirty bit 0x1 and schedules a rebind; invalidateAll sets bit 0x2. executeBindings
 * takes both bits under the lock and refreshes all five views when either is set. The progress
 * image and the password row are mapped but never written here.
 */
package com.app.taxidriverapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.taxidriverapp.R;

public class ActivityEditProfileBindingImpl extends ActivityEditProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only these two views are looked up by id; the other six are found by their binding tags
        // and get slots 0 to 5.
        sViewsWithIds.put(R.id.progressImage, 6);
        sViewsWithIds.put(R.id.passwordParent, 7);
    }

    public ActivityEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: 0 is the root, 1 the photo, 2 to 5 the four texts, 6 and 7 the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the base constructor's parameter order: first name 2, last name
        // 3, mobile 4, password row 7, progress 6, root 0, email 5, photo 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            );
        // The tags are cleared only on views that carry binding expressions; the id-mapped views
        // keep theirs.
        this.rootLayout.setTag(null);
        this.userImage.setTag(null);
        this.firstNameText.setTag(null);
        this.lastNameText.setTag(null);
        this.mobileText.setTag(null);
        this.userEmail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x2 still matches the 0x3 mask, so every view is rewritten on the
                // next pass.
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
        // 10 is the variable id of "user"
        if (10 == variableId) {
            // Casts the object unchecked; any other type passed with id 10 throws
            // ClassCastException.
            setUser((com.app.taxidriverapp.model.apiresponsemodel.ProfileResponseModel.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.app.taxidriverapp.model.apiresponsemodel.ProfileResponseModel.Data User) {
        // The user is stored before the flag is set, so the scheduled pass reads this value.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are told about the change before the rebind is scheduled.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together, so a setUser call during the pass schedules
        // its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.taxidriverapp.model.apiresponsemodel.ProfileResponseModel.Data user = mUser;
        java.lang.String userImage = null;
        java.lang.String userFirstName = null;
        java.lang.String userLastName = null;
        java.lang.String userMobile = null;
        java.lang.String userEmail = null;

        // When user is null all five locals stay null, which clears the texts and sends a null URL
        // to loadImage.
        if ((dirtyFlags & 0x3L) != 0) {

                if (user != null) {
                    // read user.image
                    userImage = user.getImage();
                    // read user.firstName
                    userFirstName = user.getFirstName();
                    // read user.lastName
                    userLastName = user.getLastName();
                    // read user.mobile
                    userMobile = user.getMobile();
                    // read user.email
                    userEmail = user.getEmail();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The placeholder drawable is fetched from the photo view's context on every pass and
            // passed with the URL to the app's loadImage adapter.
            com.app.taxidriverapp.view.adapter.BindingAdapter.loadImage(this.userImage, userImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.userImage.getContext(), R.drawable.profile_placeholder));
            // Each text is written on every pass where either dirty bit is set, even when its
            // value did not change.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameText, userFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameText, userLastName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileText, userMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userEmail, userEmail);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
