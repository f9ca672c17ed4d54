/*
 * Binds the static IP screen, which has no variables of its own. The constructor maps five slots
 * and hands the check box, include and button to the parent; after that the class only tracks
 * dirtiness and forwards work to the included network configuration binding. mDirtyFlags is shared
 * state guarded by the object's lock: bit 0x1 marks a change reported by the include and 0x2 a
 * full invalidation. executeBindings clears both bits and then runs the include's pending
 * bindings.
 */
package com.quavatec.android.client.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityConfigureStaticIPBindingImpl extends ActivityConfigureStaticIPBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes the network configuration layout in slot 2; cb_check and
        // submit are found by id and placed in slots 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_network_configuration"},
            new int[] {2},
            new int[] {com.quavatec.android.client.R.layout.layout_network_configuration});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quavatec.android.client.R.id.cb_check, 3);
        sViewsWithIds.put(com.quavatec.android.client.R.id.submit, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.quavatec.android.client.databinding.ToolbarBinding mboundView00;

    public ActivityConfigureStaticIPBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityConfigureStaticIPBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // A local field count of 1 matches the single observed include, which onFieldChange
        // numbers 0.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[3]
            , (com.quavatec.android.client.databinding.LayoutNetworkConfigurationBinding) bindings[2]
            , (android.widget.Button) bindings[4]
            );
        // Makes the include a child of this binding; later methods call it without a null check.
        setContainedBinding(this.layoutNetworkConfiguration);
        // Slot 1 holds the toolbar view when present; otherwise no toolbar binding is created.
        this.mboundView00 = (bindings[1] != null) ? com.quavatec.android.client.databinding.ToolbarBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        layoutNetworkConfiguration.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while this binding has any dirty bit or the include still has pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutNetworkConfiguration.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        // The include receives the same lifecycle owner as this binding.
        layoutNetworkConfiguration.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutNetworkConfiguration((com.quavatec.android.client.databinding.LayoutNetworkConfigurationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutNetworkConfiguration(com.quavatec.android.client.databinding.LayoutNetworkConfigurationBinding LayoutNetworkConfiguration, int fieldId) {
        // Only field id 0 from the include sets bit 0x1 and counts as a change; any other id
        // returns false.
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
        // No view here depends on the flags, so they are cleared without being read and only the
        // include's bindings are executed.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutNetworkConfiguration);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
