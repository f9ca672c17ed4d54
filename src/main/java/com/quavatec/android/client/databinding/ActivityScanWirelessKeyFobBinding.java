/*
 * Exposes the activity_scan_wireless_key_fob layout's RecyclerView and included toolbar as typed
 * fields, and holds a ScanWirelessKeyFobViewModel variable. Static factories inflate that layout,
 * or attach to one already inflated, by handing R.layout.activity_scan_wireless_key_fob to
 * ViewDataBinding and DataBindingUtil. After obtaining a binding, a caller supplies the view model
 * through setViewModel. The subclass implements setViewModel to mark the change and schedule a
 * binding pass.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;
import com.quavatec.android.client.vm.ScanWirelessKeyFobViewModel;

/**
 * Binding for activity_scan_wireless_key_fob.
 */
public abstract class ActivityScanWirelessKeyFobBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Binding of the included toolbar layout, assigned once in the constructor.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Bindable property; setViewModel is the only writer and getViewModel the only reader.
   */
  @Bindable
  protected ScanWirelessKeyFobViewModel mViewModel;

  /**
   * The subclass passes in views it has already located, recyclerView first, then toolbar.
   */
  protected ActivityScanWirelessKeyFobBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the value, flag it dirty and request a rebind.
   */
  public abstract void setViewModel(@Nullable ScanWirelessKeyFobViewModel viewModel);

  @Nullable
  public ScanWirelessKeyFobViewModel getViewModel() {
    // Returns null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityScanWirelessKeyFobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanWirelessKeyFobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; root also supplies the layout
    // params.
    return ViewDataBinding.<ActivityScanWirelessKeyFobBinding>inflateInternal(inflater, R.layout.activity_scan_wireless_key_fob, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanWirelessKeyFobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanWirelessKeyFobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ActivityScanWirelessKeyFobBinding>inflateInternal(inflater, R.layout.activity_scan_wireless_key_fob, null, false, component);
  }

  public static ActivityScanWirelessKeyFobBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanWirelessKeyFobBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_scan_wireless_key_fob layout.
    return (ActivityScanWirelessKeyFobBinding)bind(component, view, R.layout.activity_scan_wireless_key_fob);
  }
}
