/*
 * Abstract view holder for activity_diagnose, exposing only the included toolbar as a nested
 * ToolbarBinding. Static factories inflate that layout or bind an existing view. The short forms
 * add DataBindingUtil's default component and forward to the deprecated ones.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

public abstract class ActivityDiagnoseBinding extends ViewDataBinding {

  /**
   * Can be null: the concrete constructor passes null when no toolbar view was mapped.
   */
  public final ToolbarBinding toolbar;

  protected ActivityDiagnoseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  /**
   * Forwards with the default binding component, so a component set on DataBindingUtil applies
   * here.
   */
  public static ActivityDiagnoseBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiagnoseBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (ActivityDiagnoseBinding)ViewDataBinding.<ActivityDiagnoseBinding>inflateInternal(inflater, R.layout.activity_diagnose, root, attachToRoot, component);
  }

  public static ActivityDiagnoseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiagnoseBinding inflate(LayoutInflater inflater, Object component) {
    // No parent and not attached, so no container layout parameters are applied to the root.
    return (ActivityDiagnoseBinding)ViewDataBinding.<ActivityDiagnoseBinding>inflateInternal(inflater, R.layout.activity_diagnose, null, false, component);
  }

  public static ActivityDiagnoseBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiagnoseBinding bind(View view, Object component) {
    // The view must have been inflated from activity_diagnose for the runtime to return this
    // binding type.
    return (ActivityDiagnoseBinding)bind(component, view, R.layout.activity_diagnose);
  }
}
