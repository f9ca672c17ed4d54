/*
 * Concrete binding for gen_passcode_layout that maps the root and seven children with ids into an
 * indexed array, then hands them to the base constructor in its field order. There are no
 * variables or observed fields, so its only state is mDirtyFlags. invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings zeroes it, all under the object's monitor.
 */
package com.quavatec.android.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

public class GenPasscodeLayoutBindingImpl extends GenPasscodeLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are array indices for mapBindings; index 0 is kept for the root, which is
        // why the array size below is 8 for seven ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.rl_passcode, 4);
        sViewsWithIds.put(R.id.tv_passcode, 5);
        sViewsWithIds.put(R.id.et_passcode, 6);
        sViewsWithIds.put(R.id.tv_passcode_key_number, 7);
    }

    /**
     * All bits set means a bind is pending from construction on.
     */
    private long mDirtyFlags = -1L;

    public GenPasscodeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private GenPasscodeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts pick slots by the table above, not by argument position. For example, et_passcode
        // was put at 6, so bindings[6] becomes etPasscode, the second argument.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (EditText) bindings[6]
            , (LinearLayout) bindings[0]
            , (EditText) bindings[3]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            );
        this.llGenPwd.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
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
            mDirtyFlags = 0;
        }
    }
}
