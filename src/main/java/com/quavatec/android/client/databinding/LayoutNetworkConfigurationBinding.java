/*
 * Typed access to the layout_network_configuration layout: three EditText fields for IP address,
 * router and subnet mask, plus one bindable NetworkConfiguration variable. The subclass
 * constructor passes in the views it has located. The subclass's setNetwork stores the variable
 * and marks it dirty, and getNetwork reads it back. Static inflate and bind overloads resolve the
 * concrete subclass through this layout's resource id.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;
import com.ttlock.gateway.sdk.model.NetworkConfiguration;

/**
 * Binding for layout_network_configuration.
 */
public abstract class LayoutNetworkConfigurationBinding extends ViewDataBinding {
  @NonNull
  public final EditText etIpAddress;

  @NonNull
  public final EditText etRouter;

  @NonNull
  public final EditText etSubnetMask;

  @Bindable
  protected NetworkConfiguration mNetwork;

  protected LayoutNetworkConfigurationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etIpAddress,
      EditText etRouter,
      EditText etSubnetMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etIpAddress = etIpAddress;
    this.etRouter = etRouter;
    this.etSubnetMask = etSubnetMask;
  }

  /**
   * The concrete subclass stores the value in mNetwork, sets its dirty bit and requests a rebind;
   * null is accepted.
   */
  public abstract void setNetwork(@Nullable NetworkConfiguration network);

  @Nullable
  public NetworkConfiguration getNetwork() {
    // Returns whatever the last setNetwork stored, or null before any call.
    return mNetwork;
  }

  @NonNull
  public static LayoutNetworkConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Root may be null; the tree is added to it only when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static LayoutNetworkConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNetworkConfigurationBinding>inflateInternal(inflater, R.layout.layout_network_configuration, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNetworkConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNetworkConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutNetworkConfigurationBinding>inflateInternal(inflater, R.layout.layout_network_configuration, null, false, component);
  }

  public static LayoutNetworkConfigurationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast succeeds only for a view inflated from this layout.
   */
  @Deprecated
  public static LayoutNetworkConfigurationBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutNetworkConfigurationBinding)bind(component, view, R.layout.layout_network_configuration);
  }
}
