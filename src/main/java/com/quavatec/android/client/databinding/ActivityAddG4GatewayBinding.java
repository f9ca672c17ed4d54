/*
 * Abstract binding for activity_add_g4_gateway that exposes six views from the layout as final
 * public fields. The subclass constructor fills those fields once, after resolving each view. The
 * static inflate and bind factories either create the view tree or attach to an existing one. They
 * fall back to the default binding component when none is given.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

/**
 * Binding for activity_add_g4_gateway.
 */
public abstract class ActivityAddG4GatewayBinding extends ViewDataBinding {
  /**
   * Typed as ConstraintLayout, so the layout must declare that class here or the subclass cast
   * fails.
   */
  @NonNull
  public final ConstraintLayout clApn;

  @NonNull
  public final EditText etApn;

  @NonNull
  public final EditText etGatewayName;

  /**
   * Holds the included layout's own binding instead of a raw view, so the toolbar's inner views
   * are reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvApnAction;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Parameter order must match the order in which the subclass passes the resolved views.
   */
  protected ActivityAddG4GatewayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clApn,
      EditText etApn,
      EditText etGatewayName,
      ToolbarBinding toolbar,
      TextView tvApnAction,
      TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clApn = clApn;
    this.etApn = etApn;
    this.etGatewayName = etGatewayName;
    this.toolbar = toolbar;
    this.tvApnAction = tvApnAction;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityAddG4GatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null if none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddG4GatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching only when attachToRoot is true, and returns its
    // binding.
    return ViewDataBinding.<ActivityAddG4GatewayBinding>inflateInternal(inflater, R.layout.activity_add_g4_gateway, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddG4GatewayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddG4GatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view is inflated detached and gets no parent layout
    // params.
    return ViewDataBinding.<ActivityAddG4GatewayBinding>inflateInternal(inflater, R.layout.activity_add_g4_gateway, null, false, component);
  }

  public static ActivityAddG4GatewayBinding bind(@NonNull View view) {
    // Same as the two-argument form below, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddG4GatewayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_add_g4_gateway, because the library resolves the binding by
    // that layout id before this cast.
    return (ActivityAddG4GatewayBinding)bind(component, view, R.layout.activity_add_g4_gateway);
  }
}
