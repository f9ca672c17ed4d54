/*
 * Abstract binding for the password-verification screen. It holds the layout's password EditText,
 * submit TextView and forgot-password TextView, and a bindable account string. The static inflate
 * and bind methods are the ways in: the overloads without a component fetch the default binding
 * component and pass it to the deprecated overloads, which inflate R.layout.activity_pwd_ver or
 * bind an existing view. A concrete subclass implements setAccount so the value reaches the
 * layout.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

@SuppressWarnings("unchecked")
public abstract class ActivityPwdVerBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPwd;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView tvForgetPwd;

  /**
   * getAccount only reads this field. The subclass's setAccount also marks the binding dirty and
   * requests a rebind, so writing the field directly would not refresh the view.
   */
  @Bindable
  protected String mAccount;

  protected ActivityPwdVerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPwd, TextView submit, TextView tvForgetPwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPwd = etPwd;
    this.submit = submit;
    this.tvForgetPwd = tvForgetPwd;
  }

  @Nullable
  public String getAccount() {
    return mAccount;
  }

  /**
   * The subclass stores the value, sets its dirty bit and schedules executeBindings, which copies
   * the string into the layout.
   */
  public abstract void setAccount(@Nullable String account);

  @NonNull
  public static ActivityPwdVerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPwdVerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root or attachToRoot false, the inflated view is not added to any parent, and
    // the caller must attach it.
    return ViewDataBinding.<ActivityPwdVerBinding>inflateInternal(inflater, R.layout.activity_pwd_ver, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPwdVerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPwdVerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with no parent and attachToRoot false.
    return ViewDataBinding.<ActivityPwdVerBinding>inflateInternal(inflater, R.layout.activity_pwd_ver, null, false, component);
  }

  @NonNull
  public static ActivityPwdVerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPwdVerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_pwd_ver, so that the library produces a
    // binding of this type for it.
    return (ActivityPwdVerBinding)bind(component, view, R.layout.activity_pwd_ver);
  }
}
