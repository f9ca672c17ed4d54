/*
 * Declares the data-binding holder for the sensitivity_dialog layout, whose root is a
 * RoundAngleFrameLayout holding a KBubbleSeekBar and several TextViews. It has no variables; the
 * fields are filled once by the subclass constructor and never reassigned. The short inflate and
 * bind overloads supply DataBindingUtil's default component and forward to deprecated ones that
 * pass the sensitivity_dialog layout id to ViewDataBinding, which builds the concrete instance.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;
import com.quavatec.android.client.view.RoundAngleFrameLayout;
import com.quavatec.android.client.widgets.kbubble.KBubbleSeekBar;

public abstract class SensitivityDialogBinding extends ViewDataBinding {
  /**
   * The layout root, taken from slot 0 of the mapped views.
   */
  @NonNull
  public final RoundAngleFrameLayout rootView;

  @NonNull
  public final KBubbleSeekBar seekbar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvHigh;

  @NonNull
  public final TextView tvLow;

  @NonNull
  public final TextView tvMiddle;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvSensitivity;

  @NonNull
  public final TextView tvSensitivityInfo;

  /**
   * Views arrive already located; the base constructor receives the component, root and
   * observed-field count before they are stored.
   */
  protected SensitivityDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundAngleFrameLayout rootView, KBubbleSeekBar seekbar, TextView tvCancel, TextView tvClose,
      TextView tvHigh, TextView tvLow, TextView tvMiddle, TextView tvOk, TextView tvSensitivity,
      TextView tvSensitivityInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.seekbar = seekbar;
    this.tvCancel = tvCancel;
    this.tvClose = tvClose;
    this.tvHigh = tvHigh;
    this.tvLow = tvLow;
    this.tvMiddle = tvMiddle;
    this.tvOk = tvOk;
    this.tvSensitivity = tvSensitivity;
    this.tvSensitivityInfo = tvSensitivityInfo;
  }

  @NonNull
  public static SensitivityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SensitivityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SensitivityDialogBinding>inflateInternal(inflater, R.layout.sensitivity_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SensitivityDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SensitivityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so parent layout params are not applied and the caller attaches the
    // root.
    return ViewDataBinding.<SensitivityDialogBinding>inflateInternal(inflater, R.layout.sensitivity_dialog, null, false, component);
  }

  @NonNull
  public static SensitivityDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SensitivityDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the mapper which binding class to create for view, which is why the cast
    // holds.
    return (SensitivityDialogBinding)bind(component, view, R.layout.sensitivity_dialog);
  }
}
