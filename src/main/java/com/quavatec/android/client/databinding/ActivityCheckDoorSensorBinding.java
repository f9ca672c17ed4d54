/*
 * Entry points for the door sensor check layout: inflating into an optional parent, inflating
 * standalone, or binding an already inflated view. Each is resolved through the androidx data
 * binding helpers by R.layout.activity_check_door_sensor. The class adds no views or variables, so
 * the binding offers only what the base class provides, such as the root view.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

/**
 * Binding for activity_check_door_sensor.
 */
public abstract class ActivityCheckDoorSensorBinding extends ViewDataBinding {
  protected ActivityCheckDoorSensorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityCheckDoorSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any binding adapters installed through
    // DataBindingUtil.setDefaultComponent apply here as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckDoorSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated views stay
    // detached from it.
    return ViewDataBinding.<ActivityCheckDoorSensorBinding>inflateInternal(inflater, R.layout.activity_check_door_sensor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckDoorSensorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckDoorSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckDoorSensorBinding>inflateInternal(inflater, R.layout.activity_check_door_sensor, null, false, component);
  }

  public static ActivityCheckDoorSensorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckDoorSensorBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class from the layout id, and this cast narrows the general
    // result to the door sensor type.
    return (ActivityCheckDoorSensorBinding)bind(component, view, R.layout.activity_check_door_sensor);
  }
}
