/*
 * Gives typed access to the views of the gen_passcode layout and builds that binding either by
 * inflating the layout or by attaching to a view that is already inflated. Every factory funnels
 * into the data binding library: inflateInternal for new views and ViewDataBinding.bind for
 * existing ones, both keyed by R.layout.gen_passcode. The concrete subclass chosen there fills the
 * two final view fields once, in the constructor.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

public abstract class GenPasscodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView genPasscode;

  @NonNull
  public final LinearLayout llGenPwd;

  /**
   * Views arrive already resolved by the subclass; they are assigned once and never replaced for
   * the life of the binding.
   */
  protected GenPasscodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView genPasscode, LinearLayout llGenPwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.genPasscode = genPasscode;
    this.llGenPwd = llGenPwd;
  }

  @NonNull
  public static GenPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GenPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GenPasscodeBinding>inflateInternal(inflater, R.layout.gen_passcode, root, attachToRoot, component);
  }

  @NonNull
  public static GenPasscodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that passes a null parent and false for attachment, so the new
    // root is left for the caller to add to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GenPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GenPasscodeBinding>inflateInternal(inflater, R.layout.gen_passcode, null, false, component);
  }

  @NonNull
  public static GenPasscodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GenPasscodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (GenPasscodeBinding)bind(component, view, R.layout.gen_passcode);
  }
}
