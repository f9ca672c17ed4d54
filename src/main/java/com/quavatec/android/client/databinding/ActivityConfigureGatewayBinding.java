/*
 * Gives typed access to the gateway configuration screen. It exposes the name and Wi-Fi password
 * inputs; text views for the Wi-Fi name, MAC and static IP; a submit button; and two included
 * layouts for network and DNS settings, each held as its own binding. Two Boolean variables,
 * useStaticIp and supportStaticIp, are declared bindable; their setters are abstract and their
 * getters return the stored fields. Instances come from the inflate overloads or from bind on an
 * existing view. Both route through ViewDataBinding with the activity_configure_gateway layout and
 * pass every view to the protected constructor.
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

/**
 * Binding for activity_configure_gateway.
 */
public abstract class ActivityConfigureGatewayBinding extends ViewDataBinding {
  @NonNull
  public final EditText gatewayName;

  /**
   * Holds the included layout as its binding, so the DNS fields are reached through it rather than
   * through this class.
   */
  @NonNull
  public final LayoutDnsConfigurationBinding layoutDnsConfigure;

  @NonNull
  public final LayoutNetworkConfigurationBinding layoutNetworkConfiguration;

  @NonNull
  public final RelativeLayout rlNetworkMac;

  @NonNull
  public final RelativeLayout rlWifiName;

  @NonNull
  public final RelativeLayout rlWifiPassword;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView tvGatewayName;

  @NonNull
  public final TextView tvNetworkMac;

  @NonNull
  public final TextView tvStaticIp;

  @NonNull
  public final TextView tvTitleNetworkMac;

  @NonNull
  public final TextView tvWifiInfo;

  @NonNull
  public final TextView tvWifiPwd;

  @NonNull
  public final TextView wifiName;

  @NonNull
  public final EditText wifiPwd;

  /**
   * Boxed Boolean that stays null until set; callers that unbox it must check for null first.
   */
  @Bindable
  protected Boolean mUseStaticIp;

  @Bindable
  protected Boolean mSupportStaticIp;

  /**
   * Stores each argument unchanged in the matching final field; the argument order must match the
   * order in which a subclass passes the views.
   */
  protected ActivityConfigureGatewayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText gatewayName,
      LayoutDnsConfigurationBinding layoutDnsConfigure,
      LayoutNetworkConfigurationBinding layoutNetworkConfiguration,
      RelativeLayout rlNetworkMac,
      RelativeLayout rlWifiName,
      RelativeLayout rlWifiPassword,
      Button submit,
      TextView tvGatewayName,
      TextView tvNetworkMac,
      TextView tvStaticIp,
      TextView tvTitleNetworkMac,
      TextView tvWifiInfo,
      TextView tvWifiPwd,
      TextView wifiName,
      EditText wifiPwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gatewayName = gatewayName;
    this.layoutDnsConfigure = layoutDnsConfigure;
    this.layoutNetworkConfiguration = layoutNetworkConfiguration;
    this.rlNetworkMac = rlNetworkMac;
    this.rlWifiName = rlWifiName;
    this.rlWifiPassword = rlWifiPassword;
    this.submit = submit;
    this.tvGatewayName = tvGatewayName;
    this.tvNetworkMac = tvNetworkMac;
    this.tvStaticIp = tvStaticIp;
    this.tvTitleNetworkMac = tvTitleNetworkMac;
    this.tvWifiInfo = tvWifiInfo;
    this.tvWifiPwd = tvWifiPwd;
    this.wifiName = wifiName;
    this.wifiPwd = wifiPwd;
  }

  /**
   * Declared abstract; the field read by getUseStaticIp is protected, so an implementing subclass
   * is what stores the value.
   */
  public abstract void setUseStaticIp(@Nullable Boolean useStaticIp);

  /**
   * Returns the field as it is, so null means no value has been set.
   */
  @Nullable
  public Boolean getUseStaticIp() {
    return mUseStaticIp;
  }

  public abstract void setSupportStaticIp(@Nullable Boolean supportStaticIp);

  @Nullable
  public Boolean getSupportStaticIp() {
    return mSupportStaticIp;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot false, root only supplies layout
   * parameters for the new view.
   */
  @NonNull
  public static ActivityConfigureGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfigureGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConfigureGatewayBinding>inflateInternal(inflater, R.layout.activity_configure_gateway, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfigureGatewayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfigureGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConfigureGatewayBinding>inflateInternal(inflater, R.layout.activity_configure_gateway, null, false, component);
  }

  public static ActivityConfigureGatewayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind for the activity_configure_gateway layout to this
   * type.
   */
  @Deprecated
  public static ActivityConfigureGatewayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityConfigureGatewayBinding)bind(component, view, R.layout.activity_configure_gateway);
  }
}
