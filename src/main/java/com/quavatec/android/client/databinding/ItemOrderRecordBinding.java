/*
 * Gives typed access to the item_order_record layout's fee, lock alias and receiver text views,
 * and to the OrderRecordObj bound to them. The abstract setRecord is left to a subclass, which
 * stores the value in mRecord for getRecord to return. The static inflate methods inflate the
 * layout, bind wraps a view already inflated from it, and the overloads without a component
 * forward DataBindingUtil's default component.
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
import com.quavatec.android.client.model.OrderRecordObj;

public abstract class ItemOrderRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvLockAlias;

  @NonNull
  public final TextView tvReceiver;

  /**
   * Null until setRecord is called, and getRecord returns it as stored.
   */
  @Bindable
  protected OrderRecordObj mRecord;

  /**
   * The three views arrive already located and are kept in final fields, and _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected ItemOrderRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvFee, TextView tvLockAlias, TextView tvReceiver) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFee = tvFee;
    this.tvLockAlias = tvLockAlias;
    this.tvReceiver = tvReceiver;
  }

  public abstract void setRecord(@Nullable OrderRecordObj record);

  @Nullable
  public OrderRecordObj getRecord() {
    return mRecord;
  }

  @NonNull
  public static ItemOrderRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout params and the row is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderRecordBinding>inflateInternal(inflater, R.layout.item_order_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row gets no container layout params and is not attached.
    return ViewDataBinding.<ItemOrderRecordBinding>inflateInternal(inflater, R.layout.item_order_record, null, false, component);
  }

  public static ItemOrderRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_order_record.
    return (ItemOrderRecordBinding)bind(component, view, R.layout.item_order_record);
  }
}
