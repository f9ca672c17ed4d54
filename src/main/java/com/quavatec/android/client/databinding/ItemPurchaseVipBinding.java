/*
 * Base binding for the item_purchase_vip layout. It exposes the check view and two text views as
 * final fields and keeps the bound VipPackageObj in mData, leaving its setter to a subclass. Every
 * static inflate and bind overload ends in ViewDataBinding with R.layout.item_purchase_vip, and
 * the overloads without a component pass DataBindingUtil's default component.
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

public abstract class ItemPurchaseVipBinding extends ViewDataBinding {

    @NonNull
    public final com.quavatec.android.client.customview.FontTextView ftvCheck;
    @NonNull
    public final android.widget.TextView tvCnt;
    @NonNull
    public final android.widget.TextView tvPrice;
    @Nullable
    @Bindable
    protected com.quavatec.android.client.model.VipPackageObj mData;

    protected ItemPurchaseVipBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , com.quavatec.android.client.customview.FontTextView ftvCheck
        , android.widget.TextView tvCnt
        , android.widget.TextView tvPrice
    ) {
        // _localFieldCount is the number of observable fields the subclass watches;
        // ItemPurchaseVipBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ftvCheck = ftvCheck;
        this.tvCnt = tvCnt;
        this.tvPrice = tvPrice;
    }
    /**
     * In ItemPurchaseVipBindingImpl this stores the value, marks it dirty and schedules a rebind;
     * passing null renders the row unavailable and unchecked.
     */
    public abstract void setData(@Nullable com.quavatec.android.client.model.VipPackageObj Data);
    @Nullable
    public com.quavatec.android.client.model.VipPackageObj getData() {
        return mData;
    }

    @NonNull
    public static ItemPurchaseVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPurchaseVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemPurchaseVipBinding)ViewDataBinding.<ItemPurchaseVipBinding>inflateInternal(inflater, R.layout.item_purchase_vip, root, attachToRoot, component);
    }
    @NonNull
    public static ItemPurchaseVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPurchaseVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the view is detached and gets no layout parameters from a
        // container.
        return (ItemPurchaseVipBinding)ViewDataBinding.<ItemPurchaseVipBinding>inflateInternal(inflater, R.layout.item_purchase_vip, null, false, component);
    }
    public static ItemPurchaseVipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPurchaseVipBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view; the layout id is passed so the view is checked against
        // item_purchase_vip.
        return (ItemPurchaseVipBinding)bind(component, view, R.layout.item_purchase_vip);
    }
}
