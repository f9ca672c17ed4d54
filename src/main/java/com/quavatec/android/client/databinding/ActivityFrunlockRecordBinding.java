/*
 * Abstract base binding for layout activity_frunlock_record. It holds its PagingRecyclerView and
 * an optional included toolbar binding and declares no variables. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with that layout id, which return the
 * concrete subclass. The shorter overloads pass DataBindingUtil's default component.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;
import com.quavatec.android.client.view.recycler.PagingRecyclerView;

public abstract class ActivityFrunlockRecordBinding extends ViewDataBinding {
    @NonNull
    public final PagingRecyclerView recycler;
    /**
     * Null when no toolbar view was mapped.
     */
    @Nullable
    public final com.quavatec.android.client.databinding.ToolbarBinding toolbar;
    /**
     * Subclasses pass views already taken from the mapped bindings array. _localFieldCount goes on
     * to ViewDataBinding.
     */
    protected ActivityFrunlockRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PagingRecyclerView recycler, com.quavatec.android.client.databinding.ToolbarBinding toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityFrunlockRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFrunlockRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal picks the binding class registered for this
        // layout id.
        return (ActivityFrunlockRecordBinding)androidx.databinding.ViewDataBinding.<ActivityFrunlockRecordBinding>inflateInternal(inflater, R.layout.activity_frunlock_record, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFrunlockRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFrunlockRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached, with no parent layout params.
        return (ActivityFrunlockRecordBinding)androidx.databinding.ViewDataBinding.<ActivityFrunlockRecordBinding>inflateInternal(inflater, R.layout.activity_frunlock_record, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityFrunlockRecordBinding bind(@NonNull View view) {
        // Binds an already inflated view of this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFrunlockRecordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityFrunlockRecordBinding)bind(bindingComponent, view, R.layout.activity_frunlock_record);
    }
}
