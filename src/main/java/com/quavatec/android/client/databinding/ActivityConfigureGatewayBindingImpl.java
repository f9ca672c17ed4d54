/*
 * Binds the gateway configuration screen to two nullable Boolean variables, useStaticIp and
 * supportStaticIp; its layout includes a network configuration block and a DNS configuration
 * block. The constructor maps the inflated views into a 17-slot array and passes them to the
 * parent. The setters and the include change callbacks OR bits into mDirtyFlags and request a
 * rebind. executeBindings then reads those bits to set texts and visibilities, and finally runs
 * both included bindings. mDirtyFlags is the shared state and is only touched under the object's
 * lock: bit 0x1 marks a DNS include change, 0x2 a network include change, 0x4 useStaticIp, 0x8
 * supportStaticIp and 0x10 a full invalidation.
 */
package com.quavatec.android.client.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityConfigureGatewayBindingImpl extends ActivityConfigureGatewayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes two layouts: the network block is placed in slot 3 and the
        // DNS block in slot 4, and the constructor casts those slots to the matching binding
        // types.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"layout_network_configuration", "layout_dns_configuration"},
            new int[] {3, 4},
            new int[] {com.quavatec.android.client.R.layout.layout_network_configuration,
                com.quavatec.android.client.R.layout.layout_dns_configuration});
        // Views found by id go to slots 5 through 16, so slots 0 to 4 are left for the root, the
        // two views not listed here and the two includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quavatec.android.client.R.id.tv_wifi_info, 5);
        sViewsWithIds.put(com.quavatec.android.client.R.id.rl_wifi_name, 6);
        sViewsWithIds.put(com.quavatec.android.client.R.id.wifi_name, 7);
        sViewsWithIds.put(com.quavatec.android.client.R.id.rl_wifi_password, 8);
        sViewsWithIds.put(com.quavatec.android.client.R.id.tv_wifi_pwd, 9);
        sViewsWithIds.put(com.quavatec.android.client.R.id.wifi_pwd, 10);
        sViewsWithIds.put(com.quavatec.android.client.R.id.tv_gateway_name, 11);
        sViewsWithIds.put(com.quavatec.android.client.R.id.gateway_name, 12);
        sViewsWithIds.put(com.quavatec.android.client.R.id.rl_network_mac, 13);
        sViewsWithIds.put(com.quavatec.android.client.R.id.tv__title_network_mac, 14);
        sViewsWithIds.put(com.quavatec.android.client.R.id.tv_network_mac, 15);
        sViewsWithIds.put(com.quavatec.android.client.R.id.submit, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Toolbar binding built from slot 2; it stays null when that slot holds no view.
     */
    @Nullable
    private final com.quavatec.android.client.databinding.ToolbarBinding mboundView00;

    public ActivityConfigureGatewayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks root once and fills a 17-element array using sIncludes and
        // sViewsWithIds; the private constructor below unpacks that array by slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityConfigureGatewayBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The count 2 reserves two observed local fields, which onFieldChange numbers 0 for the
        // DNS include and 1 for the network include.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[12]
            , (com.quavatec.android.client.databinding.LayoutDnsConfigurationBinding) bindings[4]
            , (com.quavatec.android.client.databinding.LayoutNetworkConfigurationBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.Button) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[10]
            );
        // Registers each include as a child of this binding; both must be non-null here, since
        // invalidateAll, hasPendingBindings and setLifecycleOwner call them without checks.
        setContainedBinding(this.layoutDnsConfigure);
        setContainedBinding(this.layoutNetworkConfiguration);
        this.mboundView00 = (bindings[2] != null) ? com.quavatec.android.client.databinding.ToolbarBinding.bind((android.view.View) bindings[2]) : null;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags on these views now that mapBindings has placed them in the array.
        this.mboundView0.setTag(null);
        this.tvStaticIp.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass; this overwrites the all-ones
        // initial value of mDirtyFlags with 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough: executeBindings tests the masks 0x14 and 0x18, both of
                // which contain 0x10, so every computed view is refreshed; the includes are
                // invalidated separately just below.
                mDirtyFlags = 0x10L;
        }
        layoutNetworkConfiguration.invalidateAll();
        layoutDnsConfigure.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has dirty bits, checked under the lock, or if
        // either include does.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutNetworkConfiguration.hasPendingBindings()) {
            return true;
        }
        if (layoutDnsConfigure.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes generic variable ids to the typed setters, and any other id returns false so the
        // caller knows it was not handled; a non-Boolean value throws ClassCastException, while
        // null is accepted.
        if (77 == variableId) {
            setUseStaticIp((Boolean) variable);
        }
        else if (74 == variableId) {
            setSupportStaticIp((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUseStaticIp(@Nullable Boolean UseStaticIp) {
        // Stores the value, sets bit 0x4, notifies listeners on id 77 and schedules a rebind; the
        // views change only later, when executeBindings runs.
        this.mUseStaticIp = UseStaticIp;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setSupportStaticIp(@Nullable Boolean SupportStaticIp) {
        // Same sequence with bit 0x8 and id 74; null is allowed and unboxes to false later.
        this.mSupportStaticIp = SupportStaticIp;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The includes receive the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutNetworkConfiguration.setLifecycleOwner(lifecycleOwner);
        layoutDnsConfigure.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed local field reports a change; the return value tells whether
        // this binding became dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutDnsConfigure((com.quavatec.android.client.databinding.LayoutDnsConfigurationBinding) object, fieldId);
            case 1 :
                return onChangeLayoutNetworkConfiguration((com.quavatec.android.client.databinding.LayoutNetworkConfigurationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutDnsConfigure(com.quavatec.android.client.databinding.LayoutDnsConfigurationBinding LayoutDnsConfigure, int fieldId) {
        // Only field id 0 from the DNS include sets bit 0x1 and counts as a change; any other id
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutNetworkConfiguration(com.quavatec.android.client.databinding.LayoutNetworkConfigurationBinding LayoutNetworkConfiguration, int fieldId) {
        // Same rule for the network include, using bit 0x2.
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
        // Snapshots and clears the flags under the lock, so a setter that runs during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean useStaticIp = mUseStaticIp;
        java.lang.Boolean supportStaticIp = mSupportStaticIp;
        int supportStaticIpViewVISIBLEViewGONE = 0;
        int useStaticIpViewVISIBLEViewGONE = 0;
        boolean safeUnboxUseStaticIp = false;
        java.lang.String tvStaticIpUseStaticIpTvStaticIpAndroidStringDoNotUseStaticIpTvStaticIpAndroidStringUseStaticIp = null;
        boolean safeUnboxSupportStaticIp = false;

        // 0x14 catches a useStaticIp change (0x4) or a full invalidation (0x10). Example: after
        // setUseStaticIp(true) the flags are 0x4, so the test passes, both includes become VISIBLE
        // and tvStaticIp shows do_not_use_static_ip; with false or null they become GONE and the
        // text is use_static_ip.
        if ((dirtyFlags & 0x14L) != 0) {
                safeUnboxUseStaticIp = androidx.databinding.ViewDataBinding.safeUnbox(useStaticIp);
            if ((dirtyFlags & 0x14L) != 0) {
                if (safeUnboxUseStaticIp) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
                useStaticIpViewVISIBLEViewGONE = ((safeUnboxUseStaticIp) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                tvStaticIpUseStaticIpTvStaticIpAndroidStringDoNotUseStaticIpTvStaticIpAndroidStringUseStaticIp = ((safeUnboxUseStaticIp) ? (tvStaticIp.getResources().getString(com.quavatec.android.client.R.string.do_not_use_static_ip)) : (tvStaticIp.getResources().getString(com.quavatec.android.client.R.string.use_static_ip)));
        }
        // 0x18 catches a supportStaticIp change (0x8) or a full invalidation; only tvStaticIp's
        // visibility depends on it, VISIBLE for true and GONE for false or null.
        if ((dirtyFlags & 0x18L) != 0) {
                safeUnboxSupportStaticIp = androidx.databinding.ViewDataBinding.safeUnbox(supportStaticIp);
            if ((dirtyFlags & 0x18L) != 0) {
                if (safeUnboxSupportStaticIp) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                supportStaticIpViewVISIBLEViewGONE = ((safeUnboxSupportStaticIp) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Values are written to views only for the masks that were dirty; bits 0x1 and 0x2 cause
        // no view writes here.
        if ((dirtyFlags & 0x14L) != 0) {
            this.layoutDnsConfigure.getRoot().setVisibility(useStaticIpViewVISIBLEViewGONE);
            this.layoutNetworkConfiguration.getRoot().setVisibility(useStaticIpViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStaticIp, tvStaticIpUseStaticIpTvStaticIpAndroidStringDoNotUseStaticIpTvStaticIpAndroidStringUseStaticIp);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.tvStaticIp.setVisibility(supportStaticIpViewVISIBLEViewGONE);
        }
        // Runs each include's pending bindings after this binding's own views are set.
        executeBindingsOn(layoutNetworkConfiguration);
        executeBindingsOn(layoutDnsConfigure);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
