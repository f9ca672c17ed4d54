/*
 * Holds typed references to the views of the activity_point_detail layout: two text views, a
 * progress bar, an image view, a recycler view and a toolbar. It declares no bindable variables,
 * so code using it sets view contents directly through these fields. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.activity_point_detail. The overloads without a
 * component supply DataBindingUtil.getDefaultComponent(), and bind wraps a view tree that already
 * exists.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavatec.android.client.R;

public abstract class ActivityPointDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView point;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView rIv;

  @NonNull
  public final RecyclerView recycler;

  /**
   * This toolbar is an androidx Toolbar view itself, unlike the ToolbarBinding fields in the guide
   * and mall bindings.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Stores each view as given, without null checks.
   */
  protected ActivityPointDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView point, ProgressBar progressBar, ImageView rIv, RecyclerView recycler,
      Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.point = point;
    this.progressBar = progressBar;
    this.rIv = rIv;
    this.recycler = recycler;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ActivityPointDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPointDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root, as LayoutInflater does.
    return ViewDataBinding.<ActivityPointDetailBinding>inflateInternal(inflater, R.layout.activity_point_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPointDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPointDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false returns a detached view with no parent layout parameters.
    return ViewDataBinding.<ActivityPointDetailBinding>inflateInternal(inflater, R.layout.activity_point_detail, null, false, component);
  }

  public static ActivityPointDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPointDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from R.layout.activity_point_detail. The cast assumes the binding
    // for that layout id is of this type.
    return (ActivityPointDetailBinding)bind(component, view, R.layout.activity_point_detail);
  }
}
