/*
 * Typed entry point for the activity_image_choose_show_pic layout, with no view fields of its own.
 * The inflate overloads delegate to ViewDataBinding.inflateInternal using
 * R.layout.activity_image_choose_show_pic, and the bind overloads pass the same layout id to the
 * base bind. The shorter overloads add the DataBindingUtil default component and call the
 * deprecated forms that take one.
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
 * Binding for activity_image_choose_show_pic.
 */
public abstract class ActivityImageChooseShowPicBinding extends ViewDataBinding {
  /**
   * The local field count is forwarded for the base class to size its tracking of observed fields.
   */
  protected ActivityImageChooseShowPicBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityImageChooseShowPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which can be null when none is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageChooseShowPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImageChooseShowPicBinding>inflateInternal(inflater, R.layout.activity_image_choose_show_pic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageChooseShowPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageChooseShowPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller gets a detached root to place itself.
    return ViewDataBinding.<ActivityImageChooseShowPicBinding>inflateInternal(inflater, R.layout.activity_image_choose_show_pic, null, false, component);
  }

  public static ActivityImageChooseShowPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageChooseShowPicBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is typed as ViewDataBinding, so the result is cast down.
    return (ActivityImageChooseShowPicBinding)bind(component, view, R.layout.activity_image_choose_show_pic);
  }
}
