/*
 * Implements the Wi-Fi configuration binding for a layout with no variables and no observed
 * fields. It only places the located views into the base fields, wraps the included toolbar, and
 * tracks a dirty mask. invalidateAll sets bit 0x1 and requests a rebind; executeBindings only
 * clears the mask, so a pass writes nothing to the views.
 */
package com.quavatec.android.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

public class ActivityXMWifiConfigureBindingImpl extends ActivityXMWifiConfigureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 9 hold the named views, slot 1 the toolbar view and slot 0 the root, which is
        // why mapBindings is given 10 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_wifi_info, 2);
        sViewsWithIds.put(R.id.rl_wifi_name, 3);
        sViewsWithIds.put(R.id.wifi_name, 4);
        sViewsWithIds.put(R.id.rl_wifi_password, 5);
        sViewsWithIds.put(R.id.tv_wifi_pwd, 6);
        sViewsWithIds.put(R.id.wifi_pwd, 7);
        sViewsWithIds.put(R.id.submit, 8);
        sViewsWithIds.put(R.id.tv_skip, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Null when slot 1 is empty, because the toolbar is wrapped only if its view was found.
     */
    @Nullable
    private final com.quavatec.android.client.databinding.ToolbarBinding mboundView01;

    public ActivityXMWifiConfigureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityXMWifiConfigureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so no change notification can reach onFieldChange with a field to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[7]
            );
        this.mboundView01 = (bindings[1] != null) ? com.quavatec.android.client.databinding.ToolbarBinding.bind((android.view.View) bindings[1]) : null;
        // The root is cast to LinearLayout, so the layout's root view must be one.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so a first pass is scheduled, even though that pass only clears the
        // mask.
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
        // Returns true for any id without storing the value.
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every field change returns false and causes no rebind.
        switch (localFieldId) {
        }
        return false;
    }





    @Override
    protected void executeBindings() {
        // Clearing the mask makes hasPendingBindings return false after a pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
