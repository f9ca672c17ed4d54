/*
 * Abstract typed holder for the activity_wifi_lock_dns_configuration layout, exposing the included
 * DNS configuration binding and the submit button. Its static inflate and bind factories pass that
 * layout id to ViewDataBinding.inflateInternal or bind, and the overloads without a component fill
 * in DataBindingUtil.getDefaultComponent().
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

public abstract class ActivityWifiLockDnsConfigurationBinding extends ViewDataBinding {
  @NonNull
  public final LayoutDnsConfigurationBinding layoutDnsConfigure;

  @NonNull
  public final Button submit;

  /**
   * The concrete subclass supplies _localFieldCount, one for the DNS include, along with the views
   * it found.
   */
  protected ActivityWifiLockDnsConfigurationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutDnsConfigurationBinding layoutDnsConfigure, Button submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDnsConfigure = layoutDnsConfigure;
    this.submit = submit;
  }

  @NonNull
  public static ActivityWifiLockDnsConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both inflate paths end in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWifiLockDnsConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot true, the inflated root is added to that parent as well as
    // returned.
    return ViewDataBinding.<ActivityWifiLockDnsConfigurationBinding>inflateInternal(inflater, R.layout.activity_wifi_lock_dns_configuration, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWifiLockDnsConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWifiLockDnsConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the returned root detached for the caller to
    // place.
    return ViewDataBinding.<ActivityWifiLockDnsConfigurationBinding>inflateInternal(inflater, R.layout.activity_wifi_lock_dns_configuration, null, false, component);
  }

  public static ActivityWifiLockDnsConfigurationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWifiLockDnsConfigurationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding, by layout id, for a view tree already inflated from this layout.
    return (ActivityWifiLockDnsConfigurationBinding)bind(component, view, R.layout.activity_wifi_lock_dns_configuration);
  }
}
