/*
 * Holds typed references to the views of the activity_plug_upgrade_guide layout. It declares no
 * bindable variables, so its views are driven directly through these fields. Each inflate overload
 * reaches ViewDataBinding.inflateInternal with R.layout.activity_plug_upgrade_guide. The overloads
 * without a component take DataBindingUtil.getDefaultComponent(), and bind wraps a view tree that
 * already exists.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

public abstract class ActivityPlugUpgradeGuideBinding extends ViewDataBinding {
  @NonNull
  public final TextView info;

  @NonNull
  public final ImageView ivGateway;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView status;

  @NonNull
  public final Button submit;

  /**
   * A binding for a nested toolbar layout rather than a View. The toolbar's own views are reached
   * through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Stores each argument as given, without null checks.
   */
  protected ActivityPlugUpgradeGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView info, ImageView ivGateway, ProgressBar progress,
      TextView status, Button submit, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.info = info;
    this.ivGateway = ivGateway;
    this.progress = progress;
    this.status = status;
    this.submit = submit;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityPlugUpgradeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlugUpgradeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root, as LayoutInflater does.
    return ViewDataBinding.<ActivityPlugUpgradeGuideBinding>inflateInternal(inflater, R.layout.activity_plug_upgrade_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlugUpgradeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlugUpgradeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false returns a detached view with no parent layout parameters.
    return ViewDataBinding.<ActivityPlugUpgradeGuideBinding>inflateInternal(inflater, R.layout.activity_plug_upgrade_guide, null, false, component);
  }

  public static ActivityPlugUpgradeGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlugUpgradeGuideBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from R.layout.activity_plug_upgrade_guide. The cast assumes the
    // binding for that layout id is of this type.
    return (ActivityPlugUpgradeGuideBinding)bind(component, view, R.layout.activity_plug_upgrade_guide);
  }
}
