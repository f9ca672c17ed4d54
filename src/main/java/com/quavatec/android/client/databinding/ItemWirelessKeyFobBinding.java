/*
 * Gives typed access to the item_wireless_key_fob layout: final references to one FontTextView and
 * four TextViews, a bindable String name and static factories. Every inflate and bind overload
 * ends in ViewDataBinding's inflateInternal or bind with this layout id, which returns the
 * concrete subclass. Only the name is bound to a view; callers reach the other views through these
 * fields.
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
import com.quavatec.android.client.customview.FontTextView;

public abstract class ItemWirelessKeyFobBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView ivIcon;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPeriod;

  /**
   * Last value given to setName, returned by getName; null until set.
   */
  @Bindable
  protected String mName;

  protected ItemWirelessKeyFobBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView ivIcon, TextView status, TextView tvBattery, TextView tvName, TextView tvPeriod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.status = status;
    this.tvBattery = tvBattery;
    this.tvName = tvName;
    this.tvPeriod = tvPeriod;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  /**
   * Uses the default component from DataBindingUtil; with attachToRoot true the row is added to
   * root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ItemWirelessKeyFobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWirelessKeyFobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWirelessKeyFobBinding>inflateInternal(inflater, R.layout.item_wireless_key_fob, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is detached until it is added somewhere.
   */
  @NonNull
  public static ItemWirelessKeyFobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWirelessKeyFobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWirelessKeyFobBinding>inflateInternal(inflater, R.layout.item_wireless_key_fob, null, false, component);
  }

  /**
   * The view passed in must be the root of an inflated item_wireless_key_fob layout.
   */
  public static ItemWirelessKeyFobBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWirelessKeyFobBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWirelessKeyFobBinding)bind(component, view, R.layout.item_wireless_key_fob);
  }
}
