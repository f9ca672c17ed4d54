/*
 * Base binding for the item_pwd_unlock_record layout. It exposes three text views as final fields
 * (clock, state, time) and holds a PasswordOpenDoorRecord in mRecord, leaving its setter to a
 * subclass. The static inflate and bind overloads all go through ViewDataBinding with
 * R.layout.item_pwd_unlock_record, and the overloads without a component use DataBindingUtil's
 * default.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

public abstract class ItemPwdUnlockRecordBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView clock;
    @NonNull
    public final android.widget.TextView state;
    @NonNull
    public final android.widget.TextView time;
    @Nullable
    @Bindable
    protected com.quavatec.android.client.model.PasswordOpenDoorRecord mRecord;

    protected ItemPwdUnlockRecordBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.TextView clock
        , android.widget.TextView state
        , android.widget.TextView time
    ) {
        // Field order here is clock, state, time; the subclass must pass its mapped views in this
        // order, not in layout order.
        super(_bindingComponent, _root, _localFieldCount);
        this.clock = clock;
        this.state = state;
        this.time = time;
    }
    /**
     * ItemPwdUnlockRecordBindingImpl only stores the value and writes nothing to the views.
     */
    public abstract void setRecord(@Nullable com.quavatec.android.client.model.PasswordOpenDoorRecord Record);
    @Nullable
    public com.quavatec.android.client.model.PasswordOpenDoorRecord getRecord() {
        return mRecord;
    }

    @NonNull
    public static ItemPwdUnlockRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated row is added to root or only takes its layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPwdUnlockRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemPwdUnlockRecordBinding)ViewDataBinding.<ItemPwdUnlockRecordBinding>inflateInternal(inflater, R.layout.item_pwd_unlock_record, root, attachToRoot, component);
    }
    @NonNull
    public static ItemPwdUnlockRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPwdUnlockRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parentless inflation: the row is returned detached.
        return (ItemPwdUnlockRecordBinding)ViewDataBinding.<ItemPwdUnlockRecordBinding>inflateInternal(inflater, R.layout.item_pwd_unlock_record, null, false, component);
    }
    public static ItemPwdUnlockRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPwdUnlockRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view, checked against the item_pwd_unlock_record layout id.
        return (ItemPwdUnlockRecordBinding)bind(component, view, R.layout.item_pwd_unlock_record);
    }
}
