/*
 * Holds the views of the Wi-Fi access point configuration layout and one bindable WifiLockObj
 * variable, with static factories that inflate activity_configure_wifi_ap or bind an existing view
 * of it. setWifiLock is abstract; the implementing subclass stores the value in mWifiLock and
 * refreshes the bound text, while getWifiLock only reads the field back. Overloads without a
 * component pass the default one from DataBindingUtil and end in inflateInternal or bind.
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
import com.quavatec.android.client.model.WifiLockObj;

public abstract class ActivityConfigureWifiApBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlWifiName;

  @NonNull
  public final RelativeLayout rlWifiPassword;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView tvWifiInfo;

  @NonNull
  public final TextView tvWifiPwd;

  @NonNull
  public final TextView wifiName;

  @NonNull
  public final EditText wifiPwd;

  /**
   * Last value given to setWifiLock; null until it is set.
   */
  @Bindable
  protected WifiLockObj mWifiLock;

  /**
   * Views are stored once and are final; the local field count comes from the subclass.
   */
  protected ActivityConfigureWifiApBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlWifiName, RelativeLayout rlWifiPassword, Button submit,
      TextView tvWifiInfo, TextView tvWifiPwd, TextView wifiName, EditText wifiPwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlWifiName = rlWifiName;
    this.rlWifiPassword = rlWifiPassword;
    this.submit = submit;
    this.tvWifiInfo = tvWifiInfo;
    this.tvWifiPwd = tvWifiPwd;
    this.wifiName = wifiName;
    this.wifiPwd = wifiPwd;
  }

  public abstract void setWifiLock(@Nullable WifiLockObj wifiLock);

  @Nullable
  public WifiLockObj getWifiLock() {
    return mWifiLock;
  }

  @NonNull
  public static ActivityConfigureWifiApBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfigureWifiApBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root and attaches the result only when attachToRoot is true.
    return ViewDataBinding.<ActivityConfigureWifiApBinding>inflateInternal(inflater, R.layout.activity_configure_wifi_ap, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfigureWifiApBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfigureWifiApBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the returned root is not attached to any view.
    return ViewDataBinding.<ActivityConfigureWifiApBinding>inflateInternal(inflater, R.layout.activity_configure_wifi_ap, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout with the default component.
   */
  public static ActivityConfigureWifiApBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfigureWifiApBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityConfigureWifiApBinding)bind(component, view, R.layout.activity_configure_wifi_ap);
  }
}
