/*
 * Abstract binding for the wireless keyboard list item. It holds the icon and battery views from
 * that layout and a bindable name string, and leaves setName to the subclass that pushes the name
 * into a view. The static inflate and bind methods are the entry points. Each shorter overload
 * fills in DataBindingUtil's default component and then calls ViewDataBinding.inflateInternal or
 * bind with R.layout.item_wireless_keyboard, which returns the concrete subclass instance for that
 * layout.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

public abstract class ItemWirelessKeyboardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvBattery;

  @Bindable
  protected String mName;

  protected ItemWirelessKeyboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvBattery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvBattery = tvBattery;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static ItemWirelessKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWirelessKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the item under the given parent. With attachToRoot false, the parent only supplies
    // layout parameters and the new view is not added to it.
    return ViewDataBinding.<ItemWirelessKeyboardBinding>inflateInternal(inflater, R.layout.item_wireless_keyboard, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWirelessKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWirelessKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view comes back detached and without layout
    // parameters from any parent.
    return ViewDataBinding.<ItemWirelessKeyboardBinding>inflateInternal(inflater, R.layout.item_wireless_keyboard, null, false, component);
  }

  public static ItemWirelessKeyboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWirelessKeyboardBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. The cast assumes the view came from
    // item_wireless_keyboard.
    return (ItemWirelessKeyboardBinding)bind(component, view, R.layout.item_wireless_keyboard);
  }
}
