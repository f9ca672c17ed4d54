/*
 * Binding type for activity_g2_guide, a layout with no named views or variables, so it holds
 * nothing beyond what ViewDataBinding provides. Its static factories either inflate the layout,
 * with or without a parent, or wrap a view already inflated from it, and all of them resolve
 * through this layout id.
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
 * Binding for activity_g2_guide.
 */
public abstract class ActivityG2GuideBinding extends ViewDataBinding {
  /**
   * With no view fields, the constructor only forwards the component, root and local field count.
   */
  protected ActivityG2GuideBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityG2GuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant; the three-argument overload passes the default component here.
   */
  @NonNull
  @Deprecated
  public static ActivityG2GuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityG2GuideBinding>inflateInternal(inflater, R.layout.activity_g2_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityG2GuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the root is inflated detached.
   */
  @NonNull
  @Deprecated
  public static ActivityG2GuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityG2GuideBinding>inflateInternal(inflater, R.layout.activity_g2_guide, null, false, component);
  }

  public static ActivityG2GuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for an existing view using the activity_g2_guide layout id.
   */
  @Deprecated
  public static ActivityG2GuideBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityG2GuideBinding)bind(component, view, R.layout.activity_g2_guide);
  }
}
