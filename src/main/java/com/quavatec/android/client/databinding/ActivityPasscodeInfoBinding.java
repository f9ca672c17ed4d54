/*
 * Declares the views of the activity_passcode_info layout, with the included toolbar held as a
 * ToolbarBinding. It also declares one bindable variable, pwdInfo, a UserPasswordManager whose
 * setter is left to a generated subclass. The inflate and bind overloads without a component fetch
 * DataBindingUtil's default component. They pass it to the forms that inflate the layout or wrap
 * an existing view, casting the result to this type.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;
import com.quavatec.android.client.model.UserPasswordManager;

public abstract class ActivityPasscodeInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView delete;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlPasscode;

  @NonNull
  public final RelativeLayout rlRecord;

  @NonNull
  public final RelativeLayout rlValidity;

  @NonNull
  public final TextView textPwd;

  @NonNull
  public final TextView textValidity;

  /**
   * Unlike the other fields, the included toolbar is held as a ToolbarBinding rather than as a
   * view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvTitlePasscode;

  /**
   * Set only by the subclass setter; getPwdInfo returns it as last set, possibly null.
   */
  @Bindable
  protected UserPasswordManager mPwdInfo;

  /**
   * _localFieldCount tells the superclass how many observable fields the subclass watches; each
   * view is stored unchanged in its public final field.
   */
  protected ActivityPasscodeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView delete, RelativeLayout rlName, RelativeLayout rlPasscode, RelativeLayout rlRecord,
      RelativeLayout rlValidity, TextView textPwd, TextView textValidity, ToolbarBinding toolbar,
      TextView tvError, TextView tvTitleName, TextView tvTitlePasscode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.rlName = rlName;
    this.rlPasscode = rlPasscode;
    this.rlRecord = rlRecord;
    this.rlValidity = rlValidity;
    this.textPwd = textPwd;
    this.textValidity = textValidity;
    this.toolbar = toolbar;
    this.tvError = tvError;
    this.tvTitleName = tvTitleName;
    this.tvTitlePasscode = tvTitlePasscode;
  }

  /**
   * Abstract here; the subclass decides how the value reaches the views.
   */
  public abstract void setPwdInfo(@Nullable UserPasswordManager pwdInfo);

  @Nullable
  public UserPasswordManager getPwdInfo() {
    return mPwdInfo;
  }

  @NonNull
  public static ActivityPasscodeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPasscodeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root and attaches only when attachToRoot is true.
    return ViewDataBinding.<ActivityPasscodeInfoBinding>inflateInternal(inflater, R.layout.activity_passcode_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPasscodeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPasscodeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new root is not attached.
    return ViewDataBinding.<ActivityPasscodeInfoBinding>inflateInternal(inflater, R.layout.activity_passcode_info, null, false, component);
  }

  public static ActivityPasscodeInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPasscodeInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is built for the view, and the result is cast to this
    // type.
    return (ActivityPasscodeInfoBinding)bind(component, view, R.layout.activity_passcode_info);
  }
}
