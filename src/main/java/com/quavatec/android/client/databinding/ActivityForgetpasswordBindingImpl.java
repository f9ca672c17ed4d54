/*
 * Builds the activity_forgetpassword binding from one scan of the view tree. Two included layouts
 * are resolved into child bindings, and three ID-tagged views are collected. The two child
 * bindings are watched as local fields 0 and 1, and their changes set dirty bits 0x1 and 0x2.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings pass on to both
 * children, so the whole tree rebinds, reports pending work and follows one lifecycle as a unit.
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
 * Dirty bits: 0 accountPassword, 1 layoutCode, 2 null.
 */
public class ActivityForgetpasswordBindingImpl extends ActivityForgetpasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots in total: the root, two includes and three ID-tagged views.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Both includes sit directly under slot 0, the root. Their layout names, slots 1 and 2,
        // and layout resources are listed in the same order, so each slot receives the binding for
        // its layout.
        sIncludes.setIncludes(0, 
            new String[] {"layout_account_password", "layout_verification_code"},
            new int[] {1, 2},
            new int[] {R.layout.layout_account_password, R.layout.layout_verification_code});
        // The ID-tagged views take slots 3 to 5, after the includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reset_password, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tv_get_voice_code, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityForgetpasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 matches the IncludedLayouts size above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityForgetpasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2 because the two child bindings are observed, matching the two
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.quavatec.android.client.databinding.LayoutAccountPasswordBinding) bindings[1]
            , (com.quavatec.android.client.databinding.LayoutVerificationCodeBinding) bindings[2]
            , (android.widget.Button) bindings[3]
            , bindings[4] != null ? com.quavatec.android.client.databinding.ToolbarBinding.bind((View) bindings[4]) : null
            , (android.widget.TextView) bindings[5]
            );
        // Registers each child as contained in this binding, so the child's rebind requests are
        // routed through this binding. This must happen after super has stored the children in the
        // fields.
        setContainedBinding(this.accountPassword);
        setContainedBinding(this.layoutCode);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the children are already registered when the first full rebind is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the rebind-all flag; the children's bits 0x1 and 0x2 are set only by
                // their change callbacks.
                mDirtyFlags = 0x4L;
        }
        // Each child is invalidated too, so a full rebind also refreshes the included layouts.
        accountPassword.invalidateAll();
        layoutCode.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked after this binding's own flags, so work left in either included
        // layout still counts as pending here.
        if (accountPassword.hasPendingBindings()) {
            return true;
        }
        if (layoutCode.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed to both children so that values they observe follow the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        accountPassword.setLifecycleOwner(lifecycleOwner);
        layoutCode.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is accountPassword and local field 1 is layoutCode, in the order the
        // includes were listed. Any other ID is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeAccountPassword((com.quavatec.android.client.databinding.LayoutAccountPasswordBinding) object, fieldId);
            case 1 :
                return onChangeLayoutCode((com.quavatec.android.client.databinding.LayoutVerificationCodeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAccountPassword(com.quavatec.android.client.databinding.LayoutAccountPasswordBinding AccountPassword, int fieldId) {
        // Only a change to all fields of the child marks it dirty; a change to a single field
        // returns false and sets no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutCode(com.quavatec.android.client.databinding.LayoutVerificationCodeBinding LayoutCode, int fieldId) {
        // Works like onChangeAccountPassword, but sets the layoutCode bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After this binding's flags are taken and cleared, each child's own pending bindings are
        // run: accountPassword first, then layoutCode.
        executeBindingsOn(accountPassword);
        executeBindingsOn(layoutCode);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): accountPassword
        flag 1 (0x2L): layoutCode
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
