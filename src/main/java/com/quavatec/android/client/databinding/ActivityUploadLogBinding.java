/*
 * Exposes the included toolbar of the activity_upload_log layout as a typed field and offers
 * static factories that inflate the layout or wrap a view already built from it. Every factory
 * reaches ViewDataBinding with R.layout.activity_upload_log, so the concrete class registered for
 * that id is returned. The short overloads only add DataBindingUtil's default binding component.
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
 * Binding for activity_upload_log.
 */
public abstract class ActivityUploadLogBinding extends ViewDataBinding {
  /**
   * Binding of the included toolbar layout, giving typed access to its inner views.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Keeps the toolbar binding the subclass built; the local field count goes straight to
   * ViewDataBinding.
   */
  protected ActivityUploadLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityUploadLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout params and the
    // view stays detached.
    return ViewDataBinding.<ActivityUploadLogBinding>inflateInternal(inflater, R.layout.activity_upload_log, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUploadLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is detached and has no parent layout params.
    return ViewDataBinding.<ActivityUploadLogBinding>inflateInternal(inflater, R.layout.activity_upload_log, null, false, component);
  }

  public static ActivityUploadLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUploadLogBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding registered for this layout id over the given view and casts it to this
    // type.
    return (ActivityUploadLogBinding)bind(component, view, R.layout.activity_upload_log);
  }
}
