/*
 * Holds direct references to the views of the activity_scene_msg_remind layout: the toolbar, a top
 * tip block, and four rows, each made of a ConstraintLayout, a FontTextView and a status TextView.
 * The static inflate overloads create the view tree from that layout and wrap it, while the bind
 * overloads wrap a view tree that already exists. Both paths end in ViewDataBinding with this
 * layout's ID, which decides the concrete subclass that is built. The overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated forms, which do
 * the work. All fields are final and set once by the constructor.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;
import com.quavatec.android.client.customview.FontTextView;

public abstract class ActivitySceneMsgRemindBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCoerceUnlock;

  @NonNull
  public final ConstraintLayout clFamily;

  @NonNull
  public final ConstraintLayout clLowBattery;

  @NonNull
  public final ConstraintLayout clNotOpenDoor;

  @NonNull
  public final ConstraintLayout clTopTip;

  @NonNull
  public final FontTextView ftvCoerceUnlock;

  @NonNull
  public final FontTextView ftvFamily;

  @NonNull
  public final FontTextView ftvLowBattery;

  @NonNull
  public final FontTextView ftvNDayNotUnlock;

  /**
   * Held as a binding for the included layout rather than as a view, so the toolbar's own child
   * views are reached through this object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvCoerceUnlockStatus;

  @NonNull
  public final TextView tvFamilyStatus;

  @NonNull
  public final TextView tvLowBatteryStatus;

  @NonNull
  public final TextView tvNotUnlockStatus;

  @NonNull
  public final TextView tvTitleInfo;

  @NonNull
  public final TextView tvToBuy;

  /**
   * The subclass supplies every view already cast; _localFieldCount is passed straight to
   * ViewDataBinding, and the views are stored in the same order the parameters are listed.
   */
  protected ActivitySceneMsgRemindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCoerceUnlock, ConstraintLayout clFamily, ConstraintLayout clLowBattery,
      ConstraintLayout clNotOpenDoor, ConstraintLayout clTopTip, FontTextView ftvCoerceUnlock,
      FontTextView ftvFamily, FontTextView ftvLowBattery, FontTextView ftvNDayNotUnlock,
      ToolbarBinding toolbar, TextView tvCoerceUnlockStatus, TextView tvFamilyStatus,
      TextView tvLowBatteryStatus, TextView tvNotUnlockStatus, TextView tvTitleInfo,
      TextView tvToBuy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCoerceUnlock = clCoerceUnlock;
    this.clFamily = clFamily;
    this.clLowBattery = clLowBattery;
    this.clNotOpenDoor = clNotOpenDoor;
    this.clTopTip = clTopTip;
    this.ftvCoerceUnlock = ftvCoerceUnlock;
    this.ftvFamily = ftvFamily;
    this.ftvLowBattery = ftvLowBattery;
    this.ftvNDayNotUnlock = ftvNDayNotUnlock;
    this.toolbar = toolbar;
    this.tvCoerceUnlockStatus = tvCoerceUnlockStatus;
    this.tvFamilyStatus = tvFamilyStatus;
    this.tvLowBatteryStatus = tvLowBatteryStatus;
    this.tvNotUnlockStatus = tvNotUnlockStatus;
    this.tvTitleInfo = tvTitleInfo;
    this.tvToBuy = tvToBuy;
  }

  @NonNull
  public static ActivitySceneMsgRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters for the new root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySceneMsgRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySceneMsgRemindBinding>inflateInternal(inflater, R.layout.activity_scene_msg_remind, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySceneMsgRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySceneMsgRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the returned root gets no layout
    // parameters from a parent until the caller adds it somewhere.
    return ViewDataBinding.<ActivitySceneMsgRemindBinding>inflateInternal(inflater, R.layout.activity_scene_msg_remind, null, false, component);
  }

  public static ActivitySceneMsgRemindBinding bind(@NonNull View view) {
    // Wraps a view tree that was inflated elsewhere instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySceneMsgRemindBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells ViewDataBinding which binding class to build for the view, which is why
    // the result can be cast to this type.
    return (ActivitySceneMsgRemindBinding)bind(component, view, R.layout.activity_scene_msg_remind);
  }
}
