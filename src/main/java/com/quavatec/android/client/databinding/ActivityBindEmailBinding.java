/*
 * Holds the handles of activity_bind_email: two nested bindings for included layouts (the account
 * and password fields, and the verification code block), two text views and the toolbar. Static
 * factories inflate the layout or bind a view built from it, and the overloads without a component
 * forward to DataBindingUtil's default component. The nested fields are binding objects rather
 * than views, so the subclass drives their updates along with its own.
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

/**
 * Binding for activity_bind_email.
 */
public abstract class ActivityBindEmailBinding extends ViewDataBinding {
  /**
   * Nested binding for the included layout_account_password, registered by the subclass through
   * setContainedBinding.
   */
  @NonNull
  public final LayoutAccountPasswordBinding accountPassword;

  @NonNull
  public final TextView bind;

  @NonNull
  public final TextView info;

  /**
   * Nested binding for the included layout_verification_code.
   */
  @NonNull
  public final LayoutVerificationCodeBinding layoutCode;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * These arguments are positional, so their order must match the order the subclass constructor
   * passes them in.
   */
  protected ActivityBindEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAccountPasswordBinding accountPassword,
      TextView bind,
      TextView info,
      LayoutVerificationCodeBinding layoutCode,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountPassword = accountPassword;
    this.bind = bind;
    this.info = info;
    this.layoutCode = layoutCode;
    this.toolbar = toolbar;
  }

  /**
   * root may be null; the tree is attached to it only when attachToRoot is true.
   */
  @NonNull
  public static ActivityBindEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindEmailBinding>inflateInternal(inflater, R.layout.activity_bind_email, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBindEmailBinding>inflateInternal(inflater, R.layout.activity_bind_email, null, false, component);
  }

  public static ActivityBindEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast expects the view to be the root of activity_bind_email.
   */
  @Deprecated
  public static ActivityBindEmailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBindEmailBinding)bind(component, view, R.layout.activity_bind_email);
  }
}
