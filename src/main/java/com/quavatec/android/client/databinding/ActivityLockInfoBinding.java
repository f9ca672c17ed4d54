/*
 * Typed binding for the activity_lock_info layout that holds direct references to its views and
 * declares no bindable variables. Nothing in it writes view contents; it only exposes the views.
 * Instances come from inflate or bind, which pass the layout id to ViewDataBinding. The
 * implementation tied to that id then locates each view and hands it to the protected constructor.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;
import com.quavatec.android.client.customview.FontTextView;

/**
 * Every public field is final and assigned once in the constructor, so the references cannot be
 * replaced after the binding is created.
 */
public abstract class ActivityLockInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView battery;

  @NonNull
  public final ConstraintLayout clBuildingFloor;

  @NonNull
  public final ConstraintLayout clSector;

  @NonNull
  public final TextView doorkeySettingKeynameTv;

  @NonNull
  public final FontTextView ftvWarning;

  @NonNull
  public final RelativeLayout keyLimittime;

  @NonNull
  public final LinearLayout llCyclicContent;

  @NonNull
  public final TextView opendoorkeyLimittimeTv;

  @NonNull
  public final RelativeLayout rlAdminCode;

  @NonNull
  public final RelativeLayout rlBattery;

  @NonNull
  public final RelativeLayout rlCreateGroup;

  @NonNull
  public final RelativeLayout rlDeleteCode;

  @NonNull
  public final RelativeLayout rlKeyName;

  /**
   * Typed as LinearLayout while the neighbouring rl fields are RelativeLayout, so casting it to
   * RelativeLayout would throw.
   */
  @NonNull
  public final LinearLayout rlTime;

  @NonNull
  public final RelativeLayout rlWechatQrCode;

  @NonNull
  public final Space space;

  /**
   * Holds the binding of an included layout rather than a View, so the included views are reached
   * through this object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAdminCode;

  @NonNull
  public final TextView tvBuildingFloor;

  @NonNull
  public final TextView tvDeleteCode;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvKeyName;

  @NonNull
  public final TextView tvLimitTime;

  @NonNull
  public final TextView tvLockCode;

  @NonNull
  public final TextView tvLockMac;

  @NonNull
  public final TextView tvSector;

  @NonNull
  public final TextView tvTitleBuildingFloor;

  @NonNull
  public final TextView tvValidDay;

  @NonNull
  public final TextView tvValidTime;

  @NonNull
  public final TextView tvWechatQrCode;

  /**
   * Arguments are positional and many share the TextView type, so swapping two still compiles but
   * wires the wrong views to the wrong fields. _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivityLockInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView battery, ConstraintLayout clBuildingFloor, ConstraintLayout clSector,
      TextView doorkeySettingKeynameTv, FontTextView ftvWarning, RelativeLayout keyLimittime,
      LinearLayout llCyclicContent, TextView opendoorkeyLimittimeTv, RelativeLayout rlAdminCode,
      RelativeLayout rlBattery, RelativeLayout rlCreateGroup, RelativeLayout rlDeleteCode,
      RelativeLayout rlKeyName, LinearLayout rlTime, RelativeLayout rlWechatQrCode, Space space,
      ToolbarBinding toolbar, TextView tvAdminCode, TextView tvBuildingFloor,
      TextView tvDeleteCode, TextView tvGroup, TextView tvGroupName, TextView tvKeyName,
      TextView tvLimitTime, TextView tvLockCode, TextView tvLockMac, TextView tvSector,
      TextView tvTitleBuildingFloor, TextView tvValidDay, TextView tvValidTime,
      TextView tvWechatQrCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.battery = battery;
    this.clBuildingFloor = clBuildingFloor;
    this.clSector = clSector;
    this.doorkeySettingKeynameTv = doorkeySettingKeynameTv;
    this.ftvWarning = ftvWarning;
    this.keyLimittime = keyLimittime;
    this.llCyclicContent = llCyclicContent;
    this.opendoorkeyLimittimeTv = opendoorkeyLimittimeTv;
    this.rlAdminCode = rlAdminCode;
    this.rlBattery = rlBattery;
    this.rlCreateGroup = rlCreateGroup;
    this.rlDeleteCode = rlDeleteCode;
    this.rlKeyName = rlKeyName;
    this.rlTime = rlTime;
    this.rlWechatQrCode = rlWechatQrCode;
    this.space = space;
    this.toolbar = toolbar;
    this.tvAdminCode = tvAdminCode;
    this.tvBuildingFloor = tvBuildingFloor;
    this.tvDeleteCode = tvDeleteCode;
    this.tvGroup = tvGroup;
    this.tvGroupName = tvGroupName;
    this.tvKeyName = tvKeyName;
    this.tvLimitTime = tvLimitTime;
    this.tvLockCode = tvLockCode;
    this.tvLockMac = tvLockMac;
    this.tvSector = tvSector;
    this.tvTitleBuildingFloor = tvTitleBuildingFloor;
    this.tvValidDay = tvValidDay;
    this.tvValidTime = tvValidTime;
    this.tvWechatQrCode = tvWechatQrCode;
  }

  @NonNull
  public static ActivityLockInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component; inflating with no parent ignores the layout params of the
    // layout's root element.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLockInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument overload with DataBindingUtil.getDefaultComponent()
    // as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLockInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding tied to
    // this layout id; component may be null.
    return ViewDataBinding.<ActivityLockInfoBinding>inflateInternal(inflater, R.layout.activity_lock_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLockInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLockInfoBinding>inflateInternal(inflater, R.layout.activity_lock_info, null, false, component);
  }

  public static ActivityLockInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLockInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_lock_info layout; any other layout would
    // produce a different binding class.
    return (ActivityLockInfoBinding)bind(component, view, R.layout.activity_lock_info);
  }
}
