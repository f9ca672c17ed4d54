/*
 * Declares the binding for the wireless key fob guide layout, which has no view fields, so callers
 * get only the root. The inflate overloads lead to ViewDataBinding.inflateInternal and the bind
 * overloads to ViewDataBinding.bind, all keyed by R.layout.activity_add_wireless_key_fob_guide.
 * The variants without a component supply DataBindingUtil.getDefaultComponent().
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
 * Binding for activity_add_wireless_key_fob_guide.
 */
public abstract class ActivityAddWirelessKeyFobGuideBinding extends ViewDataBinding {
  /**
   * Has no view arguments because the layout maps no ids to fields. _localFieldCount is passed
   * through to the parent unchanged.
   */
  protected ActivityAddWirelessKeyFobGuideBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityAddWirelessKeyFobGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and hands off to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddWirelessKeyFobGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddWirelessKeyFobGuideBinding>inflateInternal(inflater, R.layout.activity_add_wireless_key_fob_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddWirelessKeyFobGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddWirelessKeyFobGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the returned root has no parent layout parameters.
    return ViewDataBinding.<ActivityAddWirelessKeyFobGuideBinding>inflateInternal(inflater, R.layout.activity_add_wireless_key_fob_guide, null, false, component);
  }

  public static ActivityAddWirelessKeyFobGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddWirelessKeyFobGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for the root of this layout, because the lookup uses the guide's layout id and
    // the result is cast to this type.
    return (ActivityAddWirelessKeyFobGuideBinding)bind(component, view, R.layout.activity_add_wireless_key_fob_guide);
  }
}
