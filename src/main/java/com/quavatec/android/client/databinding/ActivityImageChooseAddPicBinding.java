/*
 * Typed entry point for the activity_image_choose_add_pic layout, which exposes no view fields.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_image_choose_add_pic, and each bind overload hands that same id to the base
 * bind. The two-argument forms fill in the DataBindingUtil default component for the deprecated
 * component-taking forms.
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
 * Binding for activity_image_choose_add_pic.
 */
public abstract class ActivityImageChooseAddPicBinding extends ViewDataBinding {
  /**
   * Passes the local field count through so the base class can size its observer tracking.
   */
  protected ActivityImageChooseAddPicBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityImageChooseAddPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none has been registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageChooseAddPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImageChooseAddPicBinding>inflateInternal(inflater, R.layout.activity_image_choose_add_pic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageChooseAddPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageChooseAddPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached.
    return ViewDataBinding.<ActivityImageChooseAddPicBinding>inflateInternal(inflater, R.layout.activity_image_choose_add_pic, null, false, component);
  }

  public static ActivityImageChooseAddPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageChooseAddPicBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding from the base bind to this type.
    return (ActivityImageChooseAddPicBinding)bind(component, view, R.layout.activity_image_choose_add_pic);
  }
}
