/*
 * Declares the binding for a ranking list row: it exposes a rank image, a rank text, a rounded
 * portrait and a time text. It also holds a bindable attendance record bean that a subclass
 * supplies through setAttendRecord. The static inflate and bind factories create the concrete
 * binding for attendance_rank_item, and the shorter overloads use DataBindingUtil's default
 * component.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;
import com.quavatec.android.client.model.AttendanceRecord;
import com.quavatec.android.client.view.RoundedImageView;

public abstract class AttendanceRankItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final RoundedImageView portrait;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvRank;

  /**
   * Backs the bindable attendRecord property; it stays null until an implementation assigns it.
   */
  @Bindable
  protected AttendanceRecord.AttendanceRecordListBean mAttendRecord;

  protected AttendanceRankItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRank, RoundedImageView portrait, TextView time, TextView tvRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRank = ivRank;
    this.portrait = portrait;
    this.time = time;
    this.tvRank = tvRank;
  }

  /**
   * Implemented by the concrete binding; getAttendRecord reads mAttendRecord, so the getter
   * reflects a new record only once that field is assigned.
   */
  public abstract void setAttendRecord(
      @Nullable AttendanceRecord.AttendanceRecordListBean attendRecord);

  @Nullable
  public AttendanceRecord.AttendanceRecordListBean getAttendRecord() {
    return mAttendRecord;
  }

  @NonNull
  public static AttendanceRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AttendanceRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates attendance_rank_item and adds it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<AttendanceRankItemBinding>inflateInternal(inflater, R.layout.attendance_rank_item, root, attachToRoot, component);
  }

  @NonNull
  public static AttendanceRankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AttendanceRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout params.
    return ViewDataBinding.<AttendanceRankItemBinding>inflateInternal(inflater, R.layout.attendance_rank_item, null, false, component);
  }

  public static AttendanceRankItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AttendanceRankItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from attendance_rank_item.
    return (AttendanceRankItemBinding)bind(component, view, R.layout.attendance_rank_item);
  }
}
