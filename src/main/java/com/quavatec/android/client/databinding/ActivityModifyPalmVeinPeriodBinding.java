/*
 * Declares typed fields for the five bound views of the activity_modify_palm_vein_period layout,
 * including a nested ToolbarBinding, plus static factories for the binding. Overloads without a
 * component argument fetch DataBindingUtil's default component. Each overload ends in a
 * ViewDataBinding helper called with this layout id, and the result is cast to this abstract type,
 * whose fields a subclass constructor fills.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

public abstract class ActivityModifyPalmVeinPeriodBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final LinearLayout llStartTime;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  /**
   * A subclass passes the views in this parameter order, and the toolbar arrives as an
   * already-built ToolbarBinding rather than a View.
   */
  protected ActivityModifyPalmVeinPeriodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llEndTime, LinearLayout llStartTime,
      ToolbarBinding toolbar, TextView tvEndTime, TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEndTime = llEndTime;
    this.llStartTime = llStartTime;
    this.toolbar = toolbar;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  @NonNull
  public static ActivityModifyPalmVeinPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyPalmVeinPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to parent only if attachToParent is true,
    // and returns the binding for its root.
    return (ActivityModifyPalmVeinPeriodBinding)ViewDataBinding.<ActivityModifyPalmVeinPeriodBinding>inflateInternal(inflater, R.layout.activity_modify_palm_vein_period, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityModifyPalmVeinPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyPalmVeinPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated root unattached, for the caller to place.
    return (ActivityModifyPalmVeinPeriodBinding)ViewDataBinding.<ActivityModifyPalmVeinPeriodBinding>inflateInternal(inflater, R.layout.activity_modify_palm_vein_period, null, false, component);
  }

  public static ActivityModifyPalmVeinPeriodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModifyPalmVeinPeriodBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the binding produced for this layout id is of this type.
    return (ActivityModifyPalmVeinPeriodBinding)bind(component, view, R.layout.activity_modify_palm_vein_period);
  }
}
