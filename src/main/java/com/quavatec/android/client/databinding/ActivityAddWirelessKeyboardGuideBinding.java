/*
 * Gives callers typed entry points to inflate or bind
 * R.layout.activity_add_wireless_keyboard_guide, a layout with no exposed views or variables. The
 * non-deprecated overloads pass DataBindingUtil's default component to the deprecated ones. Those
 * call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and the result
 * is cast to this type.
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
 * Binding for activity_add_wireless_keyboard_guide.
 */
public abstract class ActivityAddWirelessKeyboardGuideBinding extends ViewDataBinding {
  /**
   * _localFieldCount is how many observable fields the subclass watches;
   * ActivityAddWirelessKeyboardGuideBindingImpl passes 0.
   */
  protected ActivityAddWirelessKeyboardGuideBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityAddWirelessKeyboardGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Parent and attachToRoot behave as in LayoutInflater.inflate; only the component is filled
    // in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddWirelessKeyboardGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only fixes the static return type of the binding found for the inflated
    // layout.
    return ViewDataBinding.<ActivityAddWirelessKeyboardGuideBinding>inflateInternal(inflater, R.layout.activity_add_wireless_keyboard_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddWirelessKeyboardGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddWirelessKeyboardGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<ActivityAddWirelessKeyboardGuideBinding>inflateInternal(inflater, R.layout.activity_add_wireless_keyboard_guide, null, false, component);
  }

  public static ActivityAddWirelessKeyboardGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddWirelessKeyboardGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view by this layout's id and casts it to this
    // type.
    return (ActivityAddWirelessKeyboardGuideBinding)bind(component, view, R.layout.activity_add_wireless_keyboard_guide);
  }
}
