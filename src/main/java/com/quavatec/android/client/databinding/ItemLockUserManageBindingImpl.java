/*
 * Implements the lock-user item binding by copying the user's nickname, user id and head image URL
 * into two text views and the rounded logo. setUser and invalidateAll mark bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object's lock and,
 * when either bit is set, reads the three values and pushes them to the views. Views are located
 * once at construction through mapBindings and kept in final fields.
 */
package com.quavatec.android.client.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemLockUserManageBindingImpl extends ItemLockUserManageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemLockUserManageBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array by view index: 0 is the LinearLayout root, 1 the
        // logo, and 2 and 3 the text views. No included layouts or id-only views are listed, so
        // both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    @SuppressLint("UnsafeOptInUsageError")
    private ItemLockUserManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.quavatec.android.client.view.RoundedImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each collected view has its tag cleared, and setRootTag then ties the root to this
        // binding.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rivLogo.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind writes the views even if no user is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits with 0x2, which the 0x3
                // mask in executeBindings still matches.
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
        // Id 78 is routed to setUser; any other id changes nothing and is reported as not set by
        // returning false.
        if (78 == variableId) {
            setUser((com.quavatec.android.client.model.UserObj) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable com.quavatec.android.client.model.UserObj User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x1 records a changed user, and it is set under the same lock that
            // executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on the binding are told that property 78 changed before the rebind is
        // requested.
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    @SuppressLint("UnsafeOptInUsageError")
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and zeroing the field in one locked step means a setUser arriving
        // during the update sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userUserid = null;
        java.lang.String userNickname = null;
        java.lang.String userHeadUrl = null;
        com.quavatec.android.client.model.UserObj user = mUser;

        // 0x3 covers both the user bit and the invalidate bit; for example, after setUser the
        // flags are 0x1, and 0x1 & 0x3 = 1, so all three views are refreshed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null user the three strings stay null, and null is what the text views
                // and loadImage receive.
                if (user != null) {
                    // read user.userid
                    userUserid = user.getUserid();
                    // read user.nickname
                    userNickname = user.getNickname();
                    // read user.headUrl
                    userHeadUrl = user.getHeadUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userUserid);
            com.quavatec.android.client.utils.DataBindingAdapter.loadImage(this.rivLogo, userHeadUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
