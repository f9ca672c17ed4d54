/*
 * Holds the two parts of the activity_point_mall layout, a nested toolbar binding and a WebView,
 * with no bindable variables. Each inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.activity_point_mall. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and bind wraps a view tree that already exists.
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

public abstract class ActivityPointMallBinding extends ViewDataBinding {
  /**
   * A binding for a nested toolbar layout, not a View. The toolbar's views are reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final WebView webView;

  /**
   * Stores both arguments as given, without null checks.
   */
  protected ActivityPointMallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityPointMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPointMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root, as LayoutInflater does.
    return ViewDataBinding.<ActivityPointMallBinding>inflateInternal(inflater, R.layout.activity_point_mall, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPointMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPointMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false returns a detached view with no parent layout parameters.
    return ViewDataBinding.<ActivityPointMallBinding>inflateInternal(inflater, R.layout.activity_point_mall, null, false, component);
  }

  public static ActivityPointMallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPointMallBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from R.layout.activity_point_mall. The cast assumes the binding for
    // that layout id is of this type.
    return (ActivityPointMallBinding)bind(component, view, R.layout.activity_point_mall);
  }
}
