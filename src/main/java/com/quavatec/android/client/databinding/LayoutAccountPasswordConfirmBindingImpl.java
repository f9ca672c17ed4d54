/*
 * Concrete binding for layout_account_password_confirm. A static table assigns each view id a
 * slot, mapBindings fills a 14-slot array from the view tree, and the private constructor passes
 * those slots to the parent in its parameter order. No variables or observed fields exist, so the
 * rebind cycle only sets and clears a single dirty bit: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings tests it.
 */
package com.quavatec.android.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

public class LayoutAccountPasswordConfirmBindingImpl extends LayoutAccountPasswordConfirmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_account, 1);
        sViewsWithIds.put(R.id.account, 2);
        sViewsWithIds.put(R.id.cancel, 3);
        sViewsWithIds.put(R.id.rl_password, 4);
        sViewsWithIds.put(R.id.iv_password, 5);
        sViewsWithIds.put(R.id.password, 6);
        sViewsWithIds.put(R.id.iv_show_password, 7);
        sViewsWithIds.put(R.id.password_line, 8);
        sViewsWithIds.put(R.id.rl_confirm_password, 9);
        sViewsWithIds.put(R.id.iv_confirm_password, 10);
        sViewsWithIds.put(R.id.confirm_password, 11);
        sViewsWithIds.put(R.id.iv_confirm_show_password, 12);
        sViewsWithIds.put(R.id.confirm_password_line, 13);
    }

    public LayoutAccountPasswordConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one more than the highest slot index, 13, so each table entry fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutAccountPasswordConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, confirmPassword comes from slot 11, the root LinearLayout from slot 0 and
        // rlPassword from slot 4; no observable fields are declared.
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            , (ImageView) bindings[3]
            , (EditText) bindings[11]
            , (View) bindings[13]
            , (ImageView) bindings[1]
            , (ImageView) bindings[10]
            , (ImageView) bindings[12]
            , (ImageView) bindings[5]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[0]
            , (EditText) bindings[6]
            , (View) bindings[8]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[4]
            );
        // Clears the root's layout tag, then lets setRootTag store this binding on the root view
        // for later lookup.
        this.llAccPwd.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used. It replaces the all-ones starting value of mDirtyFlags,
                // then requestRebind schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no declared variables, every id is accepted and the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass writes nothing to the views; it only resets the flag under the lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
