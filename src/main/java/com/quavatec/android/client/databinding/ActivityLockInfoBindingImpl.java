/*
 * Connects the lock information layout's thirty-one identified views, including an included
 * toolbar, to the parent class's fields, and binds no data variables. mapBindings collects the
 * views into a 32-slot array whose index order matches the parent's constructor arguments, so the
 * id table and the argument list must change together. After construction only the invalidate bit
 * is set. The scheduled pass clears it and touches no views.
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
public class ActivityLockInfoBindingImpl extends ActivityLockInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indexes run 1 to 31 in the same order as the casts in the constructor. Adding an id
        // without shifting the others and the arguments would hand a view to the wrong field or
        // fail its cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.battery, 1);
        sViewsWithIds.put(R.id.cl_building_floor, 2);
        sViewsWithIds.put(R.id.cl_sector, 3);
        sViewsWithIds.put(R.id.doorkey_setting_keyname_tv, 4);
        sViewsWithIds.put(R.id.ftv_warning, 5);
        sViewsWithIds.put(R.id.key_limittime, 6);
        sViewsWithIds.put(R.id.ll_cyclic_content, 7);
        sViewsWithIds.put(R.id.opendoorkey_limittime_tv, 8);
        sViewsWithIds.put(R.id.rl_admin_code, 9);
        sViewsWithIds.put(R.id.rl_battery, 10);
        sViewsWithIds.put(R.id.rl_create_group, 11);
        sViewsWithIds.put(R.id.rl_delete_code, 12);
        sViewsWithIds.put(R.id.rl_key_name, 13);
        sViewsWithIds.put(R.id.rl_time, 14);
        sViewsWithIds.put(R.id.rl_wechat_qr_code, 15);
        sViewsWithIds.put(R.id.space, 16);
        sViewsWithIds.put(R.id.toolbar, 17);
        sViewsWithIds.put(R.id.tv_admin_code, 18);
        sViewsWithIds.put(R.id.tv_building_floor, 19);
        sViewsWithIds.put(R.id.tv_delete_code, 20);
        sViewsWithIds.put(R.id.tv_group, 21);
        sViewsWithIds.put(R.id.tv_group_name, 22);
        sViewsWithIds.put(R.id.tv_key_name, 23);
        sViewsWithIds.put(R.id.tv_limit_time, 24);
        sViewsWithIds.put(R.id.tv_lock_code, 25);
        sViewsWithIds.put(R.id.tv_lock_mac, 26);
        sViewsWithIds.put(R.id.tv_sector, 27);
        sViewsWithIds.put(R.id.tv_title_building_floor, 28);
        sViewsWithIds.put(R.id.tv_valid_day, 29);
        sViewsWithIds.put(R.id.tv_valid_time, 30);
        sViewsWithIds.put(R.id.tv_wechat_qr_code, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLockInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the root at slot 0 plus the thirty-one mapped views. It must stay one more than
        // the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityLockInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing in this layout is observed. Slot 17 is the included
        // toolbar's root view, wrapped by ToolbarBinding.bind, or null when that view is absent.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.quavatec.android.client.customview.FontTextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.Space) bindings[16]
            , bindings[17] != null ? com.quavatec.android.client.databinding.ToolbarBinding.bind((View) bindings[17]) : null
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once the views are mapped; setRootTag then records this
        // binding on the root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting flags with bit 0x1 and schedules a pass.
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
            // Any nonzero flag, including the lone invalidate bit, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The layout defines no variable, yet every id is reported as set.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false in every case, because no observable field is ever registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock; with no expressions in the layout, the
            // pass does nothing else.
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
