/*
 * Exposes the toolbar binding and the two text views of activity_battery. It supplies static
 * factories that inflate that layout or bind a view already made from it. No variables are
 * declared, so callers set the battery text directly through tvBattery and tvBatteryUpdateTime.
 * Overloads without a component forward to DataBindingUtil's default component.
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

/**
 * Binding for activity_battery.
 */
public abstract class ActivityBatteryBinding extends ViewDataBinding {
  /**
   * The included toolbar, held as its own binding rather than as a plain view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final TextView tvBatteryUpdateTime;

  /**
   * Stores views the subclass has already located; _localFieldCount tells ViewDataBinding how many
   * observed slots to keep.
   */
  protected ActivityBatteryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding toolbar,
      TextView tvBattery,
      TextView tvBatteryUpdateTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvBattery = tvBattery;
    this.tvBatteryUpdateTime = tvBatteryUpdateTime;
  }

  /**
   * root may be null; the tree is attached to it only when attachToRoot is true.
   */
  @NonNull
  public static ActivityBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBatteryBinding>inflateInternal(inflater, R.layout.activity_battery, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is not attached anywhere.
   */
  @NonNull
  public static ActivityBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBatteryBinding>inflateInternal(inflater, R.layout.activity_battery, null, false, component);
  }

  public static ActivityBatteryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast expects the view to be the root of activity_battery.
   */
  @Deprecated
  public static ActivityBatteryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBatteryBinding)bind(component, view, R.layout.activity_battery);
  }
}
