/*
 * Declares the binding for the add-staff layout, which exposes no view fields, only the bound
 * root. The inflate and bind helpers all pass R.layout.activity_add_staff to ViewDataBinding, and
 * the variants without a component use DataBindingUtil.getDefaultComponent().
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
 * Binding for activity_add_staff.
 */
public abstract class ActivityAddStaffBinding extends ViewDataBinding {
  /**
   * No views are passed in, because nothing in this layout has an id mapped to a field.
   */
  protected ActivityAddStaffBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityAddStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Goes through the four-argument overload so that there is one route into inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddStaffBinding>inflateInternal(inflater, R.layout.activity_add_staff, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddStaffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root with no parent layout parameters.
    return ViewDataBinding.<ActivityAddStaffBinding>inflateInternal(inflater, R.layout.activity_add_staff, null, false, component);
  }

  public static ActivityAddStaffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddStaffBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the library finds for the add-staff layout id, and that binding must
    // belong to this layout for the cast to succeed.
    return (ActivityAddStaffBinding)bind(component, view, R.layout.activity_add_staff);
  }
}
