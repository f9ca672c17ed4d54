/*
 * Declares typed references to the views of activity_face_auth_setting, which are a RecyclerView,
 * the toolbar include and three text views, together with the factories that create the binding.
 * Each inflate overload calls ViewDataBinding.inflateInternal with that layout id, and each bind
 * overload calls ViewDataBinding.bind with it. DataBindingUtil.getDefaultComponent() is filled in
 * when no component is given. There is no bindable variable.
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
import androidx.recyclerview.widget.RecyclerView;

import com.quavatec.android.client.R;

public abstract class ActivityFaceAuthSettingBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvContent;
    /**
     * Binding object of the included toolbar layout; its views are reached through it.
     */
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final TextView tvCnt;
    @NonNull
    public final TextView tvPurchase;
    @NonNull
    public final TextView tvRecord;

    /**
     * Stores the already-resolved views; _localFieldCount is handed to the base class unchanged.
     */
    protected ActivityFaceAuthSettingBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView rvContent, ToolbarBinding toolbar, TextView tvCnt,
            TextView tvPurchase, TextView tvRecord) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvContent = rvContent;
        this.toolbar = toolbar;
        this.tvCnt = tvCnt;
        this.tvPurchase = tvPurchase;
        this.tvRecord = tvRecord;
    }

    @NonNull
    public static ActivityFaceAuthSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; with attachToRoot true the inflated tree is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFaceAuthSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFaceAuthSettingBinding>inflateInternal(inflater, R.layout.activity_face_auth_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFaceAuthSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFaceAuthSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityFaceAuthSettingBinding>inflateInternal(inflater, R.layout.activity_face_auth_setting, null, false, component);
    }

    @NonNull
    public static ActivityFaceAuthSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFaceAuthSettingBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must come from activity_face_auth_setting for the cast to hold.
        return (ActivityFaceAuthSettingBinding)bind(component, view, R.layout.activity_face_auth_setting);
    }
}
