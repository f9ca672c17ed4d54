/*
 * Gives typed access to the staff info layout: three named views (the attendance record row, the
 * alert text and the method text) and a bindable Staff. The inflate and bind methods each end at
 * the same layout resource, and the short forms supply the library's default component. The
 * subclass implements setStaff and writes the staff name and alert message into the views.
 * getStaff returns whatever the last setter stored.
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
import com.quavatec.android.client.model.Staff;

public abstract class ActivityStaffInfoBinding extends ViewDataBinding {
  /**
   * All three view fields are filled once by the subclass constructor from the mapped array and
   * never change afterwards.
   */
  @NonNull
  public final RelativeLayout rlAttendanceRecord;

  /**
   * Besides holding text, the binding pass hides this view when the staff has no alert message.
   */
  @NonNull
  public final TextView tvAlert;

  @NonNull
  public final TextView tvMethod;

  /**
   * May be null; the subclass then shows no name and hides the alert.
   */
  @Bindable
  protected Staff mStaff;

  /**
   * The subclass passes 0 local fields because Staff is read once per pass, not observed.
   */
  protected ActivityStaffInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlAttendanceRecord, TextView tvAlert, TextView tvMethod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlAttendanceRecord = rlAttendanceRecord;
    this.tvAlert = tvAlert;
    this.tvMethod = tvMethod;
  }

  public abstract void setStaff(@Nullable Staff staff);

  @Nullable
  public Staff getStaff() {
    return mStaff;
  }

  @NonNull
  public static ActivityStaffInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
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
  public static ActivityStaffInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and binds the new view; with attachToRoot false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityStaffInfoBinding>inflateInternal(inflater, R.layout.activity_staff_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStaffInfoBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityStaffInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the returned view has no layout parameters from a container.
    return ViewDataBinding.<ActivityStaffInfoBinding>inflateInternal(inflater, R.layout.activity_staff_info, null, false, component);
  }

  @NonNull
  public static ActivityStaffInfoBinding bind(@NonNull View view) {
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
  public static ActivityStaffInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view being the root of this layout.
    return (ActivityStaffInfoBinding)bind(component, view, R.layout.activity_staff_info);
  }
}
