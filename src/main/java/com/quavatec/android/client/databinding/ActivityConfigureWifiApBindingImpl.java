/*
 * Binds the Wi-Fi access point screen to a nullable WifiLockObj and shows that object's network
 * name in the wifiName text view. setWifiLock stores the object, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets 0x2. executeBindings reads and clears mDirtyFlags under the
 * object's lock and writes the text when either bit is set. Nothing is observed as a local field,
 * so onFieldChange returns false and a change inside the WifiLockObj does not mark this binding
 * dirty.
 */
package com.quavatec.android.client.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityConfigureWifiApBindingImpl extends ActivityConfigureWifiApBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layouts are included: wifiName in slot 1 and the toolbar in slot 2 are not in the id
        // table, and the other six views are found by id and placed in slots 3 through 8.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quavatec.android.client.R.id.tv_wifi_info, 3);
        sViewsWithIds.put(com.quavatec.android.client.R.id.rl_wifi_name, 4);
        sViewsWithIds.put(com.quavatec.android.client.R.id.rl_wifi_password, 5);
        sViewsWithIds.put(com.quavatec.android.client.R.id.tv_wifi_pwd, 6);
        sViewsWithIds.put(com.quavatec.android.client.R.id.wifi_pwd, 7);
        sViewsWithIds.put(com.quavatec.android.client.R.id.submit, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.quavatec.android.client.databinding.ToolbarBinding mboundView00;

    public ActivityConfigureWifiApBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Maps the root into nine slots before the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityConfigureWifiApBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Local field count 0, since this binding observes no fields.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[7]
            );
        this.mboundView00 = (bindings[2] != null) ? com.quavatec.android.client.databinding.ToolbarBinding.bind((android.view.View) bindings[2]) : null;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag on wifiName, the only view this binding writes to.
        this.wifiName.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 so the first pass writes the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Id 83 is routed to setWifiLock and any other id is reported as not handled; a value of
        // another type throws ClassCastException.
        if (83 == variableId) {
            setWifiLock((com.quavatec.android.client.model.WifiLockObj) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWifiLock(@Nullable com.quavatec.android.client.model.WifiLockObj WifiLock) {
        this.mWifiLock = WifiLock;
        synchronized(this) {
            // Bit 0x1 is what executeBindings' mask 0x3 picks up for this setter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavatec.android.client.model.WifiLockObj wifiLock = mWifiLock;
        java.lang.String wifiLockNetworkName = null;

        // 0x3 catches setWifiLock (0x1) or invalidateAll (0x2). Example: with a null wifiLock the
        // name stays null and the text view is given null; with an object, getNetworkName supplies
        // the text.
        if ((dirtyFlags & 0x3L) != 0) {

                if (wifiLock != null) {
                    // read wifiLock.networkName
                    wifiLockNetworkName = wifiLock.getNetworkName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wifiName, wifiLockNetworkName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
