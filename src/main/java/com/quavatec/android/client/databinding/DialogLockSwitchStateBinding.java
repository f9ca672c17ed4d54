/*
 * Holds typed references to the fifteen identified views of the dialog_lock_switch_state layout
 * and offers static inflate and bind entry points that hand view creation to the data binding
 * library. Each inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and
 * each bind overload ends in ViewDataBinding.bind, which returns the concrete subclass the library
 * has for this layout; the cast relies on that. A subclass constructor fills the view fields once,
 * and they are final.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;
import com.quavatec.android.client.customview.FontTextView;

public abstract class DialogLockSwitchStateBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView cancel;

  @NonNull
  public final ConstraintLayout clDoor;

  @NonNull
  public final ConstraintLayout clLock;

  @NonNull
  public final FontTextView ftvDoorStatus;

  @NonNull
  public final FontTextView ftvLockStatus;

  @NonNull
  public final FontTextView icon;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvDoor;

  @NonNull
  public final TextView tvDoorStatus;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLock;

  @NonNull
  public final TextView tvLockStatus;

  @NonNull
  public final TextView tvState;

  /**
   * Receives the views the subclass has already located, in this fixed parameter order, and passes
   * the component, root and observed-field count to ViewDataBinding. Many parameters share a type,
   * so swapping two arguments would still compile but bind the wrong widget.
   */
  protected DialogLockSwitchStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView cancel, ConstraintLayout clDoor, ConstraintLayout clLock,
      FontTextView ftvDoorStatus, FontTextView ftvLockStatus, FontTextView icon,
      LinearLayout llLoading, LinearLayout llStatus, ProgressBar progressBar, TextView tvDoor,
      TextView tvDoorStatus, TextView tvInfo, TextView tvLock, TextView tvLockStatus,
      TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.clDoor = clDoor;
    this.clLock = clLock;
    this.ftvDoorStatus = ftvDoorStatus;
    this.ftvLockStatus = ftvLockStatus;
    this.icon = icon;
    this.llLoading = llLoading;
    this.llStatus = llStatus;
    this.progressBar = progressBar;
    this.tvDoor = tvDoor;
    this.tvDoorStatus = tvDoorStatus;
    this.tvInfo = tvInfo;
    this.tvLock = tvLock;
    this.tvLockStatus = tvLockStatus;
    this.tvState = tvState;
  }

  /**
   * Delegates with the default component from DataBindingUtil and forwards root and attachToRoot
   * unchanged, so a null root with attachToRoot false yields a detached view tree.
   */
  @NonNull
  public static DialogLockSwitchStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLockSwitchStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLockSwitchStateBinding>inflateInternal(inflater, R.layout.dialog_lock_switch_state, root, attachToRoot, component);
  }

  /**
   * Parentless form, the same as passing a null root and attachToRoot false, so the caller must
   * attach the returned root itself.
   */
  @NonNull
  public static DialogLockSwitchStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLockSwitchStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLockSwitchStateBinding>inflateInternal(inflater, R.layout.dialog_lock_switch_state, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component as the inflate
   * overloads do.
   */
  public static DialogLockSwitchStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLockSwitchStateBinding bind(@NonNull View view, @Nullable Object component) {
    // The result comes from the library's lookup keyed by this layout id, so the cast holds only
    // when that id maps to a subclass of this type.
    return (DialogLockSwitchStateBinding)bind(component, view, R.layout.dialog_lock_switch_state);
  }
}
