/*
 * Exposes the single WebView of the cloud web layout and the static calls that inflate that layout
 * or bind an existing view of it. The constructor stores the WebView that the concrete subclass
 * found. Every overload routes to inflateInternal or bind with R.layout.activity_cloud_web, using
 * the default binding component when none is given. No bindable variables are declared here.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

public abstract class ActivityCloudWebBinding extends ViewDataBinding {
  @NonNull
  public final WebView wvCloudWebView;

  /**
   * _localFieldCount is passed straight to the superclass. The subclass gives 0, since it observes
   * nothing.
   */
  protected ActivityCloudWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView wvCloudWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wvCloudWebView = wvCloudWebView;
  }

  @NonNull
  public static ActivityCloudWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads that take a parent converge here. attachToRoot decides whether the new tree is
   * added to root.
   */
  @NonNull
  @Deprecated
  public static ActivityCloudWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCloudWebBinding>inflateInternal(inflater, R.layout.activity_cloud_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCloudWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCloudWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCloudWebBinding>inflateInternal(inflater, R.layout.activity_cloud_web, null, false, component);
  }

  public static ActivityCloudWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCloudWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning this binding type for R.layout.activity_cloud_web.
    return (ActivityCloudWebBinding)bind(component, view, R.layout.activity_cloud_web);
  }
}
