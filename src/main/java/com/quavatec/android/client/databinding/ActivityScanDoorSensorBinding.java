/*
 * Typed handle for the door-sensor scanning layout that exposes its RecyclerView and toolbar
 * binding and holds a ScanDoorSensorViewModel. Storing the view model is left to a subclass
 * through the abstract setter, and getViewModel returns whatever is currently in mViewModel. Every
 * static inflate overload reaches inflateInternal with R.layout.activity_scan_door_sensor, and
 * bind wraps an already inflated view.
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
import androidx.recyclerview.widget.RecyclerView;

import com.quavatec.android.client.R;
import com.quavatec.android.client.vm.ScanDoorSensorViewModel;

public abstract class ActivityScanDoorSensorBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarBinding toolbar;

  @Bindable
  protected ScanDoorSensorViewModel mViewModel;

  protected ActivityScanDoorSensorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  /**
   * getViewModel reads only mViewModel, so an implementation that does not store the value there
   * leaves the getter returning the old one.
   */
  public abstract void setViewModel(@Nullable ScanDoorSensorViewModel viewModel);

  @Nullable
  public ScanDoorSensorViewModel getViewModel() {
    // Null until a view model has been stored.
    return mViewModel;
  }

  @NonNull
  public static ActivityScanDoorSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScanDoorSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is passed unchanged to inflateInternal; the three-argument overload supplies the
    // default one.
    return ViewDataBinding.<ActivityScanDoorSensorBinding>inflateInternal(inflater, R.layout.activity_scan_door_sensor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanDoorSensorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScanDoorSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and never attached.
    return ViewDataBinding.<ActivityScanDoorSensorBinding>inflateInternal(inflater, R.layout.activity_scan_door_sensor, null, false, component);
  }

  public static ActivityScanDoorSensorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanDoorSensorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_scan_door_sensor.
    return (ActivityScanDoorSensorBinding)bind(component, view, R.layout.activity_scan_door_sensor);
  }
}
