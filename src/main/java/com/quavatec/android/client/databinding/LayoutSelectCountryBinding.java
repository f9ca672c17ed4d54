/*
 * Gives typed access to the country selection layout, exposing the city TextView and the
 * RelativeLayout that contains it. It holds no variables, so it only gives callers these two final
 * view references. Instances come from an inflate overload or from bind on an existing view, all
 * through ViewDataBinding with R.layout.layout_select_country. The shorter overloads supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

/**
 * Binding for layout_select_country.
 */
public abstract class LayoutSelectCountryBinding extends ViewDataBinding {
  @NonNull
  public final TextView city;

  @NonNull
  public final RelativeLayout rlCity;

  /**
   * Subclasses pass city before rlCity, and both fields are final once set here.
   */
  protected LayoutSelectCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView city,
      RelativeLayout rlCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.city = city;
    this.rlCity = rlCity;
  }

  @NonNull
  public static LayoutSelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only provides layout parameters, and the caller adds the
    // root.
    return ViewDataBinding.<LayoutSelectCountryBinding>inflateInternal(inflater, R.layout.layout_select_country, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root without parent layout
    // parameters.
    return ViewDataBinding.<LayoutSelectCountryBinding>inflateInternal(inflater, R.layout.layout_select_country, null, false, component);
  }

  public static LayoutSelectCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSelectCountryBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast to this type because the layout id passed is the one this binding belongs to.
    return (LayoutSelectCountryBinding)bind(component, view, R.layout.layout_select_country);
  }
}
