/*
 * Gives typed access to the activity_create_sms_template layout, which declares no view fields or
 * variables here. Both inflate paths and bind delegate to ViewDataBinding with this layout and
 * cast the result.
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
 * Binding for activity_create_sms_template.
 */
public abstract class ActivityCreateSmsTemplateBinding extends ViewDataBinding {
  protected ActivityCreateSmsTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Supplies DataBindingUtil's default component to the four-argument overload. If root is given,
   * it provides layout parameters and, with attachToRoot true, receives the new view.
   */
  @NonNull
  public static ActivityCreateSmsTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component argument through to inflateInternal unchanged.
   */
  @NonNull
  @Deprecated
  public static ActivityCreateSmsTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateSmsTemplateBinding>inflateInternal(inflater, R.layout.activity_create_sms_template, root, attachToRoot, component);
  }

  /**
   * Returns a detached root, since no parent or attachment is used.
   */
  @NonNull
  public static ActivityCreateSmsTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateSmsTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateSmsTemplateBinding>inflateInternal(inflater, R.layout.activity_create_sms_template, null, false, component);
  }

  /**
   * Binds a view that was inflated elsewhere, using the default component.
   */
  public static ActivityCreateSmsTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateSmsTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCreateSmsTemplateBinding)bind(component, view, R.layout.activity_create_sms_template);
  }
}
