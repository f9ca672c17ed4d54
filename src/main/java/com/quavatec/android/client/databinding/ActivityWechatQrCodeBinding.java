/*
 * Declares the view handles of the WeChat QR code layout: a QR image, a share row, a swipe-refresh
 * container and an included toolbar kept as its own binding. Static factories inflate
 * activity_wechat_qr_code or attach to an existing view. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() to those that take one, and those call
 * ViewDataBinding's inflateInternal or bind.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quavatec.android.client.R;

public abstract class ActivityWechatQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout llShare;

  /**
   * Swipe-to-refresh container; this class only holds the handle, and refresh callbacks are set by
   * its users.
   */
  @NonNull
  public final SwipeRefreshLayout srFresh;

  /**
   * The included toolbar, exposed as a ToolbarBinding so its own views can be reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * The view parameters are assigned once, so every handle is final for the binding's lifetime.
   */
  protected ActivityWechatQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivQrCode, LinearLayout llShare, SwipeRefreshLayout srFresh,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQrCode = ivQrCode;
    this.llShare = llShare;
    this.srFresh = srFresh;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityWechatQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWechatQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot decides whether the inflated root is added to root or only takes its layout
    // parameters.
    return ViewDataBinding.<ActivityWechatQrCodeBinding>inflateInternal(inflater, R.layout.activity_wechat_qr_code, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityWechatQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWechatQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<ActivityWechatQrCodeBinding>inflateInternal(inflater, R.layout.activity_wechat_qr_code, null, false, bindingComponent);
  }

  public static ActivityWechatQrCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWechatQrCodeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes view was inflated from activity_wechat_qr_code.
    return (ActivityWechatQrCodeBinding)bind(bindingComponent, view, R.layout.activity_wechat_qr_code);
  }
}
