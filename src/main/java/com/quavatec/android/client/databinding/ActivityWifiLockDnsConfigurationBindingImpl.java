/*
 * Concrete binding for the DNS configuration screen. It holds no variables: the root LinearLayout
 * sits at slot 0, the toolbar view at slot 1, the DNS include at slot 2 and submit at slot 3. Its
 * dirty flags only track invalidation and changes reported by the include. executeBindings clears
 * them and runs the include, and invalidation and lifecycle owners are forwarded to the include
 * too.
 */
package com.quavatec.android.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavatec.android.client.R;

public class ActivityWifiLockDnsConfigurationBindingImpl extends ActivityWifiLockDnsConfigurationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots in all; the root at slot 0 carries the DNS include at slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_dns_configuration"},
            new int[] {2},
            new int[] {R.layout.layout_dns_configuration});
        sViewsWithIds = new android.util.SparseIntArray();
        // Submit is found by id at slot 3. Slot 1, the toolbar, is not listed, yet the constructor
        // reads it by index.
        sViewsWithIds.put(R.id.submit, 3);
    }
    @Nullable
    private final com.quavatec.android.client.databinding.ToolbarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ActivityWifiLockDnsConfigurationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityWifiLockDnsConfigurationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the DNS include, which onFieldChange receives as id 0.
        super(bindingComponent, root, 1
            , (com.quavatec.android.client.databinding.LayoutDnsConfigurationBinding) bindings[2]
            , (android.widget.Button) bindings[3]
            );
        setContainedBinding(this.layoutDnsConfigure);
        // Stays null when slot 1 holds no view.
        this.mboundView0 = bindings[1] != null ? com.quavatec.android.client.databinding.ToolbarBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit the mapping lists as null; any non-zero value makes
                // hasPendingBindings return true.
                mDirtyFlags = 0x2L;
        }
        layoutDnsConfigure.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts as pending here.
        if (layoutDnsConfigure.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable is stored, whatever id is passed.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutDnsConfigure.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0, the DNS include, is handled. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutDnsConfigure((com.quavatec.android.client.databinding.LayoutDnsConfigurationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutDnsConfigure(com.quavatec.android.client.databinding.LayoutDnsConfigurationBinding LayoutDnsConfigure, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true. Any other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, the flags are simply cleared before the include
            // runs.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutDnsConfigure);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutDnsConfigure
        flag 1 (0x2L): null
    flag mapping end*/
}
