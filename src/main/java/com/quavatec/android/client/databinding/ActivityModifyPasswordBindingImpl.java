/*
 * Connects the modify-password layout to its abstract binding. A static table maps fourteen view
 * ids to slots. The constructor scans the inflated root once to fill those slots and passes the
 * views up as typed fields. One dirty bit records whether a rebind is pending. The layout has no
 * variables to observe, so invalidateAll, hasPendingBindings and executeBindings only set, test
 * and clear that bit under the instance lock.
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
public class ActivityModifyPasswordBindingImpl extends ActivityModifyPasswordBinding  {

    /**
     * Stays null because no layout is mapped as a tagged include; the toolbar is found by id
     * instead and wrapped in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its index in the array that mapBindings returns. Slot 0 is
        // reserved for the root, so indexes start at 1. For example, the view with id submit lands
        // in slot 12, which the constructor casts to TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_modifynewpassword_tv, 1);
        sViewsWithIds.put(R.id.activity_modifypassword, 2);
        sViewsWithIds.put(R.id.activity_modifypassword_newpassword_tv, 3);
        sViewsWithIds.put(R.id.cancel_con_pwd, 4);
        sViewsWithIds.put(R.id.cancel_cur_pwd, 5);
        sViewsWithIds.put(R.id.cancel_new_pwd, 6);
        sViewsWithIds.put(R.id.confirm_pwd, 7);
        sViewsWithIds.put(R.id.current_pwd, 8);
        sViewsWithIds.put(R.id.forget_password, 9);
        sViewsWithIds.put(R.id.myinfo_nickname_tv, 10);
        sViewsWithIds.put(R.id.new_pwd, 11);
        sViewsWithIds.put(R.id.submit, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.vmi_rl_header, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityModifyPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen is the slot count: the root in slot 0 plus the fourteen ids above. This number
        // must grow whenever an id is added to the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityModifyPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the number of observed fields. The arguments must follow the base
        // constructor's parameter order, and a slot cast to the wrong widget type throws
        // ClassCastException at inflate time. The toolbar slot is wrapped in its own
        // ToolbarBinding when the view is present and passed as null otherwise.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[12]
            , bindings[13] != null ? com.quavatec.android.client.databinding.ToolbarBinding.bind((View) bindings[13]) : null
            , (android.widget.RelativeLayout) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after the scan, then setRootTag records this binding on the root
        // so it can be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in this layout. Setting it replaces the all-ones starting
                // value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports any variable id as set and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags in one locked step, so a flag set concurrently is not
            // lost between the read and the reset. No view is updated from the copy.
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
