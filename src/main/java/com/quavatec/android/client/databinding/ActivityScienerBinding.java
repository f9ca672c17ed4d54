/*
 * Gives typed access to the two views of the activity_sciener layout: a WebView and the binding of
 * the included toolbar. Callers either inflate the layout through the static inflate overloads or
 * wrap an existing view tree with bind. The overloads without a component argument forward
 * DataBindingUtil's default component. Both routes reach ViewDataBinding with the activity_sciener
 * layout ID, which decides the concrete class that is created.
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

public abstract class ActivityScienerBinding extends ViewDataBinding {
  @NonNull
  public final WebView introduceSciener;

  /**
   * Held as a binding, not a view, so the toolbar's child views are reached through this object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  protected ActivityScienerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView introduceSciener, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.introduceSciener = introduceSciener;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityScienerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScienerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for the layout parameters of the inflated view.
    return ViewDataBinding.<ActivityScienerBinding>inflateInternal(inflater, R.layout.activity_sciener, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScienerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScienerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityScienerBinding>inflateInternal(inflater, R.layout.activity_sciener, null, false, component);
  }

  public static ActivityScienerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScienerBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding uses the layout ID to choose the binding class for the given view.
    return (ActivityScienerBinding)bind(component, view, R.layout.activity_sciener);
  }
}
