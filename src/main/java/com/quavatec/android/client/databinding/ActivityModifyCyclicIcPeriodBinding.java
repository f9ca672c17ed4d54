/*
 * Gives typed entry points for the activity_modify_cyclic_ic_period layout. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with this layout's resource id. Every bind overload ends
 * in ViewDataBinding.bind. Overloads without a component argument take
 * DataBindingUtil.getDefaultComponent(), so both kinds of call reach the same code.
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
 * Binding for activity_modify_cyclic_ic_period.
 */
public abstract class ActivityModifyCyclicIcPeriodBinding extends ViewDataBinding {
  /**
   * The layout exposes no view fields, so this only passes the component, root and local field
   * count up to the base class.
   */
  protected ActivityModifyCyclicIcPeriodBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityModifyCyclicIcPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and moves to the four-argument overload, which supplies the
    // layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyCyclicIcPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityModifyCyclicIcPeriodBinding>inflateInternal(inflater, R.layout.activity_modify_cyclic_ic_period, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityModifyCyclicIcPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyCyclicIcPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached to any container.
    return ViewDataBinding.<ActivityModifyCyclicIcPeriodBinding>inflateInternal(inflater, R.layout.activity_modify_cyclic_ic_period, null, false, component);
  }

  public static ActivityModifyCyclicIcPeriodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModifyCyclicIcPeriodBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_modify_cyclic_ic_period, whose id tells
    // the base class which binding to build.
    return (ActivityModifyCyclicIcPeriodBinding)bind(component, view, R.layout.activity_modify_cyclic_ic_period);
  }
}
