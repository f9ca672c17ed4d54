/*
 * Declares the view handles and the bindable detail object for the Wi-Fi lock detail layout, along
 * with static entry points that produce a binding. The inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a view that already exists.
 * Each overload without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * deprecated counterpart. The constructor only stores the views it receives. The concrete subclass
 * fills those views from its mapped array and implements setDetail.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;
import com.quavatec.android.client.model.WifiLockObj;

public abstract class ActivityWiFiLockDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDns;

  @NonNull
  public final ConstraintLayout clDns1;

  @NonNull
  public final ConstraintLayout clDns2;

  @NonNull
  public final ConstraintLayout clPowerSaverMode;

  @NonNull
  public final ConstraintLayout clSignal;

  @NonNull
  public final ConstraintLayout clStaticIp;

  @NonNull
  public final ConstraintLayout clWifiName;

  @NonNull
  public final TextView etDns2;

  @NonNull
  public final LinearLayout llStaticIp;

  /**
   * Holds the binding of the included toolbar layout rather than a raw view, so the toolbar's
   * inner views are reached through this object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvSaverMode;

  @NonNull
  public final TextView tvTitleDns1;

  @NonNull
  public final TextView tvTitleDns2;

  @NonNull
  public final TextView tvTitleSaverMode;

  @NonNull
  public final TextView tvTitleWifiName;

  @NonNull
  public final TextView tvUseStaticIp;

  @NonNull
  public final TextView tvWifiName;

  /**
   * The subclass's executeBindings reads this field to fill texts and row visibilities. It stays
   * null until setDetail is called, and while it is null the texts are cleared and the optional
   * rows are hidden.
   */
  @Bindable
  protected WifiLockObj mDetail;

  /**
   * The view arguments arrive in this fixed order from the subclass, which casts each one from its
   * own slot of the mapped array. Adding or moving a view means editing this list, the field list
   * and the subclass's argument list together.
   */
  protected ActivityWiFiLockDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clDns, ConstraintLayout clDns1,
      ConstraintLayout clDns2, ConstraintLayout clPowerSaverMode, ConstraintLayout clSignal,
      ConstraintLayout clStaticIp, ConstraintLayout clWifiName, TextView etDns2,
      LinearLayout llStaticIp, ToolbarBinding toolbar, TextView tvSaverMode, TextView tvTitleDns1,
      TextView tvTitleDns2, TextView tvTitleSaverMode, TextView tvTitleWifiName,
      TextView tvUseStaticIp, TextView tvWifiName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDns = clDns;
    this.clDns1 = clDns1;
    this.clDns2 = clDns2;
    this.clPowerSaverMode = clPowerSaverMode;
    this.clSignal = clSignal;
    this.clStaticIp = clStaticIp;
    this.clWifiName = clWifiName;
    this.etDns2 = etDns2;
    this.llStaticIp = llStaticIp;
    this.toolbar = toolbar;
    this.tvSaverMode = tvSaverMode;
    this.tvTitleDns1 = tvTitleDns1;
    this.tvTitleDns2 = tvTitleDns2;
    this.tvTitleSaverMode = tvTitleSaverMode;
    this.tvTitleWifiName = tvTitleWifiName;
    this.tvUseStaticIp = tvUseStaticIp;
    this.tvWifiName = tvWifiName;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so the views change on
   * the next binding pass rather than inside this call.
   */
  public abstract void setDetail(@Nullable WifiLockObj detail);

  @Nullable
  public WifiLockObj getDetail() {
    return mDetail;
  }

  @NonNull
  public static ActivityWiFiLockDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need no DataBindingComponent of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityWiFiLockDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityWiFiLockDetailBinding>inflateInternal(inflater, R.layout.activity_wi_fi_lock_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWiFiLockDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityWiFiLockDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and attachToRoot is false, so the returned root view is detached and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<ActivityWiFiLockDetailBinding>inflateInternal(inflater, R.layout.activity_wi_fi_lock_detail, null, false, component);
  }

  public static ActivityWiFiLockDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityWiFiLockDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout resource id tells the base bind which layout the view belongs to, and the cast
    // assumes it returns this layout's binding.
    return (ActivityWiFiLockDetailBinding)bind(component, view, R.layout.activity_wi_fi_lock_detail);
  }
}
