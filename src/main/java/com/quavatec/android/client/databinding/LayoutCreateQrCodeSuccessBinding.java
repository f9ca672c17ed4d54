/*
 * Gives typed ways to inflate or bind the layout_create_qr_code_success layout, which exposes no
 * child views or variables. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout's resource id. Each bind overload ends in ViewDataBinding.bind. The data binding
 * library then picks the concrete subclass that does the work from that id.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

/**
 * Binding for layout_create_qr_code_success.
 */
public abstract class LayoutCreateQrCodeSuccessBinding extends ViewDataBinding {
  /**
   * Forwards everything to ViewDataBinding; the local field count tells the base class how many
   * observable fields it must track.
   */
  protected LayoutCreateQrCodeSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Uses the default binding component, which may be null, and adds the new tree to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static LayoutCreateQrCodeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCreateQrCodeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCreateQrCodeSuccessBinding>inflateInternal(inflater, R.layout.layout_create_qr_code_success, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCreateQrCodeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and never attaches, so the caller must place the returned root view in
   * a hierarchy itself.
   */
  @NonNull
  @Deprecated
  public static LayoutCreateQrCodeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCreateQrCodeSuccessBinding>inflateInternal(inflater, R.layout.layout_create_qr_code_success, null, false, component);
  }

  /**
   * The view must be the root of an inflated layout_create_qr_code_success, because the result is
   * cast to this type.
   */
  public static LayoutCreateQrCodeSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCreateQrCodeSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCreateQrCodeSuccessBinding)bind(component, view, R.layout.layout_create_qr_code_success);
  }
}
