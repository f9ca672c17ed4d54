/*
 * Abstract typed holder for the activity_wifi_lock_unconfigure layout, exposing the toolbar
 * include binding and the title text view. Its static inflate and bind factories pass that layout
 * id to ViewDataBinding, and the overloads without a component use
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

public abstract class ActivityWifiLockUnconfigureBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvTitleInfo;

  /**
   * The subclass supplies the local field count, 0 here, along with the views it resolved.
   */
  protected ActivityWifiLockUnconfigureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarBinding toolbar, TextView tvTitleInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvTitleInfo = tvTitleInfo;
  }

  @NonNull
  public static ActivityWifiLockUnconfigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so every inflate path ends in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWifiLockUnconfigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWifiLockUnconfigureBinding>inflateInternal(inflater, R.layout.activity_wifi_lock_unconfigure, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWifiLockUnconfigureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWifiLockUnconfigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root.
    return ViewDataBinding.<ActivityWifiLockUnconfigureBinding>inflateInternal(inflater, R.layout.activity_wifi_lock_unconfigure, null, false, component);
  }

  public static ActivityWifiLockUnconfigureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWifiLockUnconfigureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding, by layout id, for a view already inflated from this layout.
    return (ActivityWifiLockUnconfigureBinding)bind(component, view, R.layout.activity_wifi_lock_unconfigure);
  }
}
