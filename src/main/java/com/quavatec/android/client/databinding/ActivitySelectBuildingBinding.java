/*
 * Typed access to the activity_select_building layout, exposing its RecyclerView, included toolbar
 * and submit TextView, with no bindable variables. Each inflate or bind overload passes this
 * layout's id to ViewDataBinding, and the library builds the concrete subclass that fills the
 * three fields.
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
 * Binding for activity_select_building.
 */
public abstract class ActivitySelectBuildingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvSubmit;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The three views are
   * assigned once here and are final after that.
   */
  protected ActivitySelectBuildingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvContent,
      ToolbarBinding toolbar,
      TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.toolbar = toolbar;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivitySelectBuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which gives the same result as calling the
    // deprecated overload with it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectBuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root. If false, root only shapes the
    // layout params.
    return ViewDataBinding.<ActivitySelectBuildingBinding>inflateInternal(inflater, R.layout.activity_select_building, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectBuildingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectBuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the result is a detached hierarchy.
    return ViewDataBinding.<ActivitySelectBuildingBinding>inflateInternal(inflater, R.layout.activity_select_building, null, false, component);
  }

  public static ActivitySelectBuildingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectBuildingBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an activity_select_building layout; the cast holds because the
    // lookup is keyed by that layout id.
    return (ActivitySelectBuildingBinding)bind(component, view, R.layout.activity_select_building);
  }
}
