/*
 * Declares the binding for the second wireless keyboard guide layout. It holds no view fields, so
 * the binding gives access only to the layout root. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload in ViewDataBinding.bind, each with
 * R.layout.activity_add_wireless_keyboard_guide2. Where no component is given,
 * DataBindingUtil.getDefaultComponent() fills it in.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

/**
 * Binding for activity_add_wireless_keyboard_guide2.
 */
public abstract class ActivityAddWirelessKeyboardGuide2Binding extends ViewDataBinding {
  /**
   * Has no view parameters because no id in this layout is mapped to a field.
   */
  protected ActivityAddWirelessKeyboardGuide2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityAddWirelessKeyboardGuide2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the overload that accepts one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddWirelessKeyboardGuide2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddWirelessKeyboardGuide2Binding>inflateInternal(inflater, R.layout.activity_add_wireless_keyboard_guide2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddWirelessKeyboardGuide2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddWirelessKeyboardGuide2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the tree is built detached and the caller must attach its root.
    return ViewDataBinding.<ActivityAddWirelessKeyboardGuide2Binding>inflateInternal(inflater, R.layout.activity_add_wireless_keyboard_guide2, null, false, component);
  }

  public static ActivityAddWirelessKeyboardGuide2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddWirelessKeyboardGuide2Binding bind(@NonNull View view, @Nullable Object component) {
    // The library finds the binding by the guide2 layout id, so passing a view from another layout
    // will not produce this type.
    return (ActivityAddWirelessKeyboardGuide2Binding)bind(component, view, R.layout.activity_add_wireless_keyboard_guide2);
  }
}
