/*
 * Abstract data binding for the activity_gateway_detail layout, exposing rows and text views for a
 * gateway's name, Wi-Fi name, signal, network MAC, IP, subnet mask, router, two DNS entries,
 * upgrade, bound lock and delete. The included toolbar is exposed as its own ToolbarBinding. The
 * binding holds one bindable variable, a Plug: getPlug reads mPlug, and a generated subclass
 * implements setPlug. The static inflate and bind overloads all resolve to ViewDataBinding's
 * inflateInternal or bind with this layout id. Overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;
import com.quavatec.android.client.model.Plug;

public abstract class ActivityGatewayDetailBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bindedLock;

  @NonNull
  public final ConstraintLayout clDns1;

  @NonNull
  public final ConstraintLayout clDns2;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView etRouter;

  @NonNull
  public final RelativeLayout name;

  @NonNull
  public final TextView plugName;

  @NonNull
  public final RelativeLayout rlNetworkMac;

  @NonNull
  public final RelativeLayout rlSignal;

  @NonNull
  public final RelativeLayout rlWifiName;

  /**
   * A nested binding rather than a view; it is annotated non-null, so this layout is expected to
   * always include the toolbar.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvDns1;

  @NonNull
  public final TextView tvDns2;

  @NonNull
  public final TextView tvIpAddress;

  @NonNull
  public final TextView tvNetworkMac;

  @NonNull
  public final TextView tvSignal;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSubnetMask;

  @NonNull
  public final TextView tvTitleDns1;

  @NonNull
  public final TextView tvTitleDns2;

  @NonNull
  public final TextView tvTitleIp;

  @NonNull
  public final TextView tvTitleNetworkMac;

  @NonNull
  public final TextView tvTitleRouter;

  @NonNull
  public final TextView tvTitleSubnetMask;

  @NonNull
  public final RelativeLayout upgrade;

  /**
   * Protected so the subclass's setPlug can store into it; it stays null until a Plug is set.
   */
  @Bindable
  protected Plug mPlug;

  /**
   * The subclass passes the views it found, in this parameter order, and each one is stored
   * unchanged in the matching field. _localFieldCount goes to ViewDataBinding.
   */
  protected ActivityGatewayDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout bindedLock, ConstraintLayout clDns1,
      ConstraintLayout clDns2, TextView delete, TextView etRouter, RelativeLayout name,
      TextView plugName, RelativeLayout rlNetworkMac, RelativeLayout rlSignal,
      RelativeLayout rlWifiName, ToolbarBinding toolbar, TextView tvDns1, TextView tvDns2,
      TextView tvIpAddress, TextView tvNetworkMac, TextView tvSignal, TextView tvState,
      TextView tvSubnetMask, TextView tvTitleDns1, TextView tvTitleDns2, TextView tvTitleIp,
      TextView tvTitleNetworkMac, TextView tvTitleRouter, TextView tvTitleSubnetMask,
      RelativeLayout upgrade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindedLock = bindedLock;
    this.clDns1 = clDns1;
    this.clDns2 = clDns2;
    this.delete = delete;
    this.etRouter = etRouter;
    this.name = name;
    this.plugName = plugName;
    this.rlNetworkMac = rlNetworkMac;
    this.rlSignal = rlSignal;
    this.rlWifiName = rlWifiName;
    this.toolbar = toolbar;
    this.tvDns1 = tvDns1;
    this.tvDns2 = tvDns2;
    this.tvIpAddress = tvIpAddress;
    this.tvNetworkMac = tvNetworkMac;
    this.tvSignal = tvSignal;
    this.tvState = tvState;
    this.tvSubnetMask = tvSubnetMask;
    this.tvTitleDns1 = tvTitleDns1;
    this.tvTitleDns2 = tvTitleDns2;
    this.tvTitleIp = tvTitleIp;
    this.tvTitleNetworkMac = tvTitleNetworkMac;
    this.tvTitleRouter = tvTitleRouter;
    this.tvTitleSubnetMask = tvTitleSubnetMask;
    this.upgrade = upgrade;
  }

  /**
   * Abstract here; the concrete subclass decides how the Plug is stored and applied to the views.
   */
  public abstract void setPlug(@Nullable Plug plug);

  @Nullable
  public Plug getPlug() {
    // Returns whatever mPlug holds, which is null before setPlug has stored a value.
    return mPlug;
  }

  @NonNull
  public static ActivityGatewayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated layout is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGatewayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation through any overload with a parent reaches this call with the given attach flag.
    return ViewDataBinding.<ActivityGatewayDetailBinding>inflateInternal(inflater, R.layout.activity_gateway_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGatewayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGatewayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the returned root where it
    // is needed.
    return ViewDataBinding.<ActivityGatewayDetailBinding>inflateInternal(inflater, R.layout.activity_gateway_detail, null, false, component);
  }

  public static ActivityGatewayDetailBinding bind(@NonNull View view) {
    // Binds to a view that already exists instead of inflating one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGatewayDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the binding that the superclass creates for this layout id being of this
    // type.
    return (ActivityGatewayDetailBinding)bind(component, view, R.layout.activity_gateway_detail);
  }
}
