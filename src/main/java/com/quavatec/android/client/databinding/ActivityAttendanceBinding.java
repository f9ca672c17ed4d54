/*
 * Declares the typed view handles and the two bindable attendance values for the
 * activity_attendance layout, along with static factories that create the binding. The inflate
 * overloads build a new view tree from the layout, and the bind overloads attach to a view tree
 * that already exists. The shorter overloads pass DataBindingUtil's default component to the
 * longer ones. Each public field holds a view found in that tree, and a subclass supplies the
 * setters that push the stored record into the views.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quavatec.android.client.R;
import com.quavatec.android.client.model.AttendanceRecord;
import com.quavatec.android.client.view.RoundedImageView;

/**
 * Abstract so that the concrete subclass decides how setting a variable turns into view updates;
 * callers only see these fields, getters and factories.
 */
public abstract class ActivityAttendanceBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ImageView ivRankItem;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final LinearLayoutCompat llTtitle;

  @NonNull
  public final RoundedImageView portrait;

  @NonNull
  public final RoundedImageView rivProfile;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvStaffName;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Backing field for the attendance record variable; only the subclass setter writes it, and the
   * getter below returns it unchanged.
   */
  @Bindable
  protected AttendanceRecord mAttendancRecord;

  /**
   * Backing field for the attendance list item variable, read back through getAttendancItem.
   */
  @Bindable
  protected AttendanceRecord.AttendanceRecordListBean mAttendancItem;

  /**
   * Receives views already located and cast by the subclass and stores them in final fields, so
   * each field is set once here and never reassigned. _localFieldCount tells the base class how
   * many observable values it will track.
   */
  protected ActivityAttendanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinator, ImageView ivRank, ImageView ivRankItem, LinearLayout llItem,
      LinearLayout llRecord, LinearLayoutCompat llTtitle, RoundedImageView portrait,
      RoundedImageView rivProfile, TabLayout tabLayout, TextView time, TextView tvDate,
      TextView tvRank, TextView tvStaffName, TextView tvTitleName, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinator = coordinator;
    this.ivRank = ivRank;
    this.ivRankItem = ivRankItem;
    this.llItem = llItem;
    this.llRecord = llRecord;
    this.llTtitle = llTtitle;
    this.portrait = portrait;
    this.rivProfile = rivProfile;
    this.tabLayout = tabLayout;
    this.time = time;
    this.tvDate = tvDate;
    this.tvRank = tvRank;
    this.tvStaffName = tvStaffName;
    this.tvTitleName = tvTitleName;
    this.viewPager = viewPager;
  }

  public abstract void setAttendancRecord(@Nullable AttendanceRecord attendancRecord);

  @Nullable
  public AttendanceRecord getAttendancRecord() {
    return mAttendancRecord;
  }

  public abstract void setAttendancItem(@Nullable AttendanceRecord.AttendanceRecordListBean attendancItem);

  @Nullable
  public AttendanceRecord.AttendanceRecordListBean getAttendancItem() {
    return mAttendancItem;
  }

  @NonNull
  public static ActivityAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any component-scoped binding adapters follow
    // DataBindingUtil's current setting.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAttendanceBinding>inflateInternal(inflater, R.layout.activity_attendance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the returned root has no parent and the caller
    // must add it to a hierarchy itself.
    return ViewDataBinding.<ActivityAttendanceBinding>inflateInternal(inflater, R.layout.activity_attendance, null, false, component);
  }

  public static ActivityAttendanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAttendanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base lookup which binding type to build for this view; the cast
    // assumes the view came from activity_attendance.
    return (ActivityAttendanceBinding)bind(component, view, R.layout.activity_attendance);
  }
}
