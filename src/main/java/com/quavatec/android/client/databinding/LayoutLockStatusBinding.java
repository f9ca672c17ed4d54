/*
 * Static entry points inflate the layout_lock_status layout or attach to it; it exposes no views
 * or bindable variables. Every path ends in ViewDataBinding with this layout's resource id and
 * either the default component or one the caller gives.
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
 * Binding for layout_lock_status.
 */
public abstract class LayoutLockStatusBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; the subclass supplies the observable-field count.
   */
  protected LayoutLockStatusBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Uses DataBindingUtil's default component, which stays null unless the app has set one.
   */
  @NonNull
  public static LayoutLockStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLockStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLockStatusBinding>inflateInternal(inflater, R.layout.layout_lock_status, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLockStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached from any parent, so the caller must place the returned root view.
   */
  @NonNull
  @Deprecated
  public static LayoutLockStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutLockStatusBinding>inflateInternal(inflater, R.layout.layout_lock_status, null, false, component);
  }

  /**
   * The view must be this layout's root, because the result is cast to this type.
   */
  public static LayoutLockStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLockStatusBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutLockStatusBinding)bind(component, view, R.layout.layout_lock_status);
  }
}
