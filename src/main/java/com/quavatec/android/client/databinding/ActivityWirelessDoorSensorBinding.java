/*
 * Abstract typed holder for the activity_wireless_door_sensor layout. It exposes fifteen views,
 * including the swipe-refresh container, the toolbar include and the title rows, plus a bindable
 * DoorSensorObj. A concrete subclass implements setDoorSensor, while getDoorSensor reads the
 * protected field directly. The static inflate and bind factories pass this layout id to
 * ViewDataBinding, using DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quavatec.android.client.R;
import com.quavatec.android.client.model.DoorSensorObj;

public abstract class ActivityWirelessDoorSensorBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDoorOpenAlarm;

  @NonNull
  public final ConstraintLayout clUpgrade;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ConstraintLayout rlBattery;

  @NonNull
  public final ConstraintLayout rlName;

  @NonNull
  public final ConstraintLayout rlVersion;

  @NonNull
  public final SwipeRefreshLayout srFresh;

  @NonNull
  public final TextView titleBattery;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView titleNumber;

  @NonNull
  public final TextView titleUpgrade;

  @NonNull
  public final TextView titleVersion;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvTitleOpenAlarm;

  /**
   * Stays null until a value is assigned. Only subclasses write it, since it is protected and this
   * class has no setter body.
   */
  @Bindable
  protected DoorSensorObj mDoorSensor;

  /**
   * Stores each resolved view in parameter order. A subclass must pass them in this exact order,
   * because several share the types ConstraintLayout and TextView and a mix-up would still
   * compile.
   */
  protected ActivityWirelessDoorSensorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clDoorOpenAlarm, ConstraintLayout clUpgrade,
      LinearLayout llContent, ConstraintLayout rlBattery, ConstraintLayout rlName,
      ConstraintLayout rlVersion, SwipeRefreshLayout srFresh, TextView titleBattery,
      TextView titleName, TextView titleNumber, TextView titleUpgrade, TextView titleVersion,
      ToolbarBinding toolbar, TextView tvDelete, TextView tvTitleOpenAlarm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDoorOpenAlarm = clDoorOpenAlarm;
    this.clUpgrade = clUpgrade;
    this.llContent = llContent;
    this.rlBattery = rlBattery;
    this.rlName = rlName;
    this.rlVersion = rlVersion;
    this.srFresh = srFresh;
    this.titleBattery = titleBattery;
    this.titleName = titleName;
    this.titleNumber = titleNumber;
    this.titleUpgrade = titleUpgrade;
    this.titleVersion = titleVersion;
    this.toolbar = toolbar;
    this.tvDelete = tvDelete;
    this.tvTitleOpenAlarm = tvTitleOpenAlarm;
  }

  /**
   * The concrete subclass supplies the body. getDoorSensor reads mDoorSensor, so the setter must
   * write that field for the getter to return the new value.
   */
  public abstract void setDoorSensor(@Nullable DoorSensorObj doorSensor);

  @Nullable
  public DoorSensorObj getDoorSensor() {
    // Returns whatever was last stored, with no copy and no null check.
    return mDoorSensor;
  }

  @NonNull
  public static ActivityWirelessDoorSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so every inflate path ends in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWirelessDoorSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is also added to the given parent.
    return ViewDataBinding.<ActivityWirelessDoorSensorBinding>inflateInternal(inflater, R.layout.activity_wireless_door_sensor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWirelessDoorSensorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWirelessDoorSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root for the caller to place.
    return ViewDataBinding.<ActivityWirelessDoorSensorBinding>inflateInternal(inflater, R.layout.activity_wireless_door_sensor, null, false, component);
  }

  public static ActivityWirelessDoorSensorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWirelessDoorSensorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding, by layout id, for a view tree already inflated from this layout.
    return (ActivityWirelessDoorSensorBinding)bind(component, view, R.layout.activity_wireless_door_sensor);
  }
}
