/*
 * Base binding for the item_qr_code layout. It exposes an icon ImageView and three text views for
 * name, date and status, and holds two bindable values: a UserLockObj.ListBean lock and a Boolean
 * enable flag. Both setters are left abstract for a subclass. The static inflate and bind
 * overloads end in ViewDataBinding with R.layout.item_qr_code, and the component-less ones pass
 * DataBindingUtil's default component.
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

public abstract class ItemQrCodeBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ftvIcon;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvStatus;
    @Nullable
    @Bindable
    protected com.quavatec.android.client.model.UserLockObj.ListBean mLock;
    @Nullable
    @Bindable
    protected Boolean mEnable;

    protected ItemQrCodeBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.ImageView ftvIcon
        , android.widget.TextView tvDate
        , android.widget.TextView tvName
        , android.widget.TextView tvStatus
    ) {
        // Field order is icon, date, name, status; subclasses must pass mapped views in this
        // order.
        super(_bindingComponent, _root, _localFieldCount);
        this.ftvIcon = ftvIcon;
        this.tvDate = tvDate;
        this.tvName = tvName;
        this.tvStatus = tvStatus;
    }
    /**
     * ItemQrCodeBindingImpl only stores the value; no view is updated from it.
     */
    public abstract void setLock(@Nullable com.quavatec.android.client.model.UserLockObj.ListBean Lock);
    @Nullable
    public com.quavatec.android.client.model.UserLockObj.ListBean getLock() {
        return mLock;
    }
    public abstract void setEnable(@Nullable Boolean Enable);
    @Nullable
    public Boolean getEnable() {
        return mEnable;
    }

    @NonNull
    public static ItemQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemQrCodeBinding)ViewDataBinding.<ItemQrCodeBinding>inflateInternal(inflater, R.layout.item_qr_code, root, attachToRoot, component);
    }
    @NonNull
    public static ItemQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parentless inflation returns a detached row.
        return (ItemQrCodeBinding)ViewDataBinding.<ItemQrCodeBinding>inflateInternal(inflater, R.layout.item_qr_code, null, false, component);
    }
    public static ItemQrCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view, checked against the item_qr_code layout id.
        return (ItemQrCodeBinding)bind(component, view, R.layout.item_qr_code);
    }
}
