/*
 * Gives typed access to the staff attendance detail layout through a public date picker reference
 * and a bindable monthly attendance record. Every static inflate and bind method resolves to the
 * same layout resource. The short forms fetch the data binding library's default component and
 * pass it to the overloads that take one. The concrete subclass supplies setAttendRecord and the
 * rebinding pass that turns the record into view text, while getAttendRecord only returns what the
 * last setter stored.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.aigestudio.datepicker.views.DatePicker;

import com.quavatec.android.client.R;
import com.quavatec.android.client.model.StaffMonthlyAttendanceRecord;

public abstract class ActivityStaffAttendanceDetailBinding extends ViewDataBinding {
  /**
   * Received from the subclass constructor, which takes it out of the mapped view array; final, so
   * it names the same picker for the binding's whole life.
   */
  @NonNull
  public final DatePicker datePicker;

  /**
   * Written only by the subclass setter and may be null, in which case the subclass shows zero for
   * every count.
   */
  @Bindable
  protected StaffMonthlyAttendanceRecord mAttendRecord;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the attendance subclass
   * passes 0 because it watches no observable object.
   */
  protected ActivityStaffAttendanceDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DatePicker datePicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.datePicker = datePicker;
  }

  public abstract void setAttendRecord(@Nullable StaffMonthlyAttendanceRecord attendRecord);

  @Nullable
  public StaffMonthlyAttendanceRecord getAttendRecord() {
    return mAttendRecord;
  }

  @NonNull
  public static ActivityStaffAttendanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so that callers need not know about components at all.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityStaffAttendanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and then binds the resulting view; when attachToRoot is
    // false, root only supplies layout parameters and the view is returned without a parent.
    return ViewDataBinding.<ActivityStaffAttendanceDetailBinding>inflateInternal(inflater, R.layout.activity_staff_attendance_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStaffAttendanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityStaffAttendanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false inflates a detached view that carries no parent layout parameters.
    return ViewDataBinding.<ActivityStaffAttendanceDetailBinding>inflateInternal(inflater, R.layout.activity_staff_attendance_detail, null, false, component);
  }

  @NonNull
  public static ActivityStaffAttendanceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ActivityStaffAttendanceDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view is the root of this same layout, because the base bind looks
    // the binding class up from the layout id.
    return (ActivityStaffAttendanceDetailBinding)bind(component, view, R.layout.activity_staff_attendance_detail);
  }
}
