/*
 * Fills the my-info layout from one UserInfoObj: nickname, user id, mobile and email are copied
 * into text views whenever userInfo is set or the binding is invalidated. Both setUserInfo and
 * setVariable with BR.userInfo store the object, set dirty bit 0 and request a rebind.
 * executeBindings later takes and clears the flags under the object lock, then pushes the four
 * strings into the views. The user info object itself is not observed (onFieldChange always
 * returns false), so changes to its fields show only after the setter or invalidateAll runs again.
 */
package com.quavatec.android.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.rvmvvmlib.BR;
import com.quavatec.android.client.R;

/**
 * Dirty bits: 0 userInfo, 1 null; nickname, account, mobile and email are bound from userInfo.
 */
public class ActivityMyinfoBindingImpl extends ActivityMyinfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids fill slots 1 to 11. Slots 12 to 15 have no entry in this map and are
        // found by mapBindings through their binding tags.
        sViewsWithIds.put(R.id.riv_protrait, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.cl_bind_account, 3);
        sViewsWithIds.put(R.id.cl_country, 4);
        sViewsWithIds.put(R.id.cl_portrait, 5);
        sViewsWithIds.put(R.id.cl_update_account, 6);
        sViewsWithIds.put(R.id.ic_rename_edit, 7);
        sViewsWithIds.put(R.id.myinfo_password_edit, 8);
        sViewsWithIds.put(R.id.safe_question, 9);
        sViewsWithIds.put(R.id.tv_privacy_policy, 10);
        sViewsWithIds.put(R.id.tv_user_agreement, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;

    public ActivityMyinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the root, eleven views with ids and four text views bound from userInfo.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityMyinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.quavatec.android.client.view.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , bindings[2] != null ? com.quavatec.android.client.databinding.ToolbarBinding.bind((View) bindings[2]) : null
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 12 to 15 are the text views that executeBindings fills with nickname, user id,
        // mobile and email.
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 stands for a full refresh. The 0x3 mask in executeBindings treats it the
                // same as a userInfo change.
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
        // Any other variable id returns false, which tells the caller that this layout does not
        // declare that variable.
        if (BR.userInfo == variableId) {
            setUserInfo((com.quavatec.android.client.model.UserInfoObj) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserInfo(@Nullable com.quavatec.android.client.model.UserInfoObj userInfo) {
        this.mUserInfo = userInfo;
        synchronized(this) {
            // ORing keeps a full refresh that is already pending (bit 1) from being lost.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the new userInfo before the views change. The views
        // are updated later, when the requested rebind runs executeBindings.
        notifyPropertyChanged(BR.userInfo);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so the whole pass uses a single object even if the setter runs
        // again meanwhile.
        com.quavatec.android.client.model.UserInfoObj userInfo = mUserInfo;
        java.lang.String userInfoNickname = null;
        java.lang.String userInfoUserid = null;
        java.lang.String userInfoMobile = null;
        java.lang.String userInfoEmail = null;

        // After construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so the values are read. After
        // setUserInfo alone the flags are 0x1, which also passes the test.
        if ((dirtyFlags & 0x3L) != 0) {
            // When userInfo is null, all four strings stay null and each view below is set with
            // null.
            if (userInfo != null) {
                // read userInfo.nickname
                userInfoNickname = userInfo.getNickname();
                // read userInfo.userid
                userInfoUserid = userInfo.getUserid();
                // read userInfo.mobile
                userInfoMobile = userInfo.getMobile();
                // read userInfo.email
                userInfoEmail = userInfo.getEmail();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, userInfoNickname);
            // The nickname goes to two views: the tagged text view in slot 12 and icRenameEdit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.icRenameEdit, userInfoNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, userInfoUserid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, userInfoMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, userInfoEmail);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfo
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
