/*
 * Abstract base binding for layout activity_fr_cyclic_date. It holds final references to the
 * RecyclerView, four RelativeLayout rows with their four TextViews, and a submit TextView. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that
 * layout id, which return the concrete subclass. The shorter overloads fill in DataBindingUtil's
 * default component. No bindable variable is declared, so callers use only the view fields.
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

public abstract class ActivityFrCyclicDateBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.RelativeLayout rlEndDate;
    @NonNull
    public final android.widget.RelativeLayout rlEndTime;
    @NonNull
    public final android.widget.RelativeLayout rlStartDate;
    @NonNull
    public final android.widget.RelativeLayout rlStartTime;
    @NonNull
    public final TextView submit;
    @NonNull
    public final TextView tvEndDate;
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final TextView tvStartDate;
    @NonNull
    public final TextView tvStartTime;
    /**
     * Only subclasses call this, passing views already cast from the mapped bindings array.
     * _localFieldCount tells ViewDataBinding how many observable slots to track.
     */
    protected ActivityFrCyclicDateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.RelativeLayout rlEndDate
        , android.widget.RelativeLayout rlEndTime, android.widget.RelativeLayout rlStartDate
        , android.widget.RelativeLayout rlStartTime, TextView submit, TextView tvEndDate
        , TextView tvEndTime, TextView tvStartDate, TextView tvStartTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.rlEndDate = rlEndDate;
        this.rlEndTime = rlEndTime;
        this.rlStartDate = rlStartDate;
        this.rlStartTime = rlStartTime;
        this.submit = submit;
        this.tvEndDate = tvEndDate;
        this.tvEndTime = tvEndTime;
        this.tvStartDate = tvStartDate;
        this.tvStartTime = tvStartTime;
    }

    @NonNull
    public static ActivityFrCyclicDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFrCyclicDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal picks the binding class registered for this
        // layout id.
        return (ActivityFrCyclicDateBinding)androidx.databinding.ViewDataBinding.<ActivityFrCyclicDateBinding>inflateInternal(inflater, R.layout.activity_fr_cyclic_date, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFrCyclicDateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no parent layout params are applied and nothing is attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFrCyclicDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityFrCyclicDateBinding)androidx.databinding.ViewDataBinding.<ActivityFrCyclicDateBinding>inflateInternal(inflater, R.layout.activity_fr_cyclic_date, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityFrCyclicDateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFrCyclicDateBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passing the layout id lets ViewDataBinding.bind choose this layout's concrete binding
        // class.
        return (ActivityFrCyclicDateBinding)bind(bindingComponent, view, R.layout.activity_fr_cyclic_date);
    }
}
