/*
 * Exposes the eight views of gen_passcode_layout, including the two EditText inputs etPasscode and
 * name, as final fields of one binding object. Instances come only from the static factories,
 * which route through the data binding library with R.layout.gen_passcode_layout. The library
 * picks the concrete subclass, which supplies the views in the constructor's fixed parameter
 * order.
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

public abstract class GenPasscodeLayoutBinding extends ViewDataBinding {
  /**
   * edit and rlPasscode are RelativeLayout containers. The EditText fields name and etPasscode
   * hold what the user types, while tvName, tvPasscode and tvPasscodeKeyNumber are plain text
   * views.
   */
  @NonNull
  public final RelativeLayout edit;

  @NonNull
  public final EditText etPasscode;

  @NonNull
  public final LinearLayout llGenPwd;

  @NonNull
  public final EditText name;

  @NonNull
  public final RelativeLayout rlPasscode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPasscode;

  @NonNull
  public final TextView tvPasscodeKeyNumber;

  /**
   * Parameter order is fixed and positional: swapping two views of the same type, such as tvName
   * and tvPasscode, would still compile but wire the wrong view.
   */
  protected GenPasscodeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout edit, EditText etPasscode, LinearLayout llGenPwd, EditText name,
      RelativeLayout rlPasscode, TextView tvName, TextView tvPasscode,
      TextView tvPasscodeKeyNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edit = edit;
    this.etPasscode = etPasscode;
    this.llGenPwd = llGenPwd;
    this.name = name;
    this.rlPasscode = rlPasscode;
    this.tvName = tvName;
    this.tvPasscode = tvPasscode;
    this.tvPasscodeKeyNumber = tvPasscodeKeyNumber;
  }

  @NonNull
  public static GenPasscodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GenPasscodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GenPasscodeLayoutBinding>inflateInternal(inflater, R.layout.gen_passcode_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GenPasscodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GenPasscodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GenPasscodeLayoutBinding>inflateInternal(inflater, R.layout.gen_passcode_layout, null, false, component);
  }

  @NonNull
  public static GenPasscodeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GenPasscodeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (GenPasscodeLayoutBinding)bind(component, view, R.layout.gen_passcode_layout);
  }
}
