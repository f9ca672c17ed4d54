/*
 * Exposes the door-sensor guide layout's toolbar binding and next button as public fields, with
 * static inflate and bind entry points that hand that one layout resource to ViewDataBinding. The
 * overloads without a component use DataBindingUtil.getDefaultComponent().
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
 * Binding for activity_add_door_sensor_guide.
 */
public abstract class ActivityAddDoorSensorGuideBinding extends ViewDataBinding {
  /**
   * Binding of the included toolbar, so its inner views are reached through it rather than looked
   * up by id.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvNext;

  /**
   * Only stores what it is handed; the subclass locates the views.
   */
  protected ActivityAddDoorSensorGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding toolbar,
      TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvNext = tvNext;
  }

  @NonNull
  public static ActivityAddDoorSensorGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddDoorSensorGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, also receives the view.
    return ViewDataBinding.<ActivityAddDoorSensorGuideBinding>inflateInternal(inflater, R.layout.activity_add_door_sensor_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddDoorSensorGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddDoorSensorGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent; the caller attaches the returned root.
    return ViewDataBinding.<ActivityAddDoorSensorGuideBinding>inflateInternal(inflater, R.layout.activity_add_door_sensor_guide, null, false, component);
  }

  public static ActivityAddDoorSensorGuideBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddDoorSensorGuideBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddDoorSensorGuideBinding)bind(component, view, R.layout.activity_add_door_sensor_guide);
  }
}
