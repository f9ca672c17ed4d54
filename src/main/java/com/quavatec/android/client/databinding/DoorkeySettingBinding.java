/*
 * Holds typed references to the views of the doorkey_setting layout, and offers static methods
 * that inflate that layout or attach to a view already inflated from it. Every inflate and bind
 * path ends in the data binding library. The library picks the concrete subclass registered for
 * R.layout.doorkey_setting and fills each final field once, through the protected constructor. The
 * overloads without a component fetch the library's default component and forward to the
 * deprecated overloads that take one explicitly. No field is reassigned after construction, so
 * callers can keep these references for the life of the binding.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.quavatec.android.client.R;

/**
 * Abstract so that only a subclass, which knows where each view sits in the inflated tree, can
 * supply the view references; callers obtain instances through the static inflate and bind
 * methods.
 */
public abstract class DoorkeySettingBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox attendanceCb;

  @NonNull
  public final RelativeLayout autoLockRv;

  @NonNull
  public final TextView autoLockTv;

  @NonNull
  public final ConstraintLayout clAlexa;

  @NonNull
  public final ConstraintLayout clDoubleCheck;

  @NonNull
  public final ConstraintLayout clGoogleHome;

  @NonNull
  public final ConstraintLayout clRoomStatus;

  @NonNull
  public final ConstraintLayout clSceneMsgRemind;

  @NonNull
  public final ConstraintLayout clUnlockRemind;

  @NonNull
  public final ConstraintLayout clWifi;

  @NonNull
  public final RelativeLayout clockRv;

  @NonNull
  public final TextView deleteKey;

  @NonNull
  public final RelativeLayout diagnosisRv;

  @NonNull
  public final CheckBox freezeLockCb;

  @NonNull
  public final RelativeLayout gatewayList;

  @NonNull
  public final RelativeLayout itemLockUpdate;

  @NonNull
  public final RelativeLayout itemPermissionImport;

  @NonNull
  public final ScrollView myScrollView;

  @NonNull
  public final RelativeLayout passcodeShowRv;

  @NonNull
  public final TextView remoteUnlockValue;

  @NonNull
  public final RelativeLayout rlAttendance;

  @NonNull
  public final RelativeLayout rlFreezeLock;

  @NonNull
  public final RelativeLayout rlLamp;

  @NonNull
  public final RelativeLayout rlLockAndUnlockSwitch;

  @NonNull
  public final RelativeLayout rlLockAudio;

  @NonNull
  public final RelativeLayout rlLockInfo;

  @NonNull
  public final RelativeLayout rlNb;

  @NonNull
  public final RelativeLayout rlPassageMode;

  @NonNull
  public final RelativeLayout rlPrivacyLock;

  @NonNull
  public final RelativeLayout rlRemoteUnlock;

  @NonNull
  public final RelativeLayout rlResetButton;

  @NonNull
  public final RelativeLayout rlTamperAlert;

  @NonNull
  public final RelativeLayout rlWirelessDoorSensor;

  @NonNull
  public final RelativeLayout rlWirelessKeyboard;

  @NonNull
  public final Space space1;

  /**
   * Unlike the other fields this is a nested binding object, not a view, so the toolbar's own
   * views are reached through its fields; it receives null if the subclass found no view in the
   * toolbar slot.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAutoLock;

  @NonNull
  public final TextView tvDisplayPasscode;

  @NonNull
  public final TextView tvDoubleCheck;

  @NonNull
  public final TextView tvFreezeLockInfo;

  @NonNull
  public final TextView tvLampTime;

  @NonNull
  public final TextView tvLockSound;

  @NonNull
  public final TextView tvPassageStatus;

  @NonNull
  public final TextView tvPrivacyLock;

  @NonNull
  public final TextView tvResetButton;

  @NonNull
  public final TextView tvRoomStatus;

  @NonNull
  public final TextView tvTamperAlert;

  @NonNull
  public final TextView tvTitleAlexa;

  @NonNull
  public final TextView tvTitleDoubleCheck;

  @NonNull
  public final TextView tvTitleGoogleHome;

  @NonNull
  public final TextView tvTitleRoomStatus;

  @NonNull
  public final TextView tvTitleSceneRemind;

  @NonNull
  public final TextView tvTitleUnlockRemind;

  @NonNull
  public final TextView tvUnlockRemindStatus;

  @NonNull
  public final TextView tvWifi;

  @NonNull
  public final RelativeLayout uploadLog;

  /**
   * Subclasses pass views to this constructor by position. Adding, removing or reordering a
   * parameter needs the same change in every subclass call. Swapping two parameters of the same
   * type, such as two TextViews, would compile but silently exchange the two fields.
   */
  protected DoorkeySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox attendanceCb, RelativeLayout autoLockRv, TextView autoLockTv,
      ConstraintLayout clAlexa, ConstraintLayout clDoubleCheck, ConstraintLayout clGoogleHome,
      ConstraintLayout clRoomStatus, ConstraintLayout clSceneMsgRemind,
      ConstraintLayout clUnlockRemind, ConstraintLayout clWifi, RelativeLayout clockRv,
      TextView deleteKey, RelativeLayout diagnosisRv, CheckBox freezeLockCb,
      RelativeLayout gatewayList, RelativeLayout itemLockUpdate,
      RelativeLayout itemPermissionImport, ScrollView myScrollView, RelativeLayout passcodeShowRv,
      TextView remoteUnlockValue, RelativeLayout rlAttendance, RelativeLayout rlFreezeLock,
      RelativeLayout rlLamp, RelativeLayout rlLockAndUnlockSwitch, RelativeLayout rlLockAudio,
      RelativeLayout rlLockInfo, RelativeLayout rlNb, RelativeLayout rlPassageMode,
      RelativeLayout rlPrivacyLock, RelativeLayout rlRemoteUnlock, RelativeLayout rlResetButton,
      RelativeLayout rlTamperAlert, RelativeLayout rlWirelessDoorSensor,
      RelativeLayout rlWirelessKeyboard, Space space1, ToolbarBinding toolbar, TextView tvAutoLock,
      TextView tvDisplayPasscode, TextView tvDoubleCheck, TextView tvFreezeLockInfo,
      TextView tvLampTime, TextView tvLockSound, TextView tvPassageStatus, TextView tvPrivacyLock,
      TextView tvResetButton, TextView tvRoomStatus, TextView tvTamperAlert, TextView tvTitleAlexa,
      TextView tvTitleDoubleCheck, TextView tvTitleGoogleHome, TextView tvTitleRoomStatus,
      TextView tvTitleSceneRemind, TextView tvTitleUnlockRemind, TextView tvUnlockRemindStatus,
      TextView tvWifi, RelativeLayout uploadLog) {
    // The root view, the binding component and the count of observed local fields go to
    // ViewDataBinding, which keeps the rebinding state; the view fields are assigned only after
    // this call, so the base constructor cannot see them.
    super(_bindingComponent, _root, _localFieldCount);
    this.attendanceCb = attendanceCb;
    this.autoLockRv = autoLockRv;
    this.autoLockTv = autoLockTv;
    this.clAlexa = clAlexa;
    this.clDoubleCheck = clDoubleCheck;
    this.clGoogleHome = clGoogleHome;
    this.clRoomStatus = clRoomStatus;
    this.clSceneMsgRemind = clSceneMsgRemind;
    this.clUnlockRemind = clUnlockRemind;
    this.clWifi = clWifi;
    this.clockRv = clockRv;
    this.deleteKey = deleteKey;
    this.diagnosisRv = diagnosisRv;
    this.freezeLockCb = freezeLockCb;
    this.gatewayList = gatewayList;
    this.itemLockUpdate = itemLockUpdate;
    this.itemPermissionImport = itemPermissionImport;
    this.myScrollView = myScrollView;
    this.passcodeShowRv = passcodeShowRv;
    this.remoteUnlockValue = remoteUnlockValue;
    this.rlAttendance = rlAttendance;
    this.rlFreezeLock = rlFreezeLock;
    this.rlLamp = rlLamp;
    this.rlLockAndUnlockSwitch = rlLockAndUnlockSwitch;
    this.rlLockAudio = rlLockAudio;
    this.rlLockInfo = rlLockInfo;
    this.rlNb = rlNb;
    this.rlPassageMode = rlPassageMode;
    this.rlPrivacyLock = rlPrivacyLock;
    this.rlRemoteUnlock = rlRemoteUnlock;
    this.rlResetButton = rlResetButton;
    this.rlTamperAlert = rlTamperAlert;
    this.rlWirelessDoorSensor = rlWirelessDoorSensor;
    this.rlWirelessKeyboard = rlWirelessKeyboard;
    this.space1 = space1;
    this.toolbar = toolbar;
    this.tvAutoLock = tvAutoLock;
    this.tvDisplayPasscode = tvDisplayPasscode;
    this.tvDoubleCheck = tvDoubleCheck;
    this.tvFreezeLockInfo = tvFreezeLockInfo;
    this.tvLampTime = tvLampTime;
    this.tvLockSound = tvLockSound;
    this.tvPassageStatus = tvPassageStatus;
    this.tvPrivacyLock = tvPrivacyLock;
    this.tvResetButton = tvResetButton;
    this.tvRoomStatus = tvRoomStatus;
    this.tvTamperAlert = tvTamperAlert;
    this.tvTitleAlexa = tvTitleAlexa;
    this.tvTitleDoubleCheck = tvTitleDoubleCheck;
    this.tvTitleGoogleHome = tvTitleGoogleHome;
    this.tvTitleRoomStatus = tvTitleRoomStatus;
    this.tvTitleSceneRemind = tvTitleSceneRemind;
    this.tvTitleUnlockRemind = tvTitleUnlockRemind;
    this.tvUnlockRemindStatus = tvUnlockRemindStatus;
    this.tvWifi = tvWifi;
    this.uploadLog = uploadLog;
  }

  /**
   * Uses the library's default component. With attachToRoot false, the root only supplies layout
   * parameters, and the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static DoorkeySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DoorkeySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.doorkey_setting and returns the binding the library maps
    // to that layout id; the explicit type argument lets the result come back without a cast.
    return ViewDataBinding.<DoorkeySettingBinding>inflateInternal(inflater, R.layout.doorkey_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so root-level layout attributes such as width and height have nothing
   * to build layout parameters from and are dropped.
   */
  @NonNull
  public static DoorkeySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DoorkeySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument overload, with a null parent and attachToRoot false.
    return ViewDataBinding.<DoorkeySettingBinding>inflateInternal(inflater, R.layout.doorkey_setting, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from doorkey_setting, using the default component,
   * instead of inflating a new tree.
   */
  @NonNull
  public static DoorkeySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DoorkeySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind looks the layout id up and returns the base ViewDataBinding type,
    // hence the cast; a view whose layout tag does not match doorkey_setting is refused by the
    // library instead of being wrapped.
    return (DoorkeySettingBinding)bind(component, view, R.layout.doorkey_setting);
  }
}
