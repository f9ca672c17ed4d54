/*
 * Gives typed access to the item_vip_order_record layout: final references to three TextViews, the
 * bindable VipRecordObj variable and static factories. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with this layout id, which returns the concrete
 * subclass. Callers then pass a record through setRecord, implemented in that subclass, which
 * schedules the three texts to be filled from the record.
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
import com.quavatec.android.client.model.VipRecordObj;

public abstract class ItemVipOrderRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvLockAlias;

  @NonNull
  public final TextView tvReceiver;

  /**
   * Last record given to setRecord, returned by getRecord; null until set.
   */
  @Bindable
  protected VipRecordObj mRecord;

  protected ItemVipOrderRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvFee, TextView tvLockAlias, TextView tvReceiver) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFee = tvFee;
    this.tvLockAlias = tvLockAlias;
    this.tvReceiver = tvReceiver;
  }

  public abstract void setRecord(@Nullable VipRecordObj record);

  @Nullable
  public VipRecordObj getRecord() {
    return mRecord;
  }

  /**
   * Uses the default component from DataBindingUtil; with attachToRoot true the row is added to
   * root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ItemVipOrderRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipOrderRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVipOrderRecordBinding>inflateInternal(inflater, R.layout.item_vip_order_record, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row is detached and has no parent layout parameters until it
   * is added.
   */
  @NonNull
  public static ItemVipOrderRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipOrderRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVipOrderRecordBinding>inflateInternal(inflater, R.layout.item_vip_order_record, null, false, component);
  }

  /**
   * The view passed in must be the root of an inflated item_vip_order_record layout.
   */
  public static ItemVipOrderRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVipOrderRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVipOrderRecordBinding)bind(component, view, R.layout.item_vip_order_record);
  }
}
