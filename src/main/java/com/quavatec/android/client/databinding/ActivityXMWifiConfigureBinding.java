/*
 * Declares the binding for the Wi-Fi configuration layout: it holds the layout's name and password
 * rows, the static Wi-Fi info text, the password label, name text, password input, submit button
 * and skip text as final fields. The static inflate and bind factories create the concrete binding
 * for activity_x_m_wifi_configure through ViewDataBinding. Overloads without a component argument
 * pass DataBindingUtil's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

public abstract class ActivityXMWifiConfigureBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlWifiName;

  @NonNull
  public final RelativeLayout rlWifiPassword;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvWifiInfo;

  @NonNull
  public final TextView tvWifiPwd;

  @NonNull
  public final TextView wifiName;

  @NonNull
  public final EditText wifiPwd;

  /**
   * Receives views that were already found in the layout; _localFieldCount is the number of
   * observed fields the subclass tracks.
   */
  protected ActivityXMWifiConfigureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlWifiName, RelativeLayout rlWifiPassword, Button submit, TextView tvSkip,
      TextView tvWifiInfo, TextView tvWifiPwd, TextView wifiName, EditText wifiPwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlWifiName = rlWifiName;
    this.rlWifiPassword = rlWifiPassword;
    this.submit = submit;
    this.tvSkip = tvSkip;
    this.tvWifiInfo = tvWifiInfo;
    this.tvWifiPwd = tvWifiPwd;
    this.wifiName = wifiName;
    this.wifiPwd = wifiPwd;
  }

  @NonNull
  public static ActivityXMWifiConfigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXMWifiConfigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, adds it to root only when attachToRoot is true, and
    // returns the binding made for that layout.
    return ViewDataBinding.<ActivityXMWifiConfigureBinding>inflateInternal(inflater, R.layout.activity_x_m_wifi_configure, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityXMWifiConfigureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXMWifiConfigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout's root view gets no parent layout params during inflation.
    return ViewDataBinding.<ActivityXMWifiConfigureBinding>inflateInternal(inflater, R.layout.activity_x_m_wifi_configure, null, false, component);
  }

  /**
   * Binds to a view that was already inflated from this layout, instead of inflating a new one.
   */
  public static ActivityXMWifiConfigureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXMWifiConfigureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view comes from activity_x_m_wifi_configure, since the binding is
    // looked up for that layout id.
    return (ActivityXMWifiConfigureBinding)bind(component, view, R.layout.activity_x_m_wifi_configure);
  }
}
