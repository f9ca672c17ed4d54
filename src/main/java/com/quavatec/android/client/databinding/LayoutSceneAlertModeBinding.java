/*
 * Gives typed access to the scene alert mode layout: three ConstraintLayout containers (alert
 * mode, email alert and SMS alert) and the TextViews for email and SMS. It holds no variables, so
 * its whole job is to give callers these final view references. Instances come from inflating
 * R.layout.layout_scene_alert_mode or from binding an existing view, all through ViewDataBinding.
 * The shorter overloads supply DataBindingUtil.getDefaultComponent().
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

/**
 * Binding for layout_scene_alert_mode.
 */
public abstract class LayoutSceneAlertModeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAlertMode;

  @NonNull
  public final ConstraintLayout clEmailAlert;

  @NonNull
  public final ConstraintLayout clSmsAlert;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvSms;

  /**
   * Subclasses pass the five views in this exact order. The fields are final, so they stay fixed
   * for the life of the binding.
   */
  protected LayoutSceneAlertModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAlertMode,
      ConstraintLayout clEmailAlert,
      ConstraintLayout clSmsAlert,
      TextView tvEmail,
      TextView tvSms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAlertMode = clAlertMode;
    this.clEmailAlert = clEmailAlert;
    this.clSmsAlert = clSmsAlert;
    this.tvEmail = tvEmail;
    this.tvSms = tvSms;
  }

  @NonNull
  public static LayoutSceneAlertModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSceneAlertModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only provides layout parameters, and the caller must add
    // the root.
    return ViewDataBinding.<LayoutSceneAlertModeBinding>inflateInternal(inflater, R.layout.layout_scene_alert_mode, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSceneAlertModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSceneAlertModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the root detached, with no parent layout
    // parameters.
    return ViewDataBinding.<LayoutSceneAlertModeBinding>inflateInternal(inflater, R.layout.layout_scene_alert_mode, null, false, component);
  }

  public static LayoutSceneAlertModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSceneAlertModeBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast to this type because the layout id passed is the one this binding belongs to.
    return (LayoutSceneAlertModeBinding)bind(component, view, R.layout.layout_scene_alert_mode);
  }
}
