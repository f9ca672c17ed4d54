/*
 * Concrete binding for act_bind_mobile that locates its views, wires the three included layouts as
 * child bindings and keeps dirty bits so rebinds cascade to them. mapBindings fills an eight-slot
 * array: slot 0 is the root LinearLayout, slots 2 to 4 are the included bindings, and the id table
 * supplies the rest. No expressions are bound here, so executeBindings only clears the bits and
 * forwards to the children. Changes reported by a child arrive in onFieldChange and set that
 * child's bit.
 */
package com.quavatec.android.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

public class ActBindMobileBindingImpl extends ActBindMobileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots match the size passed to mapBindings. All three includes sit under slot 0,
        // the root, at slots 2, 3 and 4, in the order of the name and layout arrays.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"layout_select_country", "layout_account_password", "layout_verification_code"}, new int[] {2, 3, 4}, new int[] {R.layout.layout_select_country, R.layout.layout_account_password, R.layout.layout_verification_code});
        // Views found by id fill the remaining slots 1, 5, 6 and 7. The toolbar's slot holds a
        // plain View that the constructor wraps with ToolbarBinding.bind.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.info, 5);
        sViewsWithIds.put(R.id.tv_get_voice_code, 6);
        sViewsWithIds.put(R.id.bind, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActBindMobileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActBindMobileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 reserves ids 0, 1 and 2, which onFieldChange maps to selCity,
        // accountPassword and layoutCode.
        super(bindingComponent, root, 3
            , (com.quavatec.android.client.databinding.LayoutAccountPasswordBinding) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.quavatec.android.client.databinding.LayoutVerificationCodeBinding) bindings[4]
            , (com.quavatec.android.client.databinding.LayoutSelectCountryBinding) bindings[2]
            , bindings[1] != null ? com.quavatec.android.client.databinding.ToolbarBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[6]
            );
        // Registering each child lets this binding observe it and rebind it along with itself.
        setContainedBinding(this.accountPassword);
        setContainedBinding(this.layoutCode);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setContainedBinding(this.selCity);
        setRootTag(root);
        // Starts with a rebind pending so the first pass runs executeBindings; this replaces the
        // all-ones starting value of mDirtyFlags with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 (0x8) stands for this binding as a whole. The children are invalidated as
                // well, so their own views are rebound too.
                mDirtyFlags = 0x8L;
        }
        selCity.invalidateAll();
        accountPassword.invalidateAll();
        layoutCode.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this object has any dirty bit or any child still has work; the children
            // are checked in the order selCity, accountPassword, layoutCode.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (selCity.hasPendingBindings()) {
            return true;
        }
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
        // Stores nothing and reports every variable id as handled.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        selCity.setLifecycleOwner(lifecycleOwner);
        accountPassword.setLifecycleOwner(lifecycleOwner);
        layoutCode.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 means the whole child changed. For example, accountPassword reporting fieldId
        // 0 sets bit 0x2 and returns true, which makes ViewDataBinding schedule a rebind. Any
        // other local id or field id returns false and sets no bit.
        switch (localFieldId) {
            case 0 :
                return onChangeSelCity((com.quavatec.android.client.databinding.LayoutSelectCountryBinding) object, fieldId);
            case 1 :
                return onChangeAccountPassword((com.quavatec.android.client.databinding.LayoutAccountPasswordBinding) object, fieldId);
            case 2 :
                return onChangeLayoutCode((com.quavatec.android.client.databinding.LayoutVerificationCodeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelCity(LayoutSelectCountryBinding SelCity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountPassword(LayoutAccountPasswordBinding AccountPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutCode(LayoutVerificationCodeBinding LayoutCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the children run, so a change arriving
            // during the child passes sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(selCity);
        executeBindingsOn(accountPassword);
        executeBindingsOn(layoutCode);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selCity
        flag 1 (0x2L): accountPassword
        flag 2 (0x4L): layoutCode
        flag 3 (0x8L): null
    flag mapping end*/
}
