/*
 * Declares the typed holder for the activity_login layout, with no bindable variable and no
 * setViewModel. It exposes the forgot-password and login text views and the main linear layout. It
 * also exposes three nested bindings: the account-and-password block, the privacy-policy clause
 * block and the toolbar. A subclass supplies all of them through the protected constructor. The
 * static inflate and bind factories all resolve to activity_login.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * Binding of the included account-and-password layout; the subclass registers it as contained.
   */
  @NonNull
  public final LayoutAccountPasswordBinding accountPassword;

  @NonNull
  public final TextView forgetPassword;

  /**
   * Binding of the included privacy-policy clause layout; it is also registered as contained.
   */
  @NonNull
  public final LayoutPrivacyPolicyUserAgreementBinding layoutClause;

  @NonNull
  public final TextView login;

  @NonNull
  public final LinearLayout mainLl;

  /**
   * Built from the toolbar view by the subclass; this one is not contained.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAccountPasswordBinding accountPassword, TextView forgetPassword,
      LayoutPrivacyPolicyUserAgreementBinding layoutClause, TextView login, LinearLayout mainLl,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountPassword = accountPassword;
    this.forgetPassword = forgetPassword;
    this.layoutClause = layoutClause;
    this.login = login;
    this.mainLl = mainLl;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and delegates to the overload with an explicit
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_login.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
