/*
 * Gives typed access to the views of the fragment_sendpassword_old layout, with static factories
 * that inflate the layout or bind an existing view. Each factory ends in ViewDataBinding inflation
 * or binding with R.layout.fragment_sendpassword_old, and the overloads without a component supply
 * DataBindingUtil's default component. The constructor stores, once, the references a subclass
 * finds in the tree. The root LinearLayout is a public field here, and the included passcode
 * section is held as a GenPasscodeBinding.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

public abstract class FragmentSendpasswordOldBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout edit;

  @NonNull
  public final TextView finish;

  /**
   * The root LinearLayout of the layout; the implementation fills it from slot 0.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llContent;

  /**
   * A child binding for the included passcode layout, not a View.
   */
  @NonNull
  public final GenPasscodeBinding llGetPasscode;

  @NonNull
  public final LinearLayout llSuccess;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextView pwdType;

  @NonNull
  public final TextView share;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPasscode;

  /**
   * Parameters follow the alphabetical order of the field names, so a caller must match that order
   * rather than the layout's; several share a type, so a swap would compile.
   */
  protected FragmentSendpasswordOldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout edit, TextView finish, LinearLayout ll,
      LinearLayout llContent, GenPasscodeBinding llGetPasscode, LinearLayout llSuccess,
      EditText name, TextView pwdType, TextView share, TextView tvName, TextView tvPasscode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edit = edit;
    this.finish = finish;
    this.ll = ll;
    this.llContent = llContent;
    this.llGetPasscode = llGetPasscode;
    this.llSuccess = llSuccess;
    this.name = name;
    this.pwdType = pwdType;
    this.share = share;
    this.tvName = tvName;
    this.tvPasscode = tvPasscode;
  }

  @NonNull
  public static FragmentSendpasswordOldBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendpasswordOldBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_sendpassword_old; root gives layout parameters and is the parent
    // only when attachToRoot is true.
    return ViewDataBinding.<FragmentSendpasswordOldBinding>inflateInternal(inflater, R.layout.fragment_sendpassword_old, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSendpasswordOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendpasswordOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the tree is detached and receives no parent layout parameters.
    return ViewDataBinding.<FragmentSendpasswordOldBinding>inflateInternal(inflater, R.layout.fragment_sendpassword_old, null, false, component);
  }

  public static FragmentSendpasswordOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSendpasswordOldBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding built for view, and the cast narrows the base return type.
    return (FragmentSendpasswordOldBinding)bind(component, view, R.layout.fragment_sendpassword_old);
  }
}
