/*
 * Abstract base binding for layout activity_frver, holding two TextViews, tvCancel and tvUsePwd,
 * and declaring no variables. Its inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or bind with that layout id. The shorter overloads pass
 * DataBindingUtil's default component.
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

public abstract class ActivityFrverBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvUsePwd;
    /**
     * Called by the concrete subclass with views taken from the mapped bindings. Both fields are
     * final and never replaced.
     */
    protected ActivityFrverBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvCancel, TextView tvUsePwd
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvUsePwd = tvUsePwd;
    }

    @NonNull
    public static ActivityFrverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFrverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityFrverBinding)androidx.databinding.ViewDataBinding.<ActivityFrverBinding>inflateInternal(inflater, R.layout.activity_frver, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFrverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFrverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached, with no parent layout params applied.
        return (ActivityFrverBinding)androidx.databinding.ViewDataBinding.<ActivityFrverBinding>inflateInternal(inflater, R.layout.activity_frver, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityFrverBinding bind(@NonNull View view) {
        // Binds an already inflated activity_frver view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFrverBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id makes the library return this layout's binding class, so the cast holds.
        return (ActivityFrverBinding)bind(bindingComponent, view, R.layout.activity_frver);
    }
}
