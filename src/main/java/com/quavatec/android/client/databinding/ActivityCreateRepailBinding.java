/*
 * Typed entry point for the activity_create_repail layout, with no view fields or bindable
 * variables of its own. Inflation and binding go through ViewDataBinding with this layout and
 * return the result cast to this type.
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
 * Binding for activity_create_repail.
 */
public abstract class ActivityCreateRepailBinding extends ViewDataBinding {
  /**
   * Takes only the base-class arguments; the subclass below passes zero for the local field count.
   */
  protected ActivityCreateRepailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Fills in DataBindingUtil's default component and defers to the four-argument overload.
   */
  @NonNull
  public static ActivityCreateRepailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateRepailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateRepailBinding>inflateInternal(inflater, R.layout.activity_create_repail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the root view is returned detached.
   */
  @NonNull
  public static ActivityCreateRepailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateRepailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateRepailBinding>inflateInternal(inflater, R.layout.activity_create_repail, null, false, component);
  }

  /**
   * Wraps an existing view of this layout using the default component.
   */
  public static ActivityCreateRepailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateRepailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCreateRepailBinding)bind(component, view, R.layout.activity_create_repail);
  }
}
