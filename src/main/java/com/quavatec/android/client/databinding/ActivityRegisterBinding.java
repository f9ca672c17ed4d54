/*
 * Declares the typed handle for the registration layout. It combines five included sub-layout
 * bindings with a toolbar binding and two text views, all fixed in the constructor. The
 * implementation forwards invalidation, pending checks and lifecycle owner changes to those
 * included bindings. The static factories inflate or bind activity_register and fill in the
 * default component when it is omitted.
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

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  /**
   * Each included section is its own binding object with its own views, so its inner views are
   * reached through that binding rather than through this class.
   */
  @NonNull
  public final LayoutAccountPasswordBinding accountPassword;

  @NonNull
  public final LayoutPrivacyPolicyUserAgreementBinding layoutClause;

  @NonNull
  public final LayoutVerificationCodeBinding layoutCode;

  @NonNull
  public final LayoutRadioRegisterBinding layoutRadio;

  @NonNull
  public final TextView register;

  /**
   * Bound to the layout_select_country include despite the field name.
   */
  @NonNull
  public final LayoutSelectCountryBinding selCity;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvGetVoiceCode;

  /**
   * Parameters follow the alphabetical order of the field names; subclasses supply the slots in
   * that order, not in layout order.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAccountPasswordBinding accountPassword,
      LayoutPrivacyPolicyUserAgreementBinding layoutClause,
      LayoutVerificationCodeBinding layoutCode, LayoutRadioRegisterBinding layoutRadio,
      TextView register, LayoutSelectCountryBinding selCity, ToolbarBinding toolbar,
      TextView tvGetVoiceCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountPassword = accountPassword;
    this.layoutClause = layoutClause;
    this.layoutCode = layoutCode;
    this.layoutRadio = layoutRadio;
    this.register = register;
    this.selCity = selCity;
    this.toolbar = toolbar;
    this.tvGetVoiceCode = tvGetVoiceCode;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every inflate returns a binding for activity_register.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used and nothing is attached; the caller places the root afterwards.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up a binding for activity_register on the given view and casts it to this type.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
