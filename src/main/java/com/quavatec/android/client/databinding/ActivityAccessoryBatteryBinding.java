/*
 * Typed view holder for activity_accessory_battery, exposing submit, battery and info text views
 * plus an optional toolbar. The inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.activity_accessory_battery, and the bind overloads end in ViewDataBinding.bind with
 * that id. Overloads without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityAccessoryBatteryBinding extends ViewDataBinding {
  @NonNull
  public final TextView submit;

  /**
   * Null when the inflated tree has no view with the toolbar id.
   */
  @Nullable
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final TextView tvInfo;

  /**
   * Receives views already located by the subclass, which passes 0 observed fields.
   */
  protected ActivityAccessoryBatteryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView submit, ToolbarBinding toolbar, TextView tvBattery,
      TextView tvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submit = submit;
    this.toolbar = toolbar;
    this.tvBattery = tvBattery;
    this.tvInfo = tvInfo;
  }

  @NonNull
  public static ActivityAccessoryBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccessoryBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the tree is added to root or root only lends layout parameters.
    return ViewDataBinding.<ActivityAccessoryBatteryBinding>inflateInternal(inflater, R.layout.activity_accessory_battery, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccessoryBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccessoryBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached.
    return ViewDataBinding.<ActivityAccessoryBatteryBinding>inflateInternal(inflater, R.layout.activity_accessory_battery, null, false, component);
  }

  public static ActivityAccessoryBatteryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccessoryBatteryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast relies on it coming from this layout.
    return (ActivityAccessoryBatteryBinding)bind(component, view, R.layout.activity_accessory_battery);
  }
}
