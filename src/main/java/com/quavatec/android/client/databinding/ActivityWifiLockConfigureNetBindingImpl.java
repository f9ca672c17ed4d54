/*
 * Binds the Wi-Fi lock network-configure screen to a single Boolean, useStaticIp. The 13-slot
 * array filled by mapBindings holds the root LinearLayout, the toolbar view, the network and DNS
 * configuration includes, and the named views. setUseStaticIp, or setVariable with id 77, stores
 * the value, sets dirty bit 0x4 and requests a rebind. executeBindings then shows or hides both
 * includes and swaps the text of tvStaticIp. Every method reads or writes mDirtyFlags under
 * synchronized(this), and each lifecycle step is passed on to the two included bindings.
 */
package com.quavatec.android.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

public class ActivityWifiLockConfigureNetBindingImpl extends ActivityWifiLockConfigureNetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 13 matches the count passed to mapBindings. Slot 0, the root, carries both
        // includes at slots 3 and 4, which the private constructor casts to the network and DNS
        // binding types.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_network_configuration", "layout_dns_configuration"},
            new int[] {3, 4},
            new int[] {R.layout.layout_network_configuration,
                R.layout.layout_dns_configuration});
        // Slots 5 to 12 are found by view id. Slots 1 and 2 are not listed here, yet the
        // constructor reads tvStaticIp from slot 1 and the toolbar view from slot 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_wifi_info, 5);
        sViewsWithIds.put(R.id.rl_wifi_name, 6);
        sViewsWithIds.put(R.id.wifi_name, 7);
        sViewsWithIds.put(R.id.rl_wifi_password, 8);
        sViewsWithIds.put(R.id.tv_wifi_pwd, 9);
        sViewsWithIds.put(R.id.wifi_pwd, 10);
        sViewsWithIds.put(R.id.submit, 11);
        sViewsWithIds.put(R.id.tv_skip, 12);
    }
    /**
     * Stays null when slot 2 holds no view, because the constructor only calls ToolbarBinding.bind
     * on a non-null slot.
     */
    @Nullable
    private final com.quavatec.android.client.databinding.ToolbarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ActivityWifiLockConfigureNetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the array that the private constructor unpacks
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityWifiLockConfigureNetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, one for each included binding; onFieldChange receives
        // them as ids 0 (DNS) and 1 (network).
        super(bindingComponent, root, 2
            , (com.quavatec.android.client.databinding.LayoutDnsConfigurationBinding) bindings[4]
            , (com.quavatec.android.client.databinding.LayoutNetworkConfigurationBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[10]
            );
        // Registers each include as contained by this binding, before any invalidation or rebind
        // reaches it.
        setContainedBinding(this.layoutDnsConfigure);
        setContainedBinding(this.layoutNetworkConfiguration);
        this.mboundView0 = bindings[2] != null ? com.quavatec.android.client.databinding.ToolbarBinding.bind((android.view.View) bindings[2]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views.
        this.mboundView01.setTag(null);
        this.tvStaticIp.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass applies useStaticIp even if it
        // is never set; null unboxes to false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit the flag mapping lists as null. executeBindings tests mask 0xc,
                // so 0x8 & 0xc = 0x8 is non-zero and the visibility and text branch still runs.
                mDirtyFlags = 0x8L;
        }
        // The includes are invalidated as well, so their own views refresh on the next pass.
        layoutNetworkConfiguration.invalidateAll();
        layoutDnsConfigure.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if any local bit is set, or if either include has pending
            // bindings.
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
        // Only id 77 is accepted here. Any other id returns false and changes nothing.
        if (77 == variableId) {
            // The cast throws ClassCastException unless the value is a Boolean or null.
            setUseStaticIp((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUseStaticIp(@Nullable java.lang.Boolean UseStaticIp) {
        this.mUseStaticIp = UseStaticIp;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Sets bit 0x4 under the lock, notifies property listeners with id 77, and then schedules
        // executeBindings.
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so both includes follow the same lifecycle as this binding.
        layoutNetworkConfiguration.setLifecycleOwner(lifecycleOwner);
        layoutDnsConfigure.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 match flag bits 0x1 and 0x2 in the mapping. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutDnsConfigure((com.quavatec.android.client.databinding.LayoutDnsConfigurationBinding) object, fieldId);
            case 1 :
                return onChangeLayoutNetworkConfiguration((com.quavatec.android.client.databinding.LayoutNetworkConfigurationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutDnsConfigure(com.quavatec.android.client.databinding.LayoutDnsConfigurationBinding LayoutDnsConfigure, int fieldId) {
        // Only field id 0 marks bit 0x1 and returns true. Any other field id returns false and
        // leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutNetworkConfiguration(com.quavatec.android.client.databinding.LayoutNetworkConfigurationBinding LayoutNetworkConfiguration, int fieldId) {
        // Same rule as the DNS handler, but it sets bit 0x2 for the network include.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and then clears the flags under the lock, so a change made while this pass
            // runs sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean useStaticIp = mUseStaticIp;
        int useStaticIpViewVISIBLEViewGONE = 0;
        java.lang.String tvStaticIpAndroidStringUseStaticIpTvStaticIpAndroidStringDoNotUseStaticIp = null;

        // 0xc combines the useStaticIp bit 0x4 and the invalidate bit 0x8, so either one
        // recomputes visibility and text.
        if ((dirtyFlags & 0xcL) != 0) {



                // read useStaticIp
                useStaticIp = mUseStaticIp;


                // read ViewDataBinding.safeUnbox(useStaticIp)
                boolean useStaticIpJavaLangObjectNullUseStaticIpViewVISIBLEViewGONE = false;
                // safeUnbox turns null into false, so an unset value hides both includes.
                useStaticIpJavaLangObjectNullUseStaticIpViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(useStaticIp);
            if((dirtyFlags & 0xcL) != 0) {
                if(useStaticIpJavaLangObjectNullUseStaticIpViewVISIBLEViewGONE) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read ViewDataBinding.safeUnbox(useStaticIp) ? View.VISIBLE : View.GONE
                useStaticIpViewVISIBLEViewGONE = ((useStaticIpJavaLangObjectNullUseStaticIpViewVISIBLEViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // Example: true gives VISIBLE and the do_not_use_static_ip string; false or null
                // gives GONE and the use_static_ip string.
                tvStaticIpAndroidStringUseStaticIpTvStaticIpAndroidStringDoNotUseStaticIp = ((useStaticIpJavaLangObjectNullUseStaticIpViewVISIBLEViewGONE) ? (tvStaticIp.getResources().getString(R.string.do_not_use_static_ip)) : (tvStaticIp.getResources().getString(R.string.use_static_ip)));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Both includes share one visibility value, so they are always shown or hidden
            // together.
            this.layoutDnsConfigure.getRoot().setVisibility(useStaticIpViewVISIBLEViewGONE);
            this.layoutNetworkConfiguration.getRoot().setVisibility(useStaticIpViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStaticIp, tvStaticIpAndroidStringUseStaticIpTvStaticIpAndroidStringDoNotUseStaticIp);
        }
        // The includes execute on every pass, whatever the 0xc check decided; each one checks its
        // own dirty state.
        executeBindingsOn(layoutNetworkConfiguration);
        executeBindingsOn(layoutDnsConfigure);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutDnsConfigure
        flag 1 (0x2L): layoutNetworkConfiguration
        flag 2 (0x4L): useStaticIp
        flag 3 (0x8L): null
        flag 4 (0x10L): useStaticIp false branch
        flag 5 (0x20L): useStaticIp true branch
        flag 6 (0x40L): useStaticIp false branch
        flag 7 (0x80L): useStaticIp true branch
    flag mapping end*/
}
