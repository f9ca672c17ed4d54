/*
 * Keeps the gateway detail screen in step with one Plug model. setPlug or invalidateAll records a
 * dirty bit and asks for a rebind, and executeBindings later reads the plug's fields, works out
 * texts and show/hide states, and pushes them onto the views. The constructor first collects 37
 * views from the inflated root into an array: slots 20 to 36 come from the ID table below, and the
 * rest hold the views the bindings write to. It hands some of these to the base class and keeps
 * the others as private fields. mDirtyFlags is the state shared between the setters and
 * executeBindings, and it is read and written under the object's lock.
 */
package com.quavatec.android.client.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

/**
 * Bit 0x1 of the dirty flags marks a new plug and 0x2 a full invalidate; every higher bit is set
 * only in the local copy inside executeBindings, to record which side of a condition was taken.
 */
public class ActivityGatewayDetailBindingImpl extends ActivityGatewayDetailBinding {

    /**
     * No included layouts are listed; the toolbar is instead found by ID and wrapped with
     * ToolbarBinding.bind in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view's resource ID to its slot in the array filled by mapBindings;
        // executeBindings never writes to any view in slots 20 to 36, such as the titles, the DNS
        // rows and the toolbar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 20);
        sViewsWithIds.put(R.id.name, 21);
        sViewsWithIds.put(R.id.tv_title_network_mac, 22);
        sViewsWithIds.put(R.id.tv_title_ip, 23);
        sViewsWithIds.put(R.id.tv_title_subnet_mask, 24);
        sViewsWithIds.put(R.id.tv_title_router, 25);
        sViewsWithIds.put(R.id.cl_dns1, 26);
        sViewsWithIds.put(R.id.tv_title_dns1, 27);
        sViewsWithIds.put(R.id.tv_dns1, 28);
        sViewsWithIds.put(R.id.cl_dns2, 29);
        sViewsWithIds.put(R.id.tv_title_dns2, 30);
        sViewsWithIds.put(R.id.tv_dns2, 31);
        sViewsWithIds.put(R.id.rl_signal, 32);
        sViewsWithIds.put(R.id.tv_signal, 33);
        sViewsWithIds.put(R.id.binded_lock, 34);
        sViewsWithIds.put(R.id.upgrade, 35);
        sViewsWithIds.put(R.id.delete, 36);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These private views sit at array slots 0 to 19 and are written only by executeBindings; the
     * number in each name is its slot, e.g. mboundView11 is bindings[11].
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.RelativeLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.RelativeLayout mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView9;

    /**
     * mapBindings walks the inflated root and fills a 37-slot array; slot 20 may come back null,
     * which the toolbar argument checks.
     */
    public ActivityGatewayDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityGatewayDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, so onFieldChange never has anything to
        // handle; the toolbar gets its own binding only when its slot was found.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[3]
            , bindings[20] != null ? com.quavatec.android.client.databinding.ToolbarBinding.bind((View) bindings[20]) : null
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.RelativeLayout) bindings[35]
            );
        // Clears the tag on each view the bindings write to, from etRouter here down to
        // tvSubnetMask, after mapBindings has used it to locate the view.
        this.etRouter.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.RelativeLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.RelativeLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.plugName.setTag(null);
        this.rlNetworkMac.setTag(null);
        this.rlWifiName.setTag(null);
        this.tvIpAddress.setTag(null);
        this.tvNetworkMac.setTag(null);
        this.tvState.setTag(null);
        this.tvSubnetMask.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then schedules a
        // first full pass, so executeBindings runs even if setPlug is never called.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2 rather than OR-ing it in; executeBindings treats this bit like a
     * new plug because both fall under its 0x3 mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit, including the all-ones starting value, means executeBindings still has work
     * to do.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only ID 61, the same ID setPlug announces through notifyPropertyChanged, is accepted; a
     * non-null value that is not a Plug throws ClassCastException, and any other ID returns false
     * without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (61 == variableId) {
            setPlug((com.quavatec.android.client.model.Plug) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlug(@Nullable com.quavatec.android.client.model.Plug Plug) {
        // The field is written outside the lock and only the dirty bit inside it;
        // notifyPropertyChanged tells this binding's listeners, then requestRebind schedules
        // executeBindings.
        this.mPlug = Plug;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    /**
     * With a null plug every string stays null, every flag stays false and lockNum stays 0, so the
     * lock count reads "0", the state shows the offline text, and each null-checked row, the APN
     * row and the Wi-Fi row are hidden.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setPlug that arrives while the views
        // are being updated leaves its bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String PlugNetworkName = null;
        java.lang.String PlugDefaultGateway = null;
        java.lang.String PlugApn = null;
        boolean PlugShowApn = false;
        int PlugLockNum = 0;
        java.lang.String StringValueOfPlugLockNum = null;
        java.lang.String PlugImsi = null;
        java.lang.String PlugNetworkMac = null;
        int PlugPlugVersion = 0;
        java.lang.String PlugIp = null;
        boolean PlugOnline = false;
        java.lang.String PlugPlugName = null;
        java.lang.String PlugMobileCardOperator = null;
        java.lang.String PlugSubnetMask = null;
        java.lang.String PlugOnlineWordsOnlineWordsOffline = null;
        boolean PlugDefaultGatewayNull = false;
        boolean PlugIpNull = false;
        boolean PlugMobileCardOperatorNull = false;
        boolean PlugSubnetMaskNull = false;
        boolean PlugImsiNull = false;
        boolean TextUtilsIsEmptyPlugNetworkMac = false;
        boolean PlugPlugVersionInt2 = false;
        boolean PlugNetworkNameNotNull = false;
        boolean PlugPlugVersionInt2PlugNetworkNameNotNull = false;
        int PlugDefaultGatewayNullGoneVisible = 0;
        int PlugIpNullGoneVisible = 0;
        int PlugMobileCardOperatorNullGoneVisible = 0;
        int PlugShowApnVisibleGone = 0;
        int PlugSubnetMaskNullGoneVisible = 0;
        int PlugImsiNullGoneVisible = 0;
        int TextUtilsIsEmptyPlugNetworkMacGoneVisible = 0;
        int PlugPlugVersionInt2PlugNetworkNameNotNullVisibleGone = 0;
        // The plug is read once into a local, so the whole pass uses the same object even if
        // setPlug replaces it meanwhile.
        com.quavatec.android.client.model.Plug Plug = mPlug;

        // Bit 0x1 (new plug) or 0x2 (full invalidate) triggers the full recompute; with neither
        // set, the method changes no view.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null plug skips every read and leaves the defaults declared above.
            if (Plug != null) {
                // read plug.networkName
                PlugNetworkName = Plug.getNetworkName();
                // read plug.apn
                PlugApn = Plug.getApn();
                // read plug.defaultGateway
                PlugDefaultGateway = Plug.getDefaultGateway();
                // read plug.showApn()
                PlugShowApn = Plug.showApn();
                // read plug.ip
                PlugIp = Plug.getIp();
                // read plug.mobileCardOperator
                PlugMobileCardOperator = Plug.mobileCardOperator;
                // read plug.lockNum
                PlugLockNum = Plug.getLockNum();
                // read plug.subnetMask
                PlugSubnetMask = Plug.getSubnetMask();
                // read plug.imsi
                PlugImsi = Plug.imsi;
                // read plug.plugName
                PlugPlugName = Plug.getPlugName();
                // read plug.networkMac
                PlugNetworkMac = Plug.getNetworkMac();
                // read plug.plugVersion
                PlugPlugVersion = Plug.getPlugVersion();
                // read plug.online
                PlugOnline = Plug.isOnline();
            }
            // The bits set here and in the blocks below live only in the local copy and mark which
            // branch each condition took; of them, only 0x800 is read later.
            if((dirtyFlags & 0x3L) != 0) {
                if(PlugShowApn) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(PlugOnline) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

            // read plug.defaultGateway == null
            PlugDefaultGatewayNull = (PlugDefaultGateway) == (null);
            // read plug.showApn() ? View.VISIBLE : View.GONE
            PlugShowApnVisibleGone = PlugShowApn ? android.view.View.VISIBLE : android.view.View.GONE;
            // read plug.ip == null
            PlugIpNull = (PlugIp) == (null);
            // read plug.mobileCardOperator == null
            PlugMobileCardOperatorNull = (PlugMobileCardOperator) == (null);
            // read String.valueOf(plug.lockNum)
            StringValueOfPlugLockNum = java.lang.String.valueOf(PlugLockNum);
            // read plug.subnetMask == null
            PlugSubnetMaskNull = (PlugSubnetMask) == (null);
            // read plug.imsi == null
            PlugImsiNull = (PlugImsi) == (null);
            // read TextUtils.isEmpty(plug.networkMac)
            TextUtilsIsEmptyPlugNetworkMac = TextUtils.isEmpty(PlugNetworkMac);
            // read plug.plugVersion == 2
            PlugPlugVersionInt2 = (PlugPlugVersion) == (2);
            // read plug.online ? @string/words_online : @string/words_offline
            PlugOnlineWordsOnlineWordsOffline = PlugOnline ? tvState.getResources().getString(R.string.words_online) : tvState.getResources().getString(R.string.words_offline);
            if((dirtyFlags & 0x3L) != 0) {
                if(PlugDefaultGatewayNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(PlugIpNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(PlugMobileCardOperatorNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(PlugSubnetMaskNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(PlugImsiNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(TextUtilsIsEmptyPlugNetworkMac) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            // Bit 0x800 means plugVersion is exactly 2, and it alone decides below whether
            // networkName is checked for null at all.
            if((dirtyFlags & 0x3L) != 0) {
                if(PlugPlugVersionInt2) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

            // read plug.defaultGateway == null ? View.GONE : View.VISIBLE
            PlugDefaultGatewayNullGoneVisible = PlugDefaultGatewayNull ? android.view.View.GONE : android.view.View.VISIBLE;
            // read plug.ip == null ? View.GONE : View.VISIBLE
            PlugIpNullGoneVisible = PlugIpNull ? android.view.View.GONE : android.view.View.VISIBLE;
            // read plug.mobileCardOperator == null ? View.GONE : View.VISIBLE
            PlugMobileCardOperatorNullGoneVisible = PlugMobileCardOperatorNull ? android.view.View.GONE : android.view.View.VISIBLE;
            // read plug.subnetMask == null ? View.GONE : View.VISIBLE
            PlugSubnetMaskNullGoneVisible = PlugSubnetMaskNull ? android.view.View.GONE : android.view.View.VISIBLE;
            // read plug.imsi == null ? View.GONE : View.VISIBLE
            PlugImsiNullGoneVisible = PlugImsiNull ? android.view.View.GONE : android.view.View.VISIBLE;
            // read TextUtils.isEmpty(plug.networkMac) ? View.GONE : View.VISIBLE
            TextUtilsIsEmptyPlugNetworkMacGoneVisible = TextUtilsIsEmptyPlugNetworkMac ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        // For any other version the null check is skipped and PlugNetworkNameNotNull stays false,
        // e.g. version 1 with networkName "Home" still hides rlWifiName.
        if ((dirtyFlags & 0x800L) != 0) {

                // read plug.networkName != null
                PlugNetworkNameNotNull = (PlugNetworkName) != (null);
        }

        // Version 2 with a non-null networkName makes rlWifiName VISIBLE; an empty but non-null
        // name also counts as present here, unlike networkMac, which is tested with
        // TextUtils.isEmpty.
        if ((dirtyFlags & 0x3L) != 0) {

                // read plug.plugVersion == 2 ? plug.networkName != null : false
                PlugPlugVersionInt2PlugNetworkNameNotNull = PlugPlugVersionInt2 ? PlugNetworkNameNotNull : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(PlugPlugVersionInt2PlugNetworkNameNotNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

                // read plug.plugVersion == 2 && plug.networkName != null ? View.VISIBLE : View.GONE
                PlugPlugVersionInt2PlugNetworkNameNotNullVisibleGone = PlugPlugVersionInt2PlugNetworkNameNotNull ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Texts and visibilities are set separately, so a hidden row still gets its text, e.g. a
        // null ip sets tvIpAddress to null and hides mboundView7.
        if ((dirtyFlags & 0x3L) != 0) {

            // Each container's visibility follows the field shown in it: mboundView11 with
            // defaultGateway, 13 and 14 with mobileCardOperator, 15 and 16 with apn through
            // showApn, 17 and 18 with imsi, 7 with ip and 9 with subnetMask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRouter, PlugDefaultGateway);
            this.mboundView11.setVisibility(PlugDefaultGatewayNullGoneVisible);
            this.mboundView13.setVisibility(PlugMobileCardOperatorNullGoneVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, PlugMobileCardOperator);
            this.mboundView15.setVisibility(PlugShowApnVisibleGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, PlugApn);
            this.mboundView17.setVisibility(PlugImsiNullGoneVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, PlugImsi);
            // lockNum is an int turned into text with String.valueOf, so this view always gets
            // text, "0" when there is no plug.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, StringValueOfPlugLockNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, PlugNetworkName);
            this.mboundView7.setVisibility(PlugIpNullGoneVisible);
            this.mboundView9.setVisibility(PlugSubnetMaskNullGoneVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.plugName, PlugPlugName);
            this.rlNetworkMac.setVisibility(TextUtilsIsEmptyPlugNetworkMacGoneVisible);
            this.rlWifiName.setVisibility(PlugPlugVersionInt2PlugNetworkNameNotNullVisibleGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIpAddress, PlugIp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNetworkMac, PlugNetworkMac);
            // The text comes from the online flag and is looked up in tvState's own resources
            // while the values are worked out above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvState, PlugOnlineWordsOnlineWordsOffline);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubnetMask, PlugSubnetMask);
        }
    }

    /**
     * Always false, since no local field is observed that could mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
