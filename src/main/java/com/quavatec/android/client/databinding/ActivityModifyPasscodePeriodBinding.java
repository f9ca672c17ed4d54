/*
 * Declares typed fields for the activity_modify_passcode_period layout (four TextViews and a
 * nested ToolbarBinding), plus static inflate and bind factories. The factories without a
 * component argument fetch the default from DataBindingUtil and delegate to the deprecated
 * overloads. Those call ViewDataBinding with this layout id and cast the result to this type.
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

public abstract class ActivityModifyPasscodePeriodBinding extends ViewDataBinding {
  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView endTimeTime;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView startTimeTime;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * The superclass constructor runs first with the component, root and local field count, and the
   * view fields are assigned only after it returns.
   */
  protected ActivityModifyPasscodePeriodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView endTime, TextView endTimeTime, TextView startTime,
      TextView startTimeTime, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endTime = endTime;
    this.endTimeTime = endTimeTime;
    this.startTime = startTime;
    this.startTimeTime = startTimeTime;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityModifyPasscodePeriodBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyPasscodePeriodBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Attaches the inflated root to parent only when attachToParent is true, and the returned
    // binding belongs to that root.
    return (ActivityModifyPasscodePeriodBinding)ViewDataBinding.<ActivityModifyPasscodePeriodBinding>inflateInternal(inflater, R.layout.activity_modify_passcode_period, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityModifyPasscodePeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyPasscodePeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated detached and its layout parameters are not resolved
    // against any container.
    return (ActivityModifyPasscodePeriodBinding)ViewDataBinding.<ActivityModifyPasscodePeriodBinding>inflateInternal(inflater, R.layout.activity_modify_passcode_period, null, false, component);
  }

  public static ActivityModifyPasscodePeriodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModifyPasscodePeriodBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires the binding produced for this layout id to be of this type.
    return (ActivityModifyPasscodePeriodBinding)bind(component, view, R.layout.activity_modify_passcode_period);
  }
}
