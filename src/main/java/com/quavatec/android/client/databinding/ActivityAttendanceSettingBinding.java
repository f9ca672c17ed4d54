/*
 * Declares the view handles and the bindable CompanyAttendance variable for the
 * activity_attendance_setting layout, along with static factories to create or attach a binding.
 * The inflate overloads build a new tree from that layout, and the bind overloads wrap an existing
 * one. The short forms forward DataBindingUtil's default component. A subclass implements
 * setCompany to push the company's values into the views.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;
import com.quavatec.android.client.model.CompanyAttendance;

/**
 * Abstract so the concrete subclass owns how setCompany turns into view updates.
 */
public abstract class ActivityAttendanceSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView deleteCompany;

  @NonNull
  public final RelativeLayout holiday;

  @NonNull
  public final RelativeLayout staff;

  @NonNull
  public final TextView workDayContent;

  @NonNull
  public final RelativeLayout workTime;

  @NonNull
  public final RelativeLayout workdaySetting;

  /**
   * Backing field for the company variable; the subclass setter writes it and getCompany returns
   * it as is.
   */
  @Bindable
  protected CompanyAttendance mCompany;

  /**
   * Each view is stored once in a final field; the subclass passes them already cast from its
   * bindings array.
   */
  protected ActivityAttendanceSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView companyName, TextView deleteCompany, RelativeLayout holiday,
      RelativeLayout staff, TextView workDayContent, RelativeLayout workTime,
      RelativeLayout workdaySetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyName = companyName;
    this.deleteCompany = deleteCompany;
    this.holiday = holiday;
    this.staff = staff;
    this.workDayContent = workDayContent;
    this.workTime = workTime;
    this.workdaySetting = workdaySetting;
  }

  public abstract void setCompany(@Nullable CompanyAttendance company);

  @Nullable
  public CompanyAttendance getCompany() {
    return mCompany;
  }

  @NonNull
  public static ActivityAttendanceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so component-scoped adapters match the app-wide setting.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttendanceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAttendanceSettingBinding>inflateInternal(inflater, R.layout.activity_attendance_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAttendanceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttendanceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root itself.
    return ViewDataBinding.<ActivityAttendanceSettingBinding>inflateInternal(inflater, R.layout.activity_attendance_setting, null, false, component);
  }

  public static ActivityAttendanceSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAttendanceSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base lookup build this binding type; the cast assumes the view came
    // from activity_attendance_setting.
    return (ActivityAttendanceSettingBinding)bind(component, view, R.layout.activity_attendance_setting);
  }
}
