/*
 * Gives typed access to the views of the layout_account_password_confirm layout. It holds account,
 * password and confirm-password fields with their icons, show-password icons, underline views, two
 * RelativeLayout rows, a cancel icon and a LinearLayout container; unlike the plain
 * account-password binding, it has no info text. An instance comes either from inflating the
 * layout with an inflate overload or from wrapping an already inflated view with bind. In both
 * cases the data binding library creates the concrete subclass and feeds the located views into
 * the protected constructor, and the public final fields then hold those views for the binding's
 * lifetime.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

public abstract class LayoutAccountPasswordConfirmBinding extends ViewDataBinding {
  @NonNull
  public final EditText account;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final EditText confirmPassword;

  @NonNull
  public final View confirmPasswordLine;

  @NonNull
  public final ImageView ivAccount;

  @NonNull
  public final ImageView ivConfirmPassword;

  @NonNull
  public final ImageView ivConfirmShowPassword;

  @NonNull
  public final ImageView ivPassword;

  @NonNull
  public final ImageView ivShowPassword;

  @NonNull
  public final LinearLayout llAccPwd;

  @NonNull
  public final EditText password;

  @NonNull
  public final View passwordLine;

  @NonNull
  public final RelativeLayout rlConfirmPassword;

  @NonNull
  public final RelativeLayout rlPassword;

  /**
   * Reached only from a subclass. Each view argument is stored in the field of the same name, and
   * _localFieldCount tells the superclass how many observable fields to track.
   */
  protected LayoutAccountPasswordConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText account, ImageView cancel, EditText confirmPassword,
      View confirmPasswordLine, ImageView ivAccount, ImageView ivConfirmPassword,
      ImageView ivConfirmShowPassword, ImageView ivPassword, ImageView ivShowPassword,
      LinearLayout llAccPwd, EditText password, View passwordLine, RelativeLayout rlConfirmPassword,
      RelativeLayout rlPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.account = account;
    this.cancel = cancel;
    this.confirmPassword = confirmPassword;
    this.confirmPasswordLine = confirmPasswordLine;
    this.ivAccount = ivAccount;
    this.ivConfirmPassword = ivConfirmPassword;
    this.ivConfirmShowPassword = ivConfirmShowPassword;
    this.ivPassword = ivPassword;
    this.ivShowPassword = ivShowPassword;
    this.llAccPwd = llAccPwd;
    this.password = password;
    this.passwordLine = passwordLine;
    this.rlConfirmPassword = rlConfirmPassword;
    this.rlPassword = rlPassword;
  }

  @NonNull
  public static LayoutAccountPasswordConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAccountPasswordConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout params for the inflated view, and it becomes that view's parent only
    // when attachToRoot is true.
    return ViewDataBinding.<LayoutAccountPasswordConfirmBinding>inflateInternal(inflater, R.layout.layout_account_password_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAccountPasswordConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component, so the caller must add the returned root
    // view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAccountPasswordConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attachToRoot leave the new view detached, with no parent layout params
    // applied.
    return ViewDataBinding.<LayoutAccountPasswordConfirmBinding>inflateInternal(inflater, R.layout.layout_account_password_confirm, null, false, component);
  }

  public static LayoutAccountPasswordConfirmBinding bind(@NonNull View view) {
    // Binds an existing view with the default component. The view must have been inflated from
    // layout_account_password_confirm.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAccountPasswordConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library resolves the binding class from the layout id. The cast relies on that id
    // mapping to this type.
    return (LayoutAccountPasswordConfirmBinding)bind(component, view, R.layout.layout_account_password_confirm);
  }
}
