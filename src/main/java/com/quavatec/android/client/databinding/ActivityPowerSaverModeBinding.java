/*
 * Declares the binding for the power saver mode layout. It exposes two TextViews, state and
 * submit, and the included toolbar's binding as public final fields. Every inflate overload calls
 * ViewDataBinding.inflateInternal with R.layout.activity_power_saver_mode, and bind calls the base
 * bind with the same id. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for activity_power_saver_mode.
 */
public abstract class ActivityPowerSaverModeBinding extends ViewDataBinding {
  @NonNull
  public final TextView state;

  @NonNull
  public final TextView submit;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * The constructor stores the three references supplied by the concrete subclass and does no
   * lookup.
   */
  protected ActivityPowerSaverModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView state,
      TextView submit,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.state = state;
    this.submit = submit;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityPowerSaverModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false only uses root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPowerSaverModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding class that the library registers for this layout id.
    return ViewDataBinding.<ActivityPowerSaverModeBinding>inflateInternal(inflater, R.layout.activity_power_saver_mode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPowerSaverModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPowerSaverModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout parameters.
    return ViewDataBinding.<ActivityPowerSaverModeBinding>inflateInternal(inflater, R.layout.activity_power_saver_mode, null, false, component);
  }

  public static ActivityPowerSaverModeBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPowerSaverModeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout.
    return (ActivityPowerSaverModeBinding)bind(component, view, R.layout.activity_power_saver_mode);
  }
}
