/*
 * Typed view holder for the activity_workday_setting layout. It exposes a RecyclerView, two
 * Spinner controls and their two RelativeLayout rows as final fields. Unlike the keyboard bindings
 * it declares no bindable variable, so any content in these views has to be set through the fields
 * themselves. inflate builds the view tree from the layout resource and bind attaches to an
 * existing one. Both go through ViewDataBinding with a binding component that defaults to
 * DataBindingUtil's.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavatec.android.client.R;

public abstract class ActivityWorkdaySettingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Spinner spWeekChoose;

  @NonNull
  public final Spinner spWorkdayChose;

  @NonNull
  public final RelativeLayout week;

  @NonNull
  public final RelativeLayout workDay;

  /**
   * The subclass passes 0 local fields because nothing in this layout is observed, and it keeps
   * the included toolbar privately rather than passing it here.
   */
  protected ActivityWorkdaySettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, Spinner spWeekChoose, Spinner spWorkdayChose,
      RelativeLayout week, RelativeLayout workDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.spWeekChoose = spWeekChoose;
    this.spWorkdayChose = spWorkdayChose;
    this.week = week;
    this.workDay = workDay;
  }

  @NonNull
  public static ActivityWorkdaySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new root view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkdaySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWorkdaySettingBinding>inflateInternal(inflater, R.layout.activity_workday_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWorkdaySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkdaySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root view is not attached and takes no layout parameters
    // from a parent.
    return ViewDataBinding.<ActivityWorkdaySettingBinding>inflateInternal(inflater, R.layout.activity_workday_setting, null, false, component);
  }

  public static ActivityWorkdaySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorkdaySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class to create for the view, and the result is cast to
    // this type.
    return (ActivityWorkdaySettingBinding)bind(component, view, R.layout.activity_workday_setting);
  }
}
