/*
 * Holds the views of activity_door_sensor_door_not_open as public final fields. These are a
 * CheckBox, two ConstraintLayouts, three TextViews and the included toolbar binding. Static
 * inflate and bind factories resolve the layout through
 * R.layout.activity_door_sensor_door_not_open. The short overloads add DataBindingUtil's default
 * component before forwarding to the deprecated ones.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

public abstract class ActivityDoorSensorDoorNotOpenBinding extends ViewDataBinding {

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final ConstraintLayout clDoorNotOpenAlarm;

  @NonNull
  public final ConstraintLayout clTime;

  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleOpenAlarm;

  /**
   * Three TextView parameters are adjacent, so the subclass call must keep this order or the wrong
   * views land in tvSubmit, tvTime and tvTitleOpenAlarm.
   */
  protected ActivityDoorSensorDoorNotOpenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbCheck, ConstraintLayout clDoorNotOpenAlarm,
      ConstraintLayout clTime, ToolbarBinding toolbar, TextView tvSubmit, TextView tvTime,
      TextView tvTitleOpenAlarm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheck = cbCheck;
    this.clDoorNotOpenAlarm = clDoorNotOpenAlarm;
    this.clTime = clTime;
    this.toolbar = toolbar;
    this.tvSubmit = tvSubmit;
    this.tvTime = tvTime;
    this.tvTitleOpenAlarm = tvTitleOpenAlarm;
  }

  /**
   * getRoot on the result gives the inflated view, which is already added to root when
   * attachToRoot is true.
   */
  @NonNull
  public static ActivityDoorSensorDoorNotOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDoorSensorDoorNotOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime inflates this layout id and builds its binding; the cast checks at run time that
    // the result is this type.
    return (ActivityDoorSensorDoorNotOpenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_door_sensor_door_not_open, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDoorSensorDoorNotOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDoorSensorDoorNotOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root gets no container layout parameters and is not attached.
    return (ActivityDoorSensorDoorNotOpenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_door_sensor_door_not_open, null, false, component);
  }

  public static ActivityDoorSensorDoorNotOpenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view of this layout; this form lets a caller pass a specific component
   * instead of the default.
   */
  @Deprecated
  public static ActivityDoorSensorDoorNotOpenBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDoorSensorDoorNotOpenBinding)bind(component, view, R.layout.activity_door_sensor_door_not_open);
  }
}
