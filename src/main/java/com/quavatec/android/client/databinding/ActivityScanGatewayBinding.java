/*
 * Exposes the activity_scan_gateway layout's RecyclerView and included toolbar as typed fields,
 * and holds a GatewayViewModel variable. Static factories inflate that layout, or attach to an
 * inflated one, through ViewDataBinding and DataBindingUtil with R.layout.activity_scan_gateway.
 * Callers take a binding from a factory and then pass in the view model through setViewModel. The
 * subclass implements setViewModel to flag the change and schedule a binding pass.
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
import com.quavatec.android.client.vm.GatewayViewModel;

/**
 * Binding for activity_scan_gateway.
 */
public abstract class ActivityScanGatewayBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Binding of the included toolbar layout, assigned once in the constructor.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Bindable property; only setViewModel writes it and getViewModel reads it.
   */
  @Bindable
  protected GatewayViewModel mViewModel;

  /**
   * The subclass passes the views already found, recyclerView first, then toolbar.
   */
  protected ActivityScanGatewayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind.
   */
  public abstract void setViewModel(@Nullable GatewayViewModel viewModel);

  @Nullable
  public GatewayViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static ActivityScanGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Relies on the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; root also supplies the
    // layout params.
    return ViewDataBinding.<ActivityScanGatewayBinding>inflateInternal(inflater, R.layout.activity_scan_gateway, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanGatewayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the result is inflated detached.
    return ViewDataBinding.<ActivityScanGatewayBinding>inflateInternal(inflater, R.layout.activity_scan_gateway, null, false, component);
  }

  public static ActivityScanGatewayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanGatewayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of an activity_scan_gateway layout.
    return (ActivityScanGatewayBinding)bind(component, view, R.layout.activity_scan_gateway);
  }
}
