/*
 * Typed handle for the reset-button layout that exposes its state and submit text views. Its
 * static factories either inflate that layout or attach to a view that is already inflated. Every
 * inflate overload ends in inflateInternal with R.layout.activity_reset_button, and the overloads
 * that take no component pass DataBindingUtil.getDefaultComponent().
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

public abstract class ActivityResetButtonBinding extends ViewDataBinding {
  @NonNull
  public final TextView state;

  @NonNull
  public final TextView submit;

  protected ActivityResetButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView state, TextView submit) {
    // Passes the count of observable slots up to the parent; the view references are stored
    // exactly as given, with no null checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.state = state;
    this.submit = submit;
  }

  @NonNull
  public static ActivityResetButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityResetButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityResetButtonBinding>inflateInternal(inflater, R.layout.activity_reset_button, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResetButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityResetButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is fixed to false, so the returned root is detached.
    return ViewDataBinding.<ActivityResetButtonBinding>inflateInternal(inflater, R.layout.activity_reset_button, null, false, component);
  }

  public static ActivityResetButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResetButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_reset_button.
    return (ActivityResetButtonBinding)bind(component, view, R.layout.activity_reset_button);
  }
}
