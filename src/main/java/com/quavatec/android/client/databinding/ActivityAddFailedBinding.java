/*
 * Exposes the add-failed layout's included toolbar binding and upload text view as final fields,
 * filled once by the protected constructor. The static inflate overloads call
 * ViewDataBinding.inflateInternal with R.layout.activity_add_failed, and the bind overloads cast
 * the library's binding for that layout. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

/**
 * Binding for activity_add_failed.
 */
public abstract class ActivityAddFailedBinding extends ViewDataBinding {
  /**
   * A binding for the included toolbar, not a View; it is null when the subclass finds no toolbar
   * view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView upload;

  protected ActivityAddFailedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding toolbar,
      TextView upload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.upload = upload;
  }

  @NonNull
  public static ActivityAddFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddFailedBinding>inflateInternal(inflater, R.layout.activity_add_failed, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is returned unattached.
    return ViewDataBinding.<ActivityAddFailedBinding>inflateInternal(inflater, R.layout.activity_add_failed, null, false, component);
  }

  public static ActivityAddFailedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddFailedBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding that the library returns for this layout id.
    return (ActivityAddFailedBinding)bind(component, view, R.layout.activity_add_failed);
  }
}
