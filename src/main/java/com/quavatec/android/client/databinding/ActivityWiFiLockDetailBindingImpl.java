/*
 * Shows one WifiLockObj on the detail screen. setDetail stores the object and sets dirty bit 0x1,
 * requestRebind schedules a pass, and executeBindings reads the object's getters once and writes
 * texts and row visibilities. The dirty mask is shared by the setter, invalidateAll,
 * hasPendingBindings and executeBindings, and each of them synchronizes on the binding before
 * touching it. A null detail leaves every text null and hides the signal, static IP and both DNS
 * rows. The constructor captures every view before invalidateAll requests the first full pass.
 */
package com.quavatec.android.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quavatec.android.client.R;
import com.quavatec.android.client.model.WifiLockObj;

public class ActivityWiFiLockDetailBindingImpl extends ActivityWiFiLockDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Indexes 15 to 24 belong to views that are only located, not written. Slots 1 to 14 hold
        // the views this class updates, and the constructor clears their tags. The constructor's
        // casts read exactly these slots.
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.cl_wifi_name, 16);
        sViewsWithIds.put(R.id.tv_title_wifi_name, 17);
        sViewsWithIds.put(R.id.cl_power_saver_mode, 18);
        sViewsWithIds.put(R.id.tv_title_saver_mode, 19);
        sViewsWithIds.put(R.id.cl_static_ip, 20);
        sViewsWithIds.put(R.id.cl_dns, 21);
        sViewsWithIds.put(R.id.tv_title_dns1, 22);
        sViewsWithIds.put(R.id.tv_title_dns2, 23);
        sViewsWithIds.put(R.id.tv_use_static_ip, 24);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * These views are written by executeBindings but are not exposed by the abstract class; each
     * one is cast from its own slot of the bindings array.
     */
    @NonNull
    private final TextView tvDefaultGateway;
    @NonNull
    private final TextView tvPreferredDns;
    @NonNull
    private final TextView tvWifiMac;
    @NonNull
    private final TextView tvOnlineStatus;
    @NonNull
    private final TextView tvSignal;
    @NonNull
    private final TextView tvIpAddress;
    @NonNull
    private final TextView tvSubnetMask;

    public ActivityWiFiLockDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-five slots cover index 0 for the root through index 24, the highest index
        // registered in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityWiFiLockDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[21]
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[13]
            , (ConstraintLayout) bindings[18]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[20]
            , (ConstraintLayout) bindings[16]
            , (TextView) bindings[14]
            , (LinearLayout) bindings[7]
            , (bindings[15] != null) ? ToolbarBinding.bind((View) bindings[15]) : null
            , (TextView) bindings[2]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[19]
            , (TextView) bindings[17]
            , (TextView) bindings[24]
            , (TextView) bindings[1]
            );
        // The superclass constructor has already stored these views, so their tags are cleared
        // through the inherited fields.
        this.clDns1.setTag(null);
        this.clDns2.setTag(null);
        this.clSignal.setTag(null);
        this.etDns2.setTag(null);
        this.llStaticIp.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDefaultGateway = (TextView) bindings[10];
        this.tvDefaultGateway.setTag(null);
        this.tvPreferredDns = (TextView) bindings[12];
        this.tvPreferredDns.setTag(null);
        this.tvWifiMac = (TextView) bindings[3];
        this.tvWifiMac.setTag(null);
        this.tvOnlineStatus = (TextView) bindings[4];
        this.tvOnlineStatus.setTag(null);
        this.tvSignal = (TextView) bindings[6];
        this.tvSignal.setTag(null);
        this.tvIpAddress = (TextView) bindings[8];
        this.tvIpAddress.setTag(null);
        this.tvSubnetMask = (TextView) bindings[9];
        this.tvSubnetMask.setTag(null);
        this.tvSaverMode.setTag(null);
        this.tvWifiName.setTag(null);
        setRootTag(root);
        // Runs last so that the first requested pass finds every view field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is flag 1 in the mapping below. executeBindings tests the mask 0x3, so
                // this bit alone makes the first pass write every view even before any detail is
                // set. The assignment replaces the all-ones starting value rather than adding to
                // it.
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
        // 22 is the same id that setDetail passes to notifyPropertyChanged. Any other id returns
        // false and leaves the binding unchanged.
        if (22 == variableId) {
            setDetail((WifiLockObj) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetail(@Nullable WifiLockObj Detail) {
        // The field is assigned outside the lock, and executeBindings copies it into a local. A
        // pass therefore works from one reference even if setDetail is called again during it.
        this.mDetail = Detail;
        synchronized(this) {
            // OR keeps any bit that is already pending, such as the 0x2 from invalidateAll, so a
            // full refresh is not reduced to a partial one.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the detail property are notified before the rebind is requested.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and there is never a
        // field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock. A setDetail that arrives while views are
        // being written sets a fresh bit, which leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailDefaultGateway = null;
        int detailIsOnline = 0;
        java.lang.String detailOnlineStatusText = null;
        java.lang.String detailPreferredDns = null;
        java.lang.String detailSubnetMask = null;
        java.lang.String detailPowerSavingModeStatusText = null;
        boolean detailHaveStaticIP = false;
        boolean detailHasDns1 = false;
        boolean detailHasDns2 = false;
        java.lang.String detailAlternateDns = null;
        boolean detailIsOnlineEqualsOne = false;
        WifiLockObj detail = mDetail;
        int llStaticIpVisibility = 0;
        java.lang.String detailNetworkName = null;
        java.lang.String detailSingalText = null;
        java.lang.String detailWifiMac = null;
        int clSignalVisibility = 0;
        java.lang.String detailIp = null;
        java.lang.String etDns2Text = null;
        int clDns1Visibility = 0;
        int clDns2Visibility = 0;

        // Either the detail bit (0x1) or the full-refresh bit (0x2) makes the pass recompute every
        // value. With both bits clear, no getter is read and no view is written.
        if ((dirtyFlags & 0x3L) != 0) {



                // When detail is null the locals keep their defaults: strings null, booleans false
                // and isOnline 0. Every conditional row then becomes GONE.
                if (detail != null) {
                    // read detail.isOnline
                    detailIsOnline = detail.getIsOnline();
                    // read detail.defaultGateway
                    detailDefaultGateway = detail.getDefaultGateway();
                    // read detail.preferredDns
                    detailPreferredDns = detail.getPreferredDns();
                    // read detail.wifiMac
                    detailWifiMac = detail.getWifiMac();
                    // read detail.onlineStatusText
                    detailOnlineStatusText = detail.getOnlineStatusText();
                    // read detail.subnetMask
                    detailSubnetMask = detail.getSubnetMask();
                    // read detail.powerSavingModeStatusText
                    detailPowerSavingModeStatusText = detail.getPowerSavingModeStatusText();
                    // read detail.ip
                    detailIp = detail.getIp();
                    // read detail.singalText
                    detailSingalText = detail.getSingalText();
                    // read detail.networkName
                    detailNetworkName = detail.getNetworkName();
                    // read detail.alternateDns
                    detailAlternateDns = detail.getAlternateDns();
                    // read detail.haveStaticIP()
                    detailHaveStaticIP = detail.haveStaticIP();
                    // read detail.hasDns1()
                    detailHasDns1 = detail.hasDns1();
                    // read detail.hasDns2()
                    detailHasDns2 = detail.hasDns2();
                }
            // Following the flag mapping below, bits 0x10 and 0x20 record which side of the
            // haveStaticIP conditional was taken. They are set only on the local copy, not on
            // mDirtyFlags.
            if ((dirtyFlags & 0x3L) != 0) {
                if(detailHaveStaticIP) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(detailHasDns1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(detailHasDns2) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read detailIsOnline == 1
                detailIsOnlineEqualsOne = (detailIsOnline == 1);
            // The device counts as online only when isOnline is exactly 1. For example, 0 and 2
            // both give GONE for the signal row.
            if((dirtyFlags & 0x3L) != 0) {
                if(detailIsOnlineEqualsOne) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read detailHaveStaticIP ? View.VISIBLE : View.GONE
                llStaticIpVisibility = ((detailHaveStaticIP) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read detailIsOnline == 1 ? View.VISIBLE : View.GONE
                clSignalVisibility = ((detailIsOnlineEqualsOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read detailHasDns1 ? View.VISIBLE : View.GONE
                clDns1Visibility = ((detailHasDns1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read detailHasDns2 ? View.VISIBLE : View.GONE
                clDns2Visibility = ((detailHasDns2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read detail.alternateDns
                etDns2Text = detailAlternateDns;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Hidden rows use GONE, not INVISIBLE, so they also give up their space. For example,
            // hasDns1 false with hasDns2 true collapses the first DNS row and shows only the
            // second.
            this.clDns1.setVisibility(clDns1Visibility);
            this.clDns2.setVisibility(clDns2Visibility);
            this.clSignal.setVisibility(clSignalVisibility);
            // The alternate DNS text is written even when its row is hidden, so etDns2 still holds
            // the value if the row later becomes visible.
            TextViewBindingAdapter.setText(this.etDns2, etDns2Text);
            this.llStaticIp.setVisibility(llStaticIpVisibility);
            // TextViewBindingAdapter.setText leaves a view untouched when the new text matches
            // what it already shows, so repeated passes with unchanged data cause no text updates.
            TextViewBindingAdapter.setText(this.tvDefaultGateway, detailDefaultGateway);
            TextViewBindingAdapter.setText(this.tvPreferredDns, detailPreferredDns);
            TextViewBindingAdapter.setText(this.tvWifiMac, detailWifiMac);
            TextViewBindingAdapter.setText(this.tvOnlineStatus, detailOnlineStatusText);
            TextViewBindingAdapter.setText(this.tvSignal, detailSingalText);
            TextViewBindingAdapter.setText(this.tvIpAddress, detailIp);
            TextViewBindingAdapter.setText(this.tvSubnetMask, detailSubnetMask);
            TextViewBindingAdapter.setText(this.tvSaverMode, detailPowerSavingModeStatusText);
            TextViewBindingAdapter.setText(this.tvWifiName, detailNetworkName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detail
        flag 1 (0x2L): null
        flag 2 (0x4L): detail.isOnline == 1 ? View.VISIBLE : View.GONE
        flag 3 (0x8L): detail.isOnline == 1 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): detail.haveStaticIP() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): detail.haveStaticIP() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): detail.hasDns2() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): detail.hasDns2() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): detail.hasDns1() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): detail.hasDns1() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
