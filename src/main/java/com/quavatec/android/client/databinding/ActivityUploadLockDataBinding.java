/*
 * Binding for the activity_upload_lock_data layout, which exposes no named views or variables,
 * only the root that ViewDataBinding already keeps. Its static factories inflate the layout or
 * wrap an already inflated view, and every path ends in ViewDataBinding with
 * R.layout.activity_upload_lock_data. The overloads without a component pass DataBindingUtil's
 * default component.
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
 * Binding for activity_upload_lock_data.
 */
public abstract class ActivityUploadLockDataBinding extends ViewDataBinding {
  /**
   * Nothing beyond the base fields is set because the layout exposes no views.
   */
  protected ActivityUploadLockDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityUploadLockDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadLockDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout params and the
    // new view stays detached.
    return ViewDataBinding.<ActivityUploadLockDataBinding>inflateInternal(inflater, R.layout.activity_upload_lock_data, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUploadLockDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadLockDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is detached and has no parent layout params.
    return ViewDataBinding.<ActivityUploadLockDataBinding>inflateInternal(inflater, R.layout.activity_upload_lock_data, null, false, component);
  }

  public static ActivityUploadLockDataBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, which may be null when none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUploadLockDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding registered for this layout id over the given view and casts it to this
    // type.
    return (ActivityUploadLockDataBinding)bind(component, view, R.layout.activity_upload_lock_data);
  }
}
