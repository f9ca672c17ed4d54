/*
 * Holds typed references to the toolbar include and the two text views of
 * activity_export_record_success, and offers the factories that create the binding. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id, and every bind overload
 * ends in ViewDataBinding.bind with the same id. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). The class declares no bindable variable, so it only
 * exposes views.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

public abstract class ActivityExportRecordSuccessBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final TextView tvShare;
    @NonNull
    public final TextView tvView;

    /**
     * The subclass resolves the views and they are only stored here; _localFieldCount is passed
     * through to size the base class's observable tracking.
     */
    protected ActivityExportRecordSuccessBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ToolbarBinding toolbar, TextView tvShare, TextView tvView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.tvShare = tvShare;
        this.tvView = tvView;
    }

    @NonNull
    public static ActivityExportRecordSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityExportRecordSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityExportRecordSuccessBinding>inflateInternal(inflater, R.layout.activity_export_record_success, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityExportRecordSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout parameters of the root element are not applied
        // from any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityExportRecordSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityExportRecordSuccessBinding>inflateInternal(inflater, R.layout.activity_export_record_success, null, false, component);
    }

    @NonNull
    public static ActivityExportRecordSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityExportRecordSuccessBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Wraps a view inflated from activity_export_record_success; the cast assumes that layout.
        return (ActivityExportRecordSuccessBinding)bind(component, view, R.layout.activity_export_record_success);
    }
}
