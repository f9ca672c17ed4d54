/*
 * Exposes the recycler view and included toolbar of the activity_found_device layout, plus one
 * bindable DeviceViewModel variable. Static factories either inflate the layout or bind a view
 * already inflated from it, each passing the layout id to ViewDataBinding. The view model reaches
 * the layout only through the subclass's setViewModel.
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
import com.quavatec.android.client.vm.DeviceViewModel;

/**
 * Binding for activity_found_device.
 */
public abstract class ActivityFoundDeviceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarBinding toolbar;

  @Bindable
  protected DeviceViewModel mViewModel;

  protected ActivityFoundDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  /**
   * Left to the concrete binding for this layout; getViewModel returns only what that
   * implementation stores in mViewModel.
   */
  public abstract void setViewModel(@Nullable DeviceViewModel viewModel);

  @Nullable
  public DeviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFoundDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overloads take an explicit binding component in place of the default one.
   */
  @NonNull
  @Deprecated
  public static ActivityFoundDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFoundDeviceBinding>inflateInternal(inflater, R.layout.activity_found_device, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is detached.
   */
  @NonNull
  public static ActivityFoundDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFoundDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFoundDeviceBinding>inflateInternal(inflater, R.layout.activity_found_device, null, false, component);
  }

  /**
   * Attaches to a view already inflated from activity_found_device rather than inflating a new
   * one.
   */
  public static ActivityFoundDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFoundDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFoundDeviceBinding)bind(component, view, R.layout.activity_found_device);
  }
}
