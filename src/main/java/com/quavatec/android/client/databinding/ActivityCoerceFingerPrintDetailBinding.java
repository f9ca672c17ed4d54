/*
 * Gives typed access to the coerce fingerprint detail layout: an included alert-mode layout, the
 * toolbar, and the fingerprint and delete text views, all fixed at construction. Static factories
 * inflate activity_coerce_finger_print_detail or bind an existing view. They pass the androidx
 * helpers either a supplied component or the library default. The layout declares no variables, so
 * there are no setters.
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

/**
 * Binding for activity_coerce_finger_print_detail.
 */
public abstract class ActivityCoerceFingerPrintDetailBinding extends ViewDataBinding {
  /**
   * The alert mode section is an included layout with its own binding class, so its views are
   * reached through this field rather than directly.
   */
  @NonNull
  public final LayoutSceneAlertModeBinding layoutAlert;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvFingerPrint;

  /**
   * The parameters come in the order layoutAlert, toolbar, tvDelete, tvFingerPrint, and subclasses
   * must pass the views in that order whatever their position in the layout.
   */
  protected ActivityCoerceFingerPrintDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutSceneAlertModeBinding layoutAlert,
      ToolbarBinding toolbar,
      TextView tvDelete,
      TextView tvFingerPrint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAlert = layoutAlert;
    this.toolbar = toolbar;
    this.tvDelete = tvDelete;
    this.tvFingerPrint = tvFingerPrint;
  }

  @NonNull
  public static ActivityCoerceFingerPrintDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoerceFingerPrintDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCoerceFingerPrintDetailBinding>inflateInternal(inflater, R.layout.activity_coerce_finger_print_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCoerceFingerPrintDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoerceFingerPrintDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the inflated root is returned unattached, and no container layout
    // parameters are applied to it.
    return ViewDataBinding.<ActivityCoerceFingerPrintDetailBinding>inflateInternal(inflater, R.layout.activity_coerce_finger_print_detail, null, false, component);
  }

  public static ActivityCoerceFingerPrintDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCoerceFingerPrintDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses the binding class by the layout id given here, and the cast narrows the
    // result to the detail type.
    return (ActivityCoerceFingerPrintDetailBinding)bind(component, view, R.layout.activity_coerce_finger_print_detail);
  }
}
