/*
 * Gives typed access to the three views of the register-method radio layout: the email button, the
 * phone button and the group that holds them. It declares no variables, so its only job is to hand
 * callers these view references. Instances come from an inflate overload or from bind, each
 * reaching ViewDataBinding with R.layout.layout_radio_register. Two classes in this package extend
 * it, and each fills these fields from its own view order.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

/**
 * Binding for layout_radio_register.
 */
public abstract class LayoutRadioRegisterBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton email;

  @NonNull
  public final RadioButton phone;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Subclasses must pass the views in email, phone, group order whatever their position in the
   * layout. The fields are final and are set only here.
   */
  protected LayoutRadioRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton email,
      RadioButton phone,
      RadioGroup radioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.email = email;
    this.phone = phone;
    this.radioGroup = radioGroup;
  }

  @NonNull
  public static LayoutRadioRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRadioRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent supplies only layout parameters, and the caller adds the
    // root.
    return ViewDataBinding.<LayoutRadioRegisterBinding>inflateInternal(inflater, R.layout.layout_radio_register, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRadioRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRadioRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the returned root detached and without parent
    // layout parameters.
    return ViewDataBinding.<LayoutRadioRegisterBinding>inflateInternal(inflater, R.layout.layout_radio_register, null, false, component);
  }

  public static LayoutRadioRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRadioRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this type because the layout id passed is the one this binding belongs
    // to.
    return (LayoutRadioRegisterBinding)bind(component, view, R.layout.layout_radio_register);
  }
}
