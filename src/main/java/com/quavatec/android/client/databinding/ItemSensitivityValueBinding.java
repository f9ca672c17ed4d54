/*
 * Provides typed entry points for inflating the item_sensitivity_value layout or binding an
 * existing view of it. No views or variables are exposed. Each overload without a component passes
 * DataBindingUtil's default component to its deprecated twin. That twin calls inflateInternal, or
 * ViewDataBinding.bind, with this layout's id and returns the binding typed to this class.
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
 * Binding for item_sensitivity_value.
 */
public abstract class ItemSensitivityValueBinding extends ViewDataBinding {
  /**
   * The local field count is how many observable fields the subclass tracks.
   */
  protected ItemSensitivityValueBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSensitivityValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSensitivityValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root. root may be null.
    return ViewDataBinding.<ItemSensitivityValueBinding>inflateInternal(inflater, R.layout.item_sensitivity_value, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSensitivityValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSensitivityValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view is returned detached, without layout params
    // from a parent.
    return ViewDataBinding.<ItemSensitivityValueBinding>inflateInternal(inflater, R.layout.item_sensitivity_value, null, false, component);
  }

  public static ItemSensitivityValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSensitivityValueBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding built for this layout id being of this type.
    return (ItemSensitivityValueBinding)bind(component, view, R.layout.item_sensitivity_value);
  }
}
