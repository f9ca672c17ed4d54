/*
 * Declares the view handles of the activity_ndays_not_open layout: a checkbox, a time row
 * container, the included alert-mode layout's binding, the included toolbar, and day and submit
 * text views. The layout has no bindable variables. The static factories inflate the layout or
 * attach to an existing root view, and every one of them ends in inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_ndays_not_open.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

/**
 * Binding for activity_ndays_not_open.
 */
public abstract class ActivityNdaysNotOpenBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final ConstraintLayout clTime;

  /**
   * Binding of the included alert-mode layout. ActivityNdaysNotOpenBindingImpl observes it as
   * local field 0 and forwards invalidation, pending checks and the lifecycle owner to it.
   */
  @NonNull
  public final LayoutSceneAlertModeBinding layoutAlert;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The subclass passes views and child bindings already taken from its bindings array, and a
   * local field count of 1 for the observed alert-mode binding.
   */
  protected ActivityNdaysNotOpenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbCheck,
      ConstraintLayout clTime,
      LayoutSceneAlertModeBinding layoutAlert,
      ToolbarBinding toolbar,
      TextView tvDay,
      TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheck = cbCheck;
    this.clTime = clTime;
    this.layoutAlert = layoutAlert;
    this.toolbar = toolbar;
    this.tvDay = tvDay;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityNdaysNotOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNdaysNotOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only provides layout parameters and the caller adds
    // the view itself.
    return ViewDataBinding.<ActivityNdaysNotOpenBinding>inflateInternal(inflater, R.layout.activity_ndays_not_open, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNdaysNotOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNdaysNotOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is detached and has no parent layout parameters.
    return ViewDataBinding.<ActivityNdaysNotOpenBinding>inflateInternal(inflater, R.layout.activity_ndays_not_open, null, false, component);
  }

  public static ActivityNdaysNotOpenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNdaysNotOpenBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_ndays_not_open for the cast to match.
    return (ActivityNdaysNotOpenBinding)bind(component, view, R.layout.activity_ndays_not_open);
  }
}
