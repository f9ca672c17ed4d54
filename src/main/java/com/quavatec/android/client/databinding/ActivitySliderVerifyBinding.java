/*
 * Gives typed access to the activity_slider_verify layout: a CaptchaView and the toolbar include
 * as a nested ToolbarBinding. The inflate overloads create the view tree through
 * ViewDataBinding.inflateInternal, and bind wraps one that already exists.
 * DataBindingUtil.getDefaultComponent() is used when no component is given.
 * ActivitySliderVerifyBindingImpl supplies the views to the constructor, which sets both fields
 * once.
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
import com.quavatec.android.client.widgets.CaptchaView;

/**
 * Binding for activity_slider_verify.
 */
public abstract class ActivitySliderVerifyBinding extends ViewDataBinding {
  /**
   * Custom view from the app's widgets package, set once from the view with id capt_cha.
   */
  @NonNull
  public final CaptchaView captCha;

  /**
   * Nested binding for the included toolbar. It is null if the include's root was missing when the
   * Impl was built.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  protected ActivitySliderVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CaptchaView captCha,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captCha = captCha;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySliderVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySliderVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated views are added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivitySliderVerifyBinding>inflateInternal(inflater, R.layout.activity_slider_verify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySliderVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySliderVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root.
    return ViewDataBinding.<ActivitySliderVerifyBinding>inflateInternal(inflater, R.layout.activity_slider_verify, null, false, component);
  }

  public static ActivitySliderVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySliderVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_slider_verify and casts the looked-up binding to this
    // type.
    return (ActivitySliderVerifyBinding)bind(component, view, R.layout.activity_slider_verify);
  }
}
