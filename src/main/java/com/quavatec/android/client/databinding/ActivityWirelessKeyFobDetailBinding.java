/*
 * Declares the views and the KeyFobObj variable of the key fob detail screen, and leaves setKeyFob
 * to a subclass. Each static inflate and bind overload goes through ViewDataBinding with the
 * activity_wireless_key_fob_detail layout id. It uses DataBindingUtil.getDefaultComponent() when
 * no component is given.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;
import com.quavatec.android.client.model.KeyFobObj;

public abstract class ActivityWirelessKeyFobDetailBinding extends ViewDataBinding {
    /**
     * The subclass's executeBindings writes the key fob's nickname here.
     */
    public final TextView adder;
    public final TextView battery;
    public final TextView delete;
    public final LinearLayout llCyclicContent;
    public final RelativeLayout rlBattery;
    public final RelativeLayout rlName;
    public final RelativeLayout rlRecord;
    public final RelativeLayout rlUpgrade;
    public final RelativeLayout rlValidity;
    public final TextView textValidity;
    /**
     * Null when the toolbar slot is empty.
     */
    public final ToolbarBinding toolbar;
    public final TextView tvMacId;
    public final TextView tvValidDay;
    public final TextView tvValidTime;
    /**
     * Null until setKeyFob runs; getKeyFob returns the value set last.
     */
    @Bindable
    protected KeyFobObj mKeyFob;

    /**
     * The parameter order must match the subclass's super call, and _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    protected ActivityWirelessKeyFobDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView adder
            , TextView battery
            , TextView delete
            , LinearLayout llCyclicContent
            , RelativeLayout rlBattery
            , RelativeLayout rlName
            , RelativeLayout rlRecord
            , RelativeLayout rlUpgrade
            , RelativeLayout rlValidity
            , TextView textValidity
            , ToolbarBinding toolbar
            , TextView tvMacId
            , TextView tvValidDay
            , TextView tvValidTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adder = adder;
        this.battery = battery;
        this.delete = delete;
        this.llCyclicContent = llCyclicContent;
        this.rlBattery = rlBattery;
        this.rlName = rlName;
        this.rlRecord = rlRecord;
        this.rlUpgrade = rlUpgrade;
        this.rlValidity = rlValidity;
        this.textValidity = textValidity;
        this.toolbar = toolbar;
        this.tvMacId = tvMacId;
        this.tvValidDay = tvValidDay;
        this.tvValidTime = tvValidTime;
    }

    /**
     * attachToRoot decides whether the inflated layout is added to root; the binding holds its
     * views either way.
     */
    public static ActivityWirelessKeyFobDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWirelessKeyFobDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityWirelessKeyFobDetailBinding>inflateInternal(inflater, R.layout.activity_wireless_key_fob_detail, root, attachToRoot, component);
    }

    public static ActivityWirelessKeyFobDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWirelessKeyFobDetailBinding inflate(LayoutInflater inflater, Object component) {
        // No parent and no attach, so the caller places the root view itself.
        return ViewDataBinding.<ActivityWirelessKeyFobDetailBinding>inflateInternal(inflater, R.layout.activity_wireless_key_fob_detail, null, false, component);
    }

    public static ActivityWirelessKeyFobDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWirelessKeyFobDetailBinding bind(View view, Object component) {
        // The cast holds only for a view inflated from activity_wireless_key_fob_detail.
        return (ActivityWirelessKeyFobDetailBinding) bind(component, view, R.layout.activity_wireless_key_fob_detail);
    }

    /**
     * The subclass stores the key fob, sets its dirty bit and requests a rebind.
     */
    public abstract void setKeyFob(KeyFobObj KeyFob);

    public KeyFobObj getKeyFob() {
        return mKeyFob;
    }
}
