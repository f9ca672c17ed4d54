/*
 * Implements the scene message reminder binding for a layout that has no binding variables. The
 * static table maps each view ID to a slot in the array that mapBindings fills while walking the
 * view tree once. The private constructor takes views out of those slots, hands them to the base
 * class and then tags the root. Rebinding is driven by a single dirty flag: invalidateAll sets it
 * and asks for a rebind, and executeBindings only clears it because no view in this layout takes a
 * value from data.
 */
package com.quavatec.android.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

public class ActivitySceneMsgRemindBindingImpl extends ActivitySceneMsgRemindBinding  {

    /**
     * sIncludes is null, so mapBindings treats the toolbar like any other view with an ID and the
     * constructor wraps it afterwards.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root layout; the sixteen identified views take slots 1 to 16,
        // which is why mapBindings is asked for 17 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.cl_top_tip, 2);
        sViewsWithIds.put(R.id.tv_title_info, 3);
        sViewsWithIds.put(R.id.tv_to_buy, 4);
        sViewsWithIds.put(R.id.cl_family, 5);
        sViewsWithIds.put(R.id.ftv_family, 6);
        sViewsWithIds.put(R.id.tv_family_status, 7);
        sViewsWithIds.put(R.id.cl_not_open_door, 8);
        sViewsWithIds.put(R.id.ftv_n_day_not_unlock, 9);
        sViewsWithIds.put(R.id.tv_not_unlock_status, 10);
        sViewsWithIds.put(R.id.cl_coerce_unlock, 11);
        sViewsWithIds.put(R.id.ftv_coerce_unlock, 12);
        sViewsWithIds.put(R.id.tv_coerce_unlock_status, 13);
        sViewsWithIds.put(R.id.cl_low_battery, 14);
        sViewsWithIds.put(R.id.ftv_low_battery, 15);
        sViewsWithIds.put(R.id.tv_low_battery_status, 16);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActivitySceneMsgRemindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree from root and returns an Object array of length 17 indexed by
        // the slots in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivitySceneMsgRemindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the base constructor's parameter order, for example slot 11
        // (cl_coerce_unlock) becomes the first view argument; the local field count is 0 because
        // no observable fields are watched.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.quavatec.android.client.customview.FontTextView) bindings[12]
            , (com.quavatec.android.client.customview.FontTextView) bindings[6]
            , (com.quavatec.android.client.customview.FontTextView) bindings[15]
            , (com.quavatec.android.client.customview.FontTextView) bindings[9]
            , bindings[1] != null ? ToolbarBinding.bind((android.view.View) bindings[1]): null
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // The tag left on the root layout is cleared, then setRootTag stores this binding on the
        // root view so later lookups from the view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first pass is scheduled, and hasPendingBindings reports
        // true until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x1 rather than OR-ing replaces the all-ones starting value with the
                // one flag this layout uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is the whole pass: no view here takes a value from
            // data, so nothing is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
