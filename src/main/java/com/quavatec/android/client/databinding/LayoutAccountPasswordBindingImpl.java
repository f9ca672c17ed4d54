/*
 * Concrete binding for layout_account_password that locates the views and runs an empty rebind
 * cycle. The public constructor has mapBindings walk the view tree into a 15-slot array, guided by
 * the static id-to-slot table, and the private constructor hands those slots to the parent. No
 * variables or observed fields exist, so invalidateAll only sets a dirty bit and schedules a
 * rebind, executeBindings only clears that bit, and hasPendingBindings reports whether it is still
 * set.
 */
package com.quavatec.android.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

public class LayoutAccountPasswordBindingImpl extends LayoutAccountPasswordBinding {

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
        sViewsWithIds.put(R.id.tv_password_info, 9);
        sViewsWithIds.put(R.id.rl_confirm_password, 10);
        sViewsWithIds.put(R.id.iv_confirm_password, 11);
        sViewsWithIds.put(R.id.confirm_password, 12);
        sViewsWithIds.put(R.id.iv_confirm_show_password, 13);
        sViewsWithIds.put(R.id.confirm_password_line, 14);
    }

    public LayoutAccountPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the largest slot index plus one, so every slot named in the table fits in the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutAccountPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: account comes from slot
        // 2, the root LinearLayout from slot 0 and tvPasswordInfo from slot 9.
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            , (ImageView) bindings[3]
            , (EditText) bindings[12]
            , (View) bindings[14]
            , (ImageView) bindings[1]
            , (ImageView) bindings[11]
            , (ImageView) bindings[13]
            , (ImageView) bindings[5]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[0]
            , (EditText) bindings[6]
            , (View) bindings[8]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[9]
            );
        // Clears the root's layout tag. setRootTag then records this binding on the root, so the
        // library can find the binding from that view.
        this.llAccPwd.setTag(null);
        setRootTag(root);
        // Queues the first pass, so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in use. Writing it here replaces the all-ones value that
                // the field initializer set once the parent constructor returned.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Right after construction the flag is 0x1 and this returns true; after
            // executeBindings it is 0 and the result is false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the value is ignored and true is returned for every id.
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
            // There are no expressions to apply to views, so a pass only clears the pending flag,
            // under the same lock that invalidateAll uses.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
