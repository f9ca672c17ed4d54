/*
 * Gives typed access to the activity_smart_custom layout: a WebView and the toolbar include as a
 * nested ToolbarBinding. inflate creates the views from that layout through
 * ViewDataBinding.inflateInternal, and bind wraps an existing tree. Overloads without a component
 * use DataBindingUtil.getDefaultComponent(). The fields are filled once by the constructor that
 * ActivitySmartCustomBindingImpl calls.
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

/**
 * Binding for activity_smart_custom.
 */
public abstract class ActivitySmartCustomBinding extends ViewDataBinding {
  /**
   * Included toolbar held as its own binding. The Impl passes null when the include's root was not
   * found.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * WebView from the layout's web_view id; it is the same instance for the binding's lifetime.
   */
  @NonNull
  public final WebView webView;

  /**
   * The order is toolbar then webView, matching the Impl's argument list.
   */
  protected ActivitySmartCustomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding toolbar,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @NonNull
  public static ActivitySmartCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmartCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root receives the inflated views only when attachToRoot is true.
    return ViewDataBinding.<ActivitySmartCustomBinding>inflateInternal(inflater, R.layout.activity_smart_custom, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmartCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmartCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must place the returned root.
    return ViewDataBinding.<ActivitySmartCustomBinding>inflateInternal(inflater, R.layout.activity_smart_custom, null, false, component);
  }

  public static ActivitySmartCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmartCustomBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_smart_custom; the looked-up binding is cast to this type.
    return (ActivitySmartCustomBinding)bind(component, view, R.layout.activity_smart_custom);
  }
}
