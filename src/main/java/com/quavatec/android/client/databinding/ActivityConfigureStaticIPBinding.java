/*
 * Declares typed references to the static IP configuration views (a check box, the included
 * network configuration binding and a submit button), plus static factories that inflate the
 * activity_configure_static_i_p layout or bind an existing view of it. Each overload without a
 * component supplies the default one from DataBindingUtil and forwards to the overload that calls
 * inflateInternal or bind.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

public abstract class ActivityConfigureStaticIPBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final LayoutNetworkConfigurationBinding layoutNetworkConfiguration;

  @NonNull
  public final Button submit;

  /**
   * The subclass passes the number of local fields it observes; the three views are stored once
   * and are final.
   */
  protected ActivityConfigureStaticIPBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbCheck, LayoutNetworkConfigurationBinding layoutNetworkConfiguration,
      Button submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheck = cbCheck;
    this.layoutNetworkConfiguration = layoutNetworkConfiguration;
    this.submit = submit;
  }

  @NonNull
  public static ActivityConfigureStaticIPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root and attachToRoot are passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfigureStaticIPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConfigureStaticIPBinding>inflateInternal(inflater, R.layout.activity_configure_static_i_p, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfigureStaticIPBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfigureStaticIPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root is not attached to any
    // view.
    return ViewDataBinding.<ActivityConfigureStaticIPBinding>inflateInternal(inflater, R.layout.activity_configure_static_i_p, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout with the default component.
   */
  public static ActivityConfigureStaticIPBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfigureStaticIPBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityConfigureStaticIPBinding)bind(component, view, R.layout.activity_configure_static_i_p);
  }
}
