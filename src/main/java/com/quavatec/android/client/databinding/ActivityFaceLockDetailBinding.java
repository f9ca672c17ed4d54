/*
 * Declares typed references to the views of activity_face_lock_detail and one bindable
 * FaceLockObj, plus the factories that create the binding. The views are three ConstraintLayout
 * rows, a LinearLayout, the toolbar include and fifteen text views. All of them reach the
 * constructor already resolved and are stored unchanged. setFace is left to a concrete subclass,
 * while getFace returns whatever mFace holds. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_face_lock_detail, and every bind overload
 * ends in ViewDataBinding.bind with it, using DataBindingUtil.getDefaultComponent() when no
 * component is passed.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;
import com.quavatec.android.client.model.FaceLockObj;

public abstract class ActivityFaceLockDetailBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clName;
    @NonNull
    public final ConstraintLayout clRecord;
    @NonNull
    public final ConstraintLayout clValidityPeriod;
    @NonNull
    public final LinearLayout llCyclicContent;
    /**
     * Binding object of the included toolbar layout, not a plain View.
     */
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final TextView tvAddTime;
    @NonNull
    public final TextView tvAdder;
    @NonNull
    public final TextView tvDelete;
    @NonNull
    public final TextView tvFaceNumber;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvRecord;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitleAddTime;
    @NonNull
    public final TextView tvTitleAdder;
    @NonNull
    public final TextView tvTitleName;
    @NonNull
    public final TextView tvTitleNumber;
    @NonNull
    public final TextView tvTitleRecord;
    @NonNull
    public final TextView tvTitleValidityPeriod;
    @NonNull
    public final TextView tvValidDay;
    @NonNull
    public final TextView tvValidTime;
    @Bindable
    protected FaceLockObj mFace;

    /**
     * _localFieldCount tells the base class how many observables the subclass will track. The view
     * parameters are sorted by field name, not by layout position, so a caller must pass them in
     * that order, for example tvAddTime before tvAdder and tvTime before tvTitleAddTime.
     */
    protected ActivityFaceLockDetailBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout clName, ConstraintLayout clRecord,
            ConstraintLayout clValidityPeriod, LinearLayout llCyclicContent, ToolbarBinding toolbar,
            TextView tvAddTime, TextView tvAdder, TextView tvDelete, TextView tvFaceNumber,
            TextView tvName, TextView tvRecord, TextView tvTime, TextView tvTitleAddTime,
            TextView tvTitleAdder, TextView tvTitleName, TextView tvTitleNumber,
            TextView tvTitleRecord, TextView tvTitleValidityPeriod, TextView tvValidDay,
            TextView tvValidTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clName = clName;
        this.clRecord = clRecord;
        this.clValidityPeriod = clValidityPeriod;
        this.llCyclicContent = llCyclicContent;
        this.toolbar = toolbar;
        this.tvAddTime = tvAddTime;
        this.tvAdder = tvAdder;
        this.tvDelete = tvDelete;
        this.tvFaceNumber = tvFaceNumber;
        this.tvName = tvName;
        this.tvRecord = tvRecord;
        this.tvTime = tvTime;
        this.tvTitleAddTime = tvTitleAddTime;
        this.tvTitleAdder = tvTitleAdder;
        this.tvTitleName = tvTitleName;
        this.tvTitleNumber = tvTitleNumber;
        this.tvTitleRecord = tvTitleRecord;
        this.tvTitleValidityPeriod = tvTitleValidityPeriod;
        this.tvValidDay = tvValidDay;
        this.tvValidTime = tvValidTime;
    }

    /**
     * Abstract: the concrete binding decides how the value is stored and rebound.
     */
    public abstract void setFace(@Nullable FaceLockObj face);

    @Nullable
    public FaceLockObj getFace() {
        return mFace;
    }

    @NonNull
    public static ActivityFaceLockDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot true the inflated tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFaceLockDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFaceLockDetailBinding>inflateInternal(inflater, R.layout.activity_face_lock_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFaceLockDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach getRoot() itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFaceLockDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityFaceLockDetailBinding>inflateInternal(inflater, R.layout.activity_face_lock_detail, null, false, component);
    }

    @NonNull
    public static ActivityFaceLockDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFaceLockDetailBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only for a view inflated from activity_face_lock_detail.
        return (ActivityFaceLockDetailBinding)bind(component, view, R.layout.activity_face_lock_detail);
    }
}
