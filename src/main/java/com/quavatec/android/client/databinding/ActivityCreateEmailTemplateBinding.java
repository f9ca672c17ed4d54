/*
 * Gives typed access to the activity_create_email_template layout. The class declares no view
 * fields or variables, so only the root held by ViewDataBinding is reachable. The static inflate
 * overloads and bind all end in ViewDataBinding calls with this layout and cast the result to this
 * type.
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
 * Binding for activity_create_email_template.
 */
public abstract class ActivityCreateEmailTemplateBinding extends ViewDataBinding {
  /**
   * Takes no view arguments; only the component, the root and the local field count reach the base
   * class.
   */
  protected ActivityCreateEmailTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot true, the inflated view is added
   * to root.
   */
  @NonNull
  public static ActivityCreateEmailTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateEmailTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateEmailTemplateBinding>inflateInternal(inflater, R.layout.activity_create_email_template, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller must attach the returned root view.
   */
  @NonNull
  public static ActivityCreateEmailTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateEmailTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateEmailTemplateBinding>inflateInternal(inflater, R.layout.activity_create_email_template, null, false, component);
  }

  public static ActivityCreateEmailTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever binding ViewDataBinding.bind returns for this layout.
   */
  @Deprecated
  public static ActivityCreateEmailTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCreateEmailTemplateBinding)bind(component, view, R.layout.activity_create_email_template);
  }
}
