/*
 * Holds typed references to the views of the activity_loop_date layout and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. The overloads
 * without a component argument fill in DataBindingUtil's default component, then pass the layout
 * ID to ViewDataBinding's inflateInternal or bind. A subclass hands every view to the protected
 * constructor, which stores each one in a final field, so the references never change for the
 * binding's lifetime.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavatec.android.client.R;

/**
 * ActivityLoopDateBindingImpl in the same package extends this class and supplies the concrete
 * constructor that fills these fields.
 */
public abstract class ActivityLoopDateBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlEndDate;

    @NonNull
    public final RelativeLayout rlEndTime;

    @NonNull
    public final RelativeLayout rlStartDate;

    @NonNull
    public final RelativeLayout rlStartTime;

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
     * _localFieldCount is the number of observed local fields the subclass tracks;
     * ActivityLoopDateBindingImpl passes 0 and ignores every field change.
     */
    protected ActivityLoopDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView, RelativeLayout rlEndDate, RelativeLayout rlEndTime,
        RelativeLayout rlStartDate, RelativeLayout rlStartTime, TextView submit,
        TextView tvEndDate, TextView tvEndTime, TextView tvStartDate, TextView tvStartTime) {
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

    /**
     * If a root is given but attachToRoot is false, root only supplies layout params for the
     * inflated tree and the caller must add it to a hierarchy.
     */
    @NonNull
    public static ActivityLoopDateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoopDateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoopDateBinding>inflateInternal(inflater, R.layout.activity_loop_date, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must place getRoot() in a
     * hierarchy, for example as activity content.
     */
    @NonNull
    public static ActivityLoopDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoopDateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityLoopDateBinding>inflateInternal(inflater, R.layout.activity_loop_date, null, false, component);
    }

    /**
     * The view must come from activity_loop_date, because the layout ID passed on decides which
     * binding is built for it.
     */
    public static ActivityLoopDateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoopDateBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLoopDateBinding)bind(component, view, R.layout.activity_loop_date);
    }
}
