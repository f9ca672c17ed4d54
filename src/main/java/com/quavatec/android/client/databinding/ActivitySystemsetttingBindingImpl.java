/*
 * Builds the activity_systemsettting binding from an inflated view tree. mapBindings fills a
 * 27-slot array, with index 0 for the root LinearLayout and 1 to 26 for the ids in sViewsWithIds.
 * The private constructor passes those slots to the parent in the parent's parameter order, which
 * differs from slot order. mDirtyFlags holds one dirty bit guarded by synchronized(this):
 * invalidateAll sets it and requests a rebind, executeBindings clears it and writes nothing to the
 * views, and hasPendingBindings reports it.
 */
package com.quavatec.android.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

/**
 * Dirty bits: 0 null.
 */
public class ActivitySystemsetttingBindingImpl extends ActivitySystemsetttingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are not alphabetical: the ids at 1 to 10 come first and the rest follow
        // from 11. A field's slot must be looked up here, not inferred from its name.
        sViewsWithIds.put(R.id.cb_push, 1);
        sViewsWithIds.put(R.id.cb_sound, 2);
        sViewsWithIds.put(R.id.cl_auth_admin, 3);
        sViewsWithIds.put(R.id.cl_value_added_services, 4);
        sViewsWithIds.put(R.id.ll_privacy_info, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.touch_unlock_checkbox, 7);
        sViewsWithIds.put(R.id.tv_invalid_access_status, 8);
        sViewsWithIds.put(R.id.tv_lock_screen, 9);
        sViewsWithIds.put(R.id.tv_mul_lan, 10);
        // cl_app_permission at 11 is passed as the third view argument, clAppPermission, while
        // cl_auth_admin at 3 is the fourth, clAuthAdmin.
        sViewsWithIds.put(R.id.cl_app_permission, 11);
        sViewsWithIds.put(R.id.cl_hide_invalid_access, 12);
        sViewsWithIds.put(R.id.cl_online_lock, 13);
        sViewsWithIds.put(R.id.cl_personal_info, 14);
        sViewsWithIds.put(R.id.cl_privacy_policy, 15);
        sViewsWithIds.put(R.id.cl_third_parties_info, 16);
        sViewsWithIds.put(R.id.cl_user_agreement, 17);
        sViewsWithIds.put(R.id.gesture_group_rv, 18);
        sViewsWithIds.put(R.id.loginout_rv, 19);
        sViewsWithIds.put(R.id.nav_customer, 20);
        sViewsWithIds.put(R.id.nav_transfer, 21);
        sViewsWithIds.put(R.id.nav_transfer_gateway, 22);
        sViewsWithIds.put(R.id.rl_lock_screen, 23);
        sViewsWithIds.put(R.id.rl_lock_user_manage, 24);
        sViewsWithIds.put(R.id.rl_mul_lan, 25);
        sViewsWithIds.put(R.id.tv_del_account, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySystemsetttingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is one root slot plus 26 mapped ids. The count must stay above the largest index used
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivitySystemsetttingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so slot indices jump: tvDelAccount reads
        // bindings[26] but tvInvalidAccessStatus reads bindings[8]. Slot 6 holds the toolbar
        // include's root and is wrapped with ToolbarBinding.bind, or passed as null if missing.
        // Every other slot is a plain cast.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[25]
            , bindings[6] != null ? com.quavatec.android.client.databinding.ToolbarBinding.bind((View) bindings[6]) : null
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate the root, then setRootTag stores this binding
        // on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with bit 0 set and a rebind scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is defined, so assigning 0x1 marks all work pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction or invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing the value and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields (the count is 0), so nothing here ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets the flags under the lock in one step, so hasPendingBindings returns
            // false afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
