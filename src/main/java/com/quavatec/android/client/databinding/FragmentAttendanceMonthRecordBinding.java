/*
 * Gives Java code a binding for the fragment_attendance_month_record layout. The layout has no
 * exposed views and no variables. inflate builds the view tree and binding in one call, and bind
 * wraps a view already inflated from this layout. Overloads without a component argument call
 * their counterparts with DataBindingUtil's default component. All state is held by
 * ViewDataBinding and the subclass.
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
 * Binding for fragment_attendance_month_record.
 */
public abstract class FragmentAttendanceMonthRecordBinding extends ViewDataBinding {
  /**
   * The local field count is supplied by the subclass; FragmentAttendanceMonthRecordBindingImpl
   * passes 0.
   */
  protected FragmentAttendanceMonthRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentAttendanceMonthRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false lends layout parameters but does not receive the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAttendanceMonthRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the layout id and the untyped, possibly null, component to inflateInternal.
    return ViewDataBinding.<FragmentAttendanceMonthRecordBinding>inflateInternal(inflater, R.layout.fragment_attendance_month_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAttendanceMonthRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAttendanceMonthRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the root view gets no container layout parameters.
    return ViewDataBinding.<FragmentAttendanceMonthRecordBinding>inflateInternal(inflater, R.layout.fragment_attendance_month_record, null, false, component);
  }

  public static FragmentAttendanceMonthRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAttendanceMonthRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing fragment_attendance_month_record view. The cast depends
    // on the layout mapping to this type.
    return (FragmentAttendanceMonthRecordBinding)bind(component, view, R.layout.fragment_attendance_month_record);
  }
}
