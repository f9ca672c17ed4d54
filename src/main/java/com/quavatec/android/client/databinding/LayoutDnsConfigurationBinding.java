/*
 * Typed access to the layout_dns_configuration layout: a checkbox, two ConstraintLayout containers
 * and two EditText fields, all public and final. The subclass constructor receives these views
 * already located in the inflated tree. It hands them to the protected constructor, which stores
 * them once. Callers get an instance through the static inflate and bind overloads, each of which
 * resolves through the data binding library by this layout's resource id.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

/**
 * Binding for layout_dns_configuration.
 */
public abstract class LayoutDnsConfigurationBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the mapped views; like the other view fields, it never
   * changes afterwards.
   */
  @NonNull
  public final CheckBox cbAutoDns;

  @NonNull
  public final ConstraintLayout clDns1;

  @NonNull
  public final ConstraintLayout clDns2;

  @NonNull
  public final EditText etDns1;

  @NonNull
  public final EditText etDns2;

  /**
   * The local field count comes first, and the view arguments are then stored in the order they
   * are declared.
   */
  protected LayoutDnsConfigurationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAutoDns,
      ConstraintLayout clDns1,
      ConstraintLayout clDns2,
      EditText etDns1,
      EditText etDns2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAutoDns = cbAutoDns;
    this.clDns1 = clDns1;
    this.clDns2 = clDns2;
    this.etDns1 = etDns1;
    this.etDns2 = etDns2;
  }

  /**
   * Same as the four-argument form, but with the default component filled in.
   */
  @NonNull
  public static LayoutDnsConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDnsConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDnsConfigurationBinding>inflateInternal(inflater, R.layout.layout_dns_configuration, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDnsConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns a detached tree, because root is passed as null and attachToRoot as false.
   */
  @NonNull
  @Deprecated
  public static LayoutDnsConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDnsConfigurationBinding>inflateInternal(inflater, R.layout.layout_dns_configuration, null, false, component);
  }

  public static LayoutDnsConfigurationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base result, so the view must come from this layout.
   */
  @Deprecated
  public static LayoutDnsConfigurationBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDnsConfigurationBinding)bind(component, view, R.layout.layout_dns_configuration);
  }
}
