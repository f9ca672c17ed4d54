/*
 * Typed access to the activity_select_floor layout, exposing its RecyclerView, included toolbar
 * and submit TextView, with no bindable variables. Every inflate and bind overload passes this
 * layout's id to ViewDataBinding, and the resulting concrete subclass fills the fields.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

/**
 * Binding for activity_select_floor.
 */
public abstract class ActivitySelectFloorBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The three views are stored once; _localFieldCount passes to the superclass, which uses it for
   * the fields the subclass observes.
   */
  protected ActivitySelectFloorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvContent,
      ToolbarBinding toolbar,
      TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.toolbar = toolbar;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivitySelectFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root. If false, root only contributes
    // layout params.
    return ViewDataBinding.<ActivitySelectFloorBinding>inflateInternal(inflater, R.layout.activity_select_floor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectFloorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ActivitySelectFloorBinding>inflateInternal(inflater, R.layout.activity_select_floor, null, false, component);
  }

  public static ActivitySelectFloorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectFloorBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root view of an activity_select_floor layout, because the library resolves
    // the binding class from that layout id.
    return (ActivitySelectFloorBinding)bind(component, view, R.layout.activity_select_floor);
  }
}
