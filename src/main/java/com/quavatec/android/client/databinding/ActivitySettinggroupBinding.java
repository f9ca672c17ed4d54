/*
 * Typed access to the activity_settinggroup layout. Its only exposed view is the included toolbar,
 * held as its own ToolbarBinding, and it has no bindable variables. Every factory passes this
 * layout's id to ViewDataBinding, and the library creates the concrete subclass.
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
 * Binding for activity_settinggroup.
 */
public abstract class ActivitySettinggroupBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * The toolbar binding is stored once; _localFieldCount goes to the superclass unchanged.
   */
  protected ActivitySettinggroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySettinggroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent and forwards all other arguments unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettinggroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root. If false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivitySettinggroupBinding>inflateInternal(inflater, R.layout.activity_settinggroup, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettinggroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettinggroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller receives a detached root to attach itself.
    return ViewDataBinding.<ActivitySettinggroupBinding>inflateInternal(inflater, R.layout.activity_settinggroup, null, false, component);
  }

  public static ActivitySettinggroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettinggroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_settinggroup layout; the binding is resolved by
    // that layout id.
    return (ActivitySettinggroupBinding)bind(component, view, R.layout.activity_settinggroup);
  }
}
