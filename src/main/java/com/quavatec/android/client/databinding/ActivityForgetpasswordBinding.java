/*
 * Exposes the activity_forgetpassword layout as a binding. It holds two included sub-bindings, one
 * for the account and password fields and one for the verification code, together with a reset
 * button, the included toolbar and a text view. Static factories inflate the layout or bind an
 * existing root, and the library then builds the registered subclass, which passes the views and
 * child bindings to the protected constructor.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

/**
 * Binding for activity_forgetpassword.
 */
public abstract class ActivityForgetpasswordBinding extends ViewDataBinding {
  /**
   * This is a child binding for an included layout, not a single view; its own views are reached
   * through it.
   */
  @NonNull
  public final LayoutAccountPasswordBinding accountPassword;

  /**
   * This is the included verification-code layout's binding; the subclass registers it as a
   * contained binding so its updates run with this one.
   */
  @NonNull
  public final LayoutVerificationCodeBinding layoutCode;

  /**
   * The type is written fully qualified because no Button import is present.
   */
  @NonNull
  public final android.widget.Button resetPassword;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvGetVoiceCode;

  /**
   * The subclass must pass the five parts in this order, and they are stored in the fields of the
   * same position.
   */
  protected ActivityForgetpasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAccountPasswordBinding accountPassword,
      LayoutVerificationCodeBinding layoutCode,
      android.widget.Button resetPassword,
      ToolbarBinding toolbar,
      TextView tvGetVoiceCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountPassword = accountPassword;
    this.layoutCode = layoutCode;
    this.resetPassword = resetPassword;
    this.toolbar = toolbar;
    this.tvGetVoiceCode = tvGetVoiceCode;
  }

  @NonNull
  public static ActivityForgetpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgetpasswordBinding>inflateInternal(inflater, R.layout.activity_forgetpassword, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgetpasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no container layout parameters and is not attached.
    return ViewDataBinding.<ActivityForgetpasswordBinding>inflateInternal(inflater, R.layout.activity_forgetpassword, null, false, component);
  }

  public static ActivityForgetpasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetpasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated activity_forgetpassword layout; the cast depends on the
    // library returning that layout's binding.
    return (ActivityForgetpasswordBinding)bind(component, view, R.layout.activity_forgetpassword);
  }
}
