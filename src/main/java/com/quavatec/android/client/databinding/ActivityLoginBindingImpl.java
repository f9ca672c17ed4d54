/*
 * Wires the activity_login views and coordinates two included bindings, the account-and-password
 * block and the privacy clause block. This binding has no data of its own. Its dirty flags only
 * record that an included binding changed or that everything was invalidated. Its binding pass
 * clears those flags and runs the two included bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner forward to both included bindings so they stay in step with this one.
 */
package com.quavatec.android.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 7 is the size of the bindings array. setIncludes(1, ...) places both includes inside
        // slot 1, mainLl: the account-and-password binding goes in slot 3 and the clause binding
        // in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"layout_account_password", "layout_privacy_policy_user_agreement"},
            new int[] {3, 4},
            new int[] {R.layout.layout_account_password, R.layout.layout_privacy_policy_user_agreement});
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 2, 5 and 6; the root (0) and mainLl (1) are found by their
        // tags, which are cleared below.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.login, 5);
        sViewsWithIds.put(R.id.forget_password, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: layoutClause (0) and accountPassword (1), matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.quavatec.android.client.databinding.LayoutAccountPasswordBinding) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.quavatec.android.client.databinding.LayoutPrivacyPolicyUserAgreementBinding) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , bindings[2] != null ? com.quavatec.android.client.databinding.ToolbarBinding.bind((android.view.View) bindings[2]) : null
            );
        // Both included bindings are registered as contained, so their rebind requests go through
        // this binding.
        setContainedBinding(this.accountPassword);
        setContainedBinding(this.layoutClause);
        this.mainLl.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit; executeBindings does not read any bit, it only clears
                // them.
                mDirtyFlags = 0x4L;
        }
        // The two included bindings keep their own flags, so each one is invalidated directly.
        accountPassword.invalidateAll();
        layoutClause.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts as pending here.
        if (accountPassword.hasPendingBindings()) {
            return true;
        }
        if (layoutClause.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        accountPassword.setLifecycleOwner(lifecycleOwner);
        // Both included layouts are given the same owner as this binding.
        layoutClause.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutClause((com.quavatec.android.client.databinding.LayoutPrivacyPolicyUserAgreementBinding) object, fieldId);
            case 1 :
                return onChangeAccountPassword((com.quavatec.android.client.databinding.LayoutAccountPasswordBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutClause(com.quavatec.android.client.databinding.LayoutPrivacyPolicyUserAgreementBinding LayoutClause, int fieldId) {
        // Setting 0x1 marks this binding dirty so that a pass is scheduled; that pass then runs
        // the included bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountPassword(com.quavatec.android.client.databinding.LayoutAccountPasswordBinding AccountPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view here takes data directly, so the pass only clears the flags and then runs the
        // included bindings, account password first and the clause second.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(accountPassword);
        executeBindingsOn(layoutClause);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutClause
        flag 1 (0x2L): accountPassword
        flag 2 (0x4L): null
      flag mapping end*/
}
