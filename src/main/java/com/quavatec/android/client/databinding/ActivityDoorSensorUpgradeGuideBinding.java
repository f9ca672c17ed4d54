/*
 * Declares the view fields of the door sensor upgrade guide layout and the static factories that
 * produce them. Each inflate or bind overload without a component passes DataBindingUtil's default
 * component to its deprecated sibling. That sibling inflates
 * R.layout.activity_door_sensor_upgrade_guide through inflateInternal, or wraps a view already
 * inflated from that layout. The protected constructor sets the three final fields once and is
 * called only with views that have already been looked up.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

public abstract class ActivityDoorSensorUpgradeGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGuide;

  /**
   * The only field allowed to be null. The subclass wraps the toolbar view only when it was found.
   */
  @Nullable
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvNext;

  /**
   * _localFieldCount is how many observed fields the subclass tracks; the subclass passes 0.
   */
  protected ActivityDoorSensorUpgradeGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivGuide, ToolbarBinding toolbar, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGuide = ivGuide;
    this.toolbar = toolbar;
    this.tvNext = tvNext;
  }

  @NonNull
  public static ActivityDoorSensorUpgradeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDoorSensorUpgradeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent with attachToRoot false returns the root view unattached.
    return ViewDataBinding.<ActivityDoorSensorUpgradeGuideBinding>inflateInternal(inflater, R.layout.activity_door_sensor_upgrade_guide, null, false, _bindingComponent);
  }

  @NonNull
  public static ActivityDoorSensorUpgradeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDoorSensorUpgradeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // When attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<ActivityDoorSensorUpgradeGuideBinding>inflateInternal(inflater, R.layout.activity_door_sensor_upgrade_guide, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ActivityDoorSensorUpgradeGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDoorSensorUpgradeGuideBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast relies on the view having been inflated from this layout id.
    return (ActivityDoorSensorUpgradeGuideBinding)bind(_bindingComponent, view, R.layout.activity_door_sensor_upgrade_guide);
  }
}
