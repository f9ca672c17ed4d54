/*
 * Binds the plug version check layout. It holds the toolbar binding, the current and new version
 * text views, the update button, and a bindable DeviceUpdateInfo that layout expressions can read.
 * Subclasses must implement setUpdateInfo, while getUpdateInfo returns whatever is held in
 * mUpdateInfo. Static factories inflate activity_check_plug_version or bind an existing view
 * through the androidx helpers, using either a passed component or the library default.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;
import com.quavatec.android.client.model.DeviceUpdateInfo;

/**
 * Binding for activity_check_plug_version.
 */
public abstract class ActivityCheckPlugVersionBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvNewVersionCode;

  @NonNull
  public final TextView tvVersionCode;

  @NonNull
  public final Button update;

  @Bindable
  protected DeviceUpdateInfo mUpdateInfo;

  /**
   * Receives views that were already found in the inflated tree, with the toolbar wrapped in its
   * own binding.
   */
  protected ActivityCheckPlugVersionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding toolbar,
      TextView tvNewVersionCode,
      TextView tvVersionCode,
      Button update) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvNewVersionCode = tvNewVersionCode;
    this.tvVersionCode = tvVersionCode;
    this.update = update;
  }

  public abstract void setUpdateInfo(@Nullable DeviceUpdateInfo updateInfo);

  @Nullable
  public DeviceUpdateInfo getUpdateInfo() {
    // Returns null until a value has been assigned to mUpdateInfo.
    return mUpdateInfo;
  }

  @NonNull
  public static ActivityCheckPlugVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckPlugVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class the library creates, and the result is then typed
    // as this class.
    return ViewDataBinding.<ActivityCheckPlugVersionBinding>inflateInternal(inflater, R.layout.activity_check_plug_version, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckPlugVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckPlugVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckPlugVersionBinding>inflateInternal(inflater, R.layout.activity_check_plug_version, null, false, component);
  }

  public static ActivityCheckPlugVersionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckPlugVersionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCheckPlugVersionBinding)bind(component, view, R.layout.activity_check_plug_version);
  }
}
