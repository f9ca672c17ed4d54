/*
 * Holds typed references to the views of the layout_account_password layout: an account field with
 * its icon and a cancel icon, password and confirm-password fields with their icons, show-password
 * icons and underline views, the RelativeLayout rows around them, an info text and the enclosing
 * LinearLayout. A caller gets an instance in one of two ways: an inflate overload inflates the
 * layout, or bind wraps a view already inflated from it. In both cases the data binding library
 * builds the concrete subclass and passes the located views into the protected constructor, so
 * each final field is set once and keeps pointing at the same view.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

public abstract class LayoutAccountPasswordBinding extends ViewDataBinding {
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

  @NonNull
  public final TextView tvPasswordInfo;

  /**
   * Called only by a concrete subclass after it has located every view, with the arguments in
   * field order. _localFieldCount tells the superclass how many observable fields it must track.
   */
  protected LayoutAccountPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText account, ImageView cancel, EditText confirmPassword, View confirmPasswordLine,
      ImageView ivAccount, ImageView ivConfirmPassword, ImageView ivConfirmShowPassword,
      ImageView ivPassword, ImageView ivShowPassword, LinearLayout llAccPwd, EditText password,
      View passwordLine, RelativeLayout rlConfirmPassword, RelativeLayout rlPassword,
      TextView tvPasswordInfo) {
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
    this.tvPasswordInfo = tvPasswordInfo;
  }

  /**
   * Delegates to the four-argument overload with the application's default binding component.
   */
  @NonNull
  public static LayoutAccountPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates layout_account_password. root supplies layout params, and when
   * attachToRoot is true it also becomes the parent the new view is added to.
   */
  @NonNull
  @Deprecated
  public static LayoutAccountPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAccountPasswordBinding>inflateInternal(inflater, R.layout.layout_account_password, root, attachToRoot, component);
  }

  /**
   * With no parent, the root element's layout_ attributes have no container to apply to, and the
   * new view is not attached anywhere.
   */
  @NonNull
  public static LayoutAccountPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAccountPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAccountPasswordBinding>inflateInternal(inflater, R.layout.layout_account_password, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from layout_account_password, using the default binding
   * component.
   */
  public static LayoutAccountPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The library picks the binding class registered for this layout id and builds it around view.
   * The cast holds because that id maps to this type.
   */
  @Deprecated
  public static LayoutAccountPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutAccountPasswordBinding)bind(component, view, R.layout.layout_account_password);
  }
}
