/*
 * Base binding for the item_qr_code_unlock_record layout. It exposes an icon ImageView and two
 * text views (state and time) as final fields and has no bindable variables, so callers set the
 * views directly. The static inflate and bind overloads all go through ViewDataBinding with
 * R.layout.item_qr_code_unlock_record, and the ones without a component use DataBindingUtil's
 * default.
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

public abstract class ItemQrCodeUnlockRecordBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final android.widget.TextView state;
    @NonNull
    public final android.widget.TextView time;

    protected ItemQrCodeUnlockRecordBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.ImageView ivIcon
        , android.widget.TextView state
        , android.widget.TextView time
    ) {
        // A subclass must pass the views in the order icon, state, time.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.state = state;
        this.time = time;
    }
    @NonNull
    public static ItemQrCodeUnlockRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the row to root; false only borrows root's layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemQrCodeUnlockRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemQrCodeUnlockRecordBinding)ViewDataBinding.<ItemQrCodeUnlockRecordBinding>inflateInternal(inflater, R.layout.item_qr_code_unlock_record, root, attachToRoot, component);
    }
    @NonNull
    public static ItemQrCodeUnlockRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemQrCodeUnlockRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parentless inflation: the returned row is detached and has no container layout
        // parameters.
        return (ItemQrCodeUnlockRecordBinding)ViewDataBinding.<ItemQrCodeUnlockRecordBinding>inflateInternal(inflater, R.layout.item_qr_code_unlock_record, null, false, component);
    }
    public static ItemQrCodeUnlockRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemQrCodeUnlockRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view, checked against the item_qr_code_unlock_record layout
        // id.
        return (ItemQrCodeUnlockRecordBinding)bind(component, view, R.layout.item_qr_code_unlock_record);
    }
}
