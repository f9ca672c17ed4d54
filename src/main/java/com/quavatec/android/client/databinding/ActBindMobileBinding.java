/*
 * Typed view holder for the act_bind_mobile layout: final fields expose its text views, an
 * optional toolbar and three nested bindings for included layouts. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.act_bind_mobile, and both bind overloads end in
 * ViewDataBinding.bind with the same id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ActBindMobileBinding extends ViewDataBinding {
  @NonNull
  public final LayoutAccountPasswordBinding accountPassword;

  @NonNull
  public final TextView bind;

  @NonNull
  public final TextView info;

  @NonNull
  public final LayoutVerificationCodeBinding layoutCode;

  @NonNull
  public final LayoutSelectCountryBinding selCity;

  /**
   * Null when the inflated tree has no view with the toolbar id; the subclass wraps that view only
   * if it was found.
   */
  @Nullable
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvGetVoiceCode;

  /**
   * _localFieldCount tells ViewDataBinding how many observed child slots to keep; the subclass
   * passes 3, one for each included layout.
   */
  protected ActBindMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAccountPasswordBinding accountPassword, TextView bind, TextView info,
      LayoutVerificationCodeBinding layoutCode, LayoutSelectCountryBinding selCity,
      ToolbarBinding toolbar, TextView tvGetVoiceCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountPassword = accountPassword;
    this.bind = bind;
    this.info = info;
    this.layoutCode = layoutCode;
    this.selCity = selCity;
    this.toolbar = toolbar;
    this.tvGetVoiceCode = tvGetVoiceCode;
  }

  @NonNull
  public static ActBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActBindMobileBinding>inflateInternal(inflater, R.layout.act_bind_mobile, root, attachToRoot, component);
  }

  @NonNull
  public static ActBindMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is detached and gets no parent layout parameters.
    return ViewDataBinding.<ActBindMobileBinding>inflateInternal(inflater, R.layout.act_bind_mobile, null, false, component);
  }

  public static ActBindMobileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActBindMobileBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an existing view looked up against act_bind_mobile; the cast relies
    // on the view coming from that layout.
    return (ActBindMobileBinding)bind(component, view, R.layout.act_bind_mobile);
  }
}
