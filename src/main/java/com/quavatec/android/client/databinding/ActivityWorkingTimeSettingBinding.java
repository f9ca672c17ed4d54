/*
 * Typed view holder for the activity_working_time_setting layout. It exposes three text views as
 * final fields and holds one bindable CompanyAttendance. inflate builds the view tree from the
 * layout resource and bind attaches to an existing one, each through ViewDataBinding with a
 * binding component that defaults to DataBindingUtil's. A subclass supplies setCompany, and
 * getCompany returns the value that setCompany stores.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;
import com.quavatec.android.client.model.CompanyAttendance;

public abstract class ActivityWorkingTimeSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView quiteTime;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView submit;

  /**
   * getCompany returns this field as it is, so it reads null until a value has been stored.
   */
  @Bindable
  protected CompanyAttendance mCompany;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
   */
  protected ActivityWorkingTimeSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView quiteTime, TextView startTime, TextView submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.quiteTime = quiteTime;
    this.startTime = startTime;
    this.submit = submit;
  }

  /**
   * Abstract, so the concrete binding decides how the stored company reaches the views.
   */
  public abstract void setCompany(@Nullable CompanyAttendance company);

  @Nullable
  public CompanyAttendance getCompany() {
    return mCompany;
  }

  @NonNull
  public static ActivityWorkingTimeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new root view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkingTimeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWorkingTimeSettingBinding>inflateInternal(inflater, R.layout.activity_working_time_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWorkingTimeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkingTimeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root view is not attached and takes no layout parameters
    // from a parent.
    return ViewDataBinding.<ActivityWorkingTimeSettingBinding>inflateInternal(inflater, R.layout.activity_working_time_setting, null, false, component);
  }

  public static ActivityWorkingTimeSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorkingTimeSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class to create for the view, and the result is cast to
    // this type.
    return (ActivityWorkingTimeSettingBinding)bind(component, view, R.layout.activity_working_time_setting);
  }
}
