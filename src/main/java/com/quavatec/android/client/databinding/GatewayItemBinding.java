/*
 * Holds typed references to four text views in the gateway_item layout: a bound lock count, a
 * name, a status and an icon. inflate builds the tree from that layout, while bind wraps one that
 * is already inflated. A concrete subclass sets the final fields once.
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
 * Binding for gateway_item.
 */
public abstract class GatewayItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView bindLockNum;

  @NonNull
  public final TextView gatewayName;

  @NonNull
  public final TextView gatewayStatus;

  @NonNull
  public final TextView iconGateway;

  /**
   * The four views are stored in the order given, after the parent receives the component, root
   * and local field count.
   */
  protected GatewayItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bindLockNum,
      TextView gatewayName,
      TextView gatewayStatus,
      TextView iconGateway) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindLockNum = bindLockNum;
    this.gatewayName = gatewayName;
    this.gatewayStatus = gatewayStatus;
    this.iconGateway = iconGateway;
  }

  @NonNull
  public static GatewayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component and defers to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GatewayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.gateway_item. The root, when present, lends layout parameters, and
    // attachToRoot chooses whether the item is added to it.
    return ViewDataBinding.<GatewayItemBinding>inflateInternal(inflater, R.layout.gateway_item, root, attachToRoot, component);
  }

  @NonNull
  public static GatewayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GatewayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached item tree, because the parent is null and attachToRoot is false.
    return ViewDataBinding.<GatewayItemBinding>inflateInternal(inflater, R.layout.gateway_item, null, false, component);
  }

  public static GatewayItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GatewayItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view built from gateway_item and casts the result to this type.
    return (GatewayItemBinding)bind(component, view, R.layout.gateway_item);
  }
}
