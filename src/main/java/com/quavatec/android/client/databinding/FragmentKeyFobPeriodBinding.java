/*
 * Abstract binding type for R.layout.fragment_key_fob_period with no view fields and no variables,
 * reached only through its static factories. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload ends in
 * ViewDataBinding.bind with that id. A missing component is replaced by
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for fragment_key_fob_period.
 */
public abstract class FragmentKeyFobPeriodBinding extends ViewDataBinding {
  /**
   * Forwards the local field count unchanged; the subclass shown passes zero because nothing in
   * the layout is observed.
   */
  protected FragmentKeyFobPeriodBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentKeyFobPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. attachToRoot decides whether the inflated view is added to
    // root or root merely provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKeyFobPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentKeyFobPeriodBinding>inflateInternal(inflater, R.layout.fragment_key_fob_period, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKeyFobPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKeyFobPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view whose layout_ attributes were
    // not resolved against any container.
    return ViewDataBinding.<FragmentKeyFobPeriodBinding>inflateInternal(inflater, R.layout.fragment_key_fob_period, null, false, component);
  }

  public static FragmentKeyFobPeriodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKeyFobPeriodBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type before it is handed back.
    return (FragmentKeyFobPeriodBinding)bind(component, view, R.layout.fragment_key_fob_period);
  }
}
