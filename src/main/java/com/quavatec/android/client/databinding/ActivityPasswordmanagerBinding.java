/*
 * Declares the binding for the password manager layout. It exposes no child views, only the root
 * held by ViewDataBinding. Every inflate overload resolves through ViewDataBinding.inflateInternal
 * with R.layout.activity_passwordmanager, and bind goes through the base bind with the same id.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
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
 * Binding for activity_passwordmanager.
 */
public abstract class ActivityPasswordmanagerBinding extends ViewDataBinding {
  /**
   * Passes the local field count through to the base class; there are no view fields to store.
   */
  protected ActivityPasswordmanagerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityPasswordmanagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to root or root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPasswordmanagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout and returns the binding class registered for its id.
    return ViewDataBinding.<ActivityPasswordmanagerBinding>inflateInternal(inflater, R.layout.activity_passwordmanager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPasswordmanagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPasswordmanagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached tree with no parent layout
    // parameters.
    return ViewDataBinding.<ActivityPasswordmanagerBinding>inflateInternal(inflater, R.layout.activity_passwordmanager, null, false, component);
  }

  public static ActivityPasswordmanagerBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPasswordmanagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (ActivityPasswordmanagerBinding)bind(component, view, R.layout.activity_passwordmanager);
  }
}
