/*
 * Declares the view handles and a nullable Boolean useStaticIp variable for the Wi-Fi
 * configuration layout, along with static inflate and bind entry points. The DNS and network
 * sections come from included layouts, so they are exposed as their own bindings rather than as
 * plain views. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and pass it to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or the base bind with the activity_wifi_lock_configure_net
 * layout. Storing useStaticIp is left to a subclass through the abstract setter.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

public abstract class ActivityWifiLockConfigureNetBinding extends ViewDataBinding {
  /**
   * Included sections are held as binding objects, so the fields inside them are reached through
   * these bindings rather than through direct view references.
   */
  @NonNull
  public final LayoutDnsConfigurationBinding layoutDnsConfigure;

  @NonNull
  public final LayoutNetworkConfigurationBinding layoutNetworkConfiguration;

  @NonNull
  public final RelativeLayout rlWifiName;

  @NonNull
  public final RelativeLayout rlWifiPassword;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvStaticIp;

  @NonNull
  public final TextView tvWifiInfo;

  @NonNull
  public final TextView tvWifiPwd;

  @NonNull
  public final TextView wifiName;

  @NonNull
  public final EditText wifiPwd;

  /**
   * A boxed Boolean, so it can be null as well as true or false. Unboxing a null value returned by
   * the getter throws NullPointerException.
   */
  @Bindable
  protected Boolean mUseStaticIp;

  /**
   * The view arguments arrive in this fixed order and are assigned one by one. Adding or moving a
   * view means changing the field list, this parameter list and the caller's argument order
   * together.
   */
  protected ActivityWifiLockConfigureNetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutDnsConfigurationBinding layoutDnsConfigure,
      LayoutNetworkConfigurationBinding layoutNetworkConfiguration, RelativeLayout rlWifiName,
      RelativeLayout rlWifiPassword, Button submit, TextView tvSkip, TextView tvStaticIp,
      TextView tvWifiInfo, TextView tvWifiPwd, TextView wifiName, EditText wifiPwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDnsConfigure = layoutDnsConfigure;
    this.layoutNetworkConfiguration = layoutNetworkConfiguration;
    this.rlWifiName = rlWifiName;
    this.rlWifiPassword = rlWifiPassword;
    this.submit = submit;
    this.tvSkip = tvSkip;
    this.tvStaticIp = tvStaticIp;
    this.tvWifiInfo = tvWifiInfo;
    this.tvWifiPwd = tvWifiPwd;
    this.wifiName = wifiName;
    this.wifiPwd = wifiPwd;
  }

  /**
   * Implementations decide how a new value is stored and how the views are refreshed.
   */
  public abstract void setUseStaticIp(@Nullable Boolean useStaticIp);

  @Nullable
  public Boolean getUseStaticIp() {
    return mUseStaticIp;
  }

  @NonNull
  public static ActivityWifiLockConfigureNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityWifiLockConfigureNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityWifiLockConfigureNetBinding>inflateInternal(inflater, R.layout.activity_wifi_lock_configure_net, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWifiLockConfigureNetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityWifiLockConfigureNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root view is detached until
    // the caller adds it to a hierarchy.
    return ViewDataBinding.<ActivityWifiLockConfigureNetBinding>inflateInternal(inflater, R.layout.activity_wifi_lock_configure_net, null, false, component);
  }

  public static ActivityWifiLockConfigureNetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityWifiLockConfigureNetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout resource id tells the base bind which layout the view came from, and the cast
    // assumes it returns this layout's binding.
    return (ActivityWifiLockConfigureNetBinding)bind(component, view, R.layout.activity_wifi_lock_configure_net);
  }
}
