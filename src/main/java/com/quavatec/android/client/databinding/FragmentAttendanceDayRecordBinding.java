/*
 * Gives Java code a binding for the fragment_attendance_day_record layout. The layout exposes no
 * view fields and no variables. The inflate methods create the view tree together with the
 * binding, while bind wraps a view already inflated from it. Overloads without a component
 * argument pass DataBindingUtil's default component to the variant that takes one. The only state
 * lives in ViewDataBinding and in the subclass.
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
 * Binding for fragment_attendance_day_record.
 */
public abstract class FragmentAttendanceDayRecordBinding extends ViewDataBinding {
  /**
   * The local field count comes from the subclass; FragmentAttendanceDayRecordBindingImpl passes
   * 0.
   */
  protected FragmentAttendanceDayRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentAttendanceDayRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAttendanceDayRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id to inflateInternal and the component through untyped, possibly null.
    return ViewDataBinding.<FragmentAttendanceDayRecordBinding>inflateInternal(inflater, R.layout.fragment_attendance_day_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAttendanceDayRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAttendanceDayRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attachment leave the root view without container layout parameters.
    return ViewDataBinding.<FragmentAttendanceDayRecordBinding>inflateInternal(inflater, R.layout.fragment_attendance_day_record, null, false, component);
  }

  public static FragmentAttendanceDayRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAttendanceDayRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_attendance_day_record. The cast relies on that
    // layout resolving to this type.
    return (FragmentAttendanceDayRecordBinding)bind(component, view, R.layout.fragment_attendance_day_record);
  }
}
