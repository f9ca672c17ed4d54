/*
 * Abstract binding for the activity_modify_account_password_verify layout. It exposes a password
 * input, a toolbar binding and two action text views as public final fields. A concrete subclass
 * fills these through the protected constructor after mapping the views. The static inflate
 * overloads inflate the layout resource and bind it. The bind overloads wrap a view that already
 * exists. The overloads without a component use DataBindingUtil's default one.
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
 * Binding for activity_modify_account_password_verify.
 */
public abstract class ActivityModifyAccountPasswordVerifyBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPassword;

  /**
   * Binding for the toolbar view; the subclass passes null when no view with that id was mapped.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvActionForgetPassword;

  @NonNull
  public final TextView tvActionNext;

  /**
   * The parameter order puts tvActionForgetPassword before tvActionNext, the reverse of their slot
   * numbers in the subclass.
   */
  protected ActivityModifyAccountPasswordVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPassword,
      ToolbarBinding toolbar,
      TextView tvActionForgetPassword,
      TextView tvActionNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPassword = etPassword;
    this.toolbar = toolbar;
    this.tvActionForgetPassword = tvActionForgetPassword;
    this.tvActionNext = tvActionNext;
  }

  @NonNull
  public static ActivityModifyAccountPasswordVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form of the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyAccountPasswordVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout params and the returned root is not
    // attached.
    return ViewDataBinding.<ActivityModifyAccountPasswordVerifyBinding>inflateInternal(inflater, R.layout.activity_modify_account_password_verify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityModifyAccountPasswordVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attaching, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyAccountPasswordVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent: the root is left without parent layout params.
    return ViewDataBinding.<ActivityModifyAccountPasswordVerifyBinding>inflateInternal(inflater, R.layout.activity_modify_account_password_verify, null, false, component);
  }

  public static ActivityModifyAccountPasswordVerifyBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModifyAccountPasswordVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding built for the view before it is cast to this type.
    return (ActivityModifyAccountPasswordVerifyBinding)bind(component, view, R.layout.activity_modify_account_password_verify);
  }
}
