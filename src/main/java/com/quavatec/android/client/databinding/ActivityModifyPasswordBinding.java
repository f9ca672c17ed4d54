/*
 * Declares typed fields for the fourteen views of the activity_modify_password layout, plus static
 * factories. These views are three EditTexts, three ImageViews, five TextViews, two
 * RelativeLayouts and a nested ToolbarBinding. Overloads without a component fetch
 * DataBindingUtil's default and delegate to deprecated overloads. Those pass this layout id to
 * ViewDataBinding and cast the result to this abstract type, whose fields a subclass constructor
 * fills.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

public abstract class ActivityModifyPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextView activityModifynewpasswordTv;

  @NonNull
  public final RelativeLayout activityModifypassword;

  @NonNull
  public final TextView activityModifypasswordNewpasswordTv;

  @NonNull
  public final ImageView cancelConPwd;

  @NonNull
  public final ImageView cancelCurPwd;

  @NonNull
  public final ImageView cancelNewPwd;

  @NonNull
  public final EditText confirmPwd;

  @NonNull
  public final EditText currentPwd;

  @NonNull
  public final TextView forgetPassword;

  @NonNull
  public final TextView myinfoNicknameTv;

  @NonNull
  public final EditText newPwd;

  @NonNull
  public final TextView submit;

  /**
   * Held as a nested binding, so the toolbar's own views are reached through this object rather
   * than as fields here.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final RelativeLayout vmiRlHeader;

  /**
   * All fourteen parameters are assigned one to one after the superclass constructor, so the order
   * in which a subclass passes views decides which field each view lands in.
   */
  protected ActivityModifyPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView activityModifynewpasswordTv,
      RelativeLayout activityModifypassword, TextView activityModifypasswordNewpasswordTv,
      ImageView cancelConPwd, ImageView cancelCurPwd, ImageView cancelNewPwd,
      EditText confirmPwd, EditText currentPwd, TextView forgetPassword, TextView myinfoNicknameTv,
      EditText newPwd, TextView submit, ToolbarBinding toolbar, RelativeLayout vmiRlHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityModifynewpasswordTv = activityModifynewpasswordTv;
    this.activityModifypassword = activityModifypassword;
    this.activityModifypasswordNewpasswordTv = activityModifypasswordNewpasswordTv;
    this.cancelConPwd = cancelConPwd;
    this.cancelCurPwd = cancelCurPwd;
    this.cancelNewPwd = cancelNewPwd;
    this.confirmPwd = confirmPwd;
    this.currentPwd = currentPwd;
    this.forgetPassword = forgetPassword;
    this.myinfoNicknameTv = myinfoNicknameTv;
    this.newPwd = newPwd;
    this.submit = submit;
    this.toolbar = toolbar;
    this.vmiRlHeader = vmiRlHeader;
  }

  @NonNull
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Supplies the default binding component and defers to the overload that accepts one
    // explicitly.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates activity_modify_password and attaches the root to parent only when
    // attachToParent is true.
    return (ActivityModifyPasswordBinding)ViewDataBinding.<ActivityModifyPasswordBinding>inflateInternal(inflater, R.layout.activity_modify_password, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, leaving placement to the caller.
    return (ActivityModifyPasswordBinding)ViewDataBinding.<ActivityModifyPasswordBinding>inflateInternal(inflater, R.layout.activity_modify_password, null, false, component);
  }

  public static ActivityModifyPasswordBinding bind(@NonNull View view) {
    // Binds an already inflated view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModifyPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Hands the view and this layout id to ViewDataBinding.bind, and the cast succeeds only if
    // that call returns a binding of this type.
    return (ActivityModifyPasswordBinding)bind(component, view, R.layout.activity_modify_password);
  }
}
