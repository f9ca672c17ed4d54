/*
 * Abstract base binding for layout activity_frinfo. It exposes text views, row layouts, an
 * optional included toolbar binding and the bindable FRInfo variable mFRInfo. Subclasses pass the
 * mapped views through the constructor and implement setFRInfo, while getFRInfo returns mFRInfo.
 * The static inflate and bind overloads end in ViewDataBinding.inflateInternal or bind with the
 * layout id, and the shorter ones supply DataBindingUtil's default component.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

public abstract class ActivityFrinfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView adder;
    @NonNull
    public final TextView delete;
    @NonNull
    public final android.widget.LinearLayout llCyclicContent;
    @NonNull
    public final android.widget.RelativeLayout rlName;
    @NonNull
    public final android.widget.RelativeLayout rlRecord;
    @NonNull
    public final android.widget.RelativeLayout rlValidity;
    @NonNull
    public final TextView textValidity;
    /**
     * Null when the subclass found no toolbar view to bind.
     */
    @Nullable
    public final com.quavatec.android.client.databinding.ToolbarBinding toolbar;
    @NonNull
    public final TextView tvError;
    @NonNull
    public final TextView tvValidDay;
    @NonNull
    public final TextView tvValidTime;
    @Bindable
    protected com.quavatec.android.client.model.FRInfo mFRInfo;
    /**
     * _localFieldCount goes to ViewDataBinding for observable slot tracking. The views are stored
     * once and, being final, never replaced.
     */
    protected ActivityFrinfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView adder, TextView delete, android.widget.LinearLayout llCyclicContent
        , android.widget.RelativeLayout rlName, android.widget.RelativeLayout rlRecord
        , android.widget.RelativeLayout rlValidity, TextView textValidity
        , com.quavatec.android.client.databinding.ToolbarBinding toolbar, TextView tvError
        , TextView tvValidDay, TextView tvValidTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adder = adder;
        this.delete = delete;
        this.llCyclicContent = llCyclicContent;
        this.rlName = rlName;
        this.rlRecord = rlRecord;
        this.rlValidity = rlValidity;
        this.textValidity = textValidity;
        this.toolbar = toolbar;
        this.tvError = tvError;
        this.tvValidDay = tvValidDay;
        this.tvValidTime = tvValidTime;
    }
    /**
     * The implementation stores the value in mFRInfo and schedules a rebind so the views pick it
     * up.
     */
    public abstract void setFRInfo(@Nullable com.quavatec.android.client.model.FRInfo FRInfo);
    @Nullable
    public com.quavatec.android.client.model.FRInfo getFRInfo() {
        return mFRInfo;
    }

    @NonNull
    public static ActivityFrinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFrinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal chooses the binding class registered for
        // activity_frinfo.
        return (ActivityFrinfoBinding)androidx.databinding.ViewDataBinding.<ActivityFrinfoBinding>inflateInternal(inflater, R.layout.activity_frinfo, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFrinfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFrinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached, with no parent layout params.
        return (ActivityFrinfoBinding)androidx.databinding.ViewDataBinding.<ActivityFrinfoBinding>inflateInternal(inflater, R.layout.activity_frinfo, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityFrinfoBinding bind(@NonNull View view) {
        // Binds an already inflated activity_frinfo view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFrinfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityFrinfoBinding)bind(bindingComponent, view, R.layout.activity_frinfo);
    }
}
