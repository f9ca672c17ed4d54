/*
 * Exposes the views of activity_low_battery_alert as final fields, with inflate and bind factories
 * that fill in DataBindingUtil's default component when none is given and pass the layout ID to
 * ViewDataBinding's inflateInternal or bind. Besides plain views it holds two nested bindings:
 * layoutAlert for an included layout, and toolbar, which may be null.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

public abstract class ActivityLowBatteryAlertBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox cbCheck;

    /**
     * A binding of its own rather than a view; the subclass registers it as contained, so its
     * bindings run along with this one.
     */
    @NonNull
    public final LayoutSceneAlertModeBinding layoutAlert;

    /**
     * Null when the subclass finds no view for the toolbar slot.
     */
    @Nullable
    public final ToolbarBinding toolbar;

    @NonNull
    public final TextView tvSubmit;

    /**
     * A subclass supplies every reference here, already cast or bound.
     */
    protected ActivityLowBatteryAlertBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CheckBox cbCheck, LayoutSceneAlertModeBinding layoutAlert,
        ToolbarBinding toolbar, TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbCheck = cbCheck;
        this.layoutAlert = layoutAlert;
        this.toolbar = toolbar;
        this.tvSubmit = tvSubmit;
    }

    @NonNull
    public static ActivityLowBatteryAlertBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLowBatteryAlertBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLowBatteryAlertBinding>inflateInternal(inflater, R.layout.activity_low_battery_alert, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLowBatteryAlertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Never attaches: the parent passed on is null and attachToRoot is false.
     */
    @NonNull
    @Deprecated
    public static ActivityLowBatteryAlertBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityLowBatteryAlertBinding>inflateInternal(inflater, R.layout.activity_low_battery_alert, null, false, component);
    }

    public static ActivityLowBatteryAlertBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view is the root of an activity_low_battery_alert layout, since that
     * layout ID decides which binding is built.
     */
    @Deprecated
    public static ActivityLowBatteryAlertBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActivityLowBatteryAlertBinding)bind(component, view, R.layout.activity_low_battery_alert);
    }
}
