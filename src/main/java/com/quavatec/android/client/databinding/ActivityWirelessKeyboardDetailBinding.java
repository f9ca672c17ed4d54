/*
 * Typed view holder for the activity_wireless_keyboard_detail layout. It exposes the layout's
 * id-bearing views as final fields and holds one bindable WirelessKeyboardObj. Callers get an
 * instance from inflate, which builds the view tree from the layout resource, or from bind, which
 * attaches to a tree that already exists. Both routes go through ViewDataBinding with a binding
 * component, and the component defaults to DataBindingUtil's. The concrete subclass fills the
 * fields in its constructor and implements setWirelessKeyboard, which stores the object that
 * getWirelessKeyboard later returns.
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
import com.quavatec.android.client.model.WirelessKeyboardObj;

public abstract class ActivityWirelessKeyboardDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView battery;

  @NonNull
  public final TextView delete;

  @NonNull
  public final RelativeLayout rlBattery;

  @NonNull
  public final RelativeLayout rlName;

  /**
   * Unlike the other views this one is nullable, because the subclass creates it with
   * ToolbarBinding.bind only when the toolbar slot holds a view.
   */
  @Nullable
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvMacId;

  /**
   * The subclass's executeBindings reads this field to fill the name and number text views; it is
   * null until a keyboard is set.
   */
  @Bindable
  protected WirelessKeyboardObj mWirelessKeyboard;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks, and the
   * detail subclass passes 0.
   */
  protected ActivityWirelessKeyboardDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView battery, TextView delete, RelativeLayout rlBattery,
      RelativeLayout rlName, ToolbarBinding toolbar, TextView tvMacId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.battery = battery;
    this.delete = delete;
    this.rlBattery = rlBattery;
    this.rlName = rlName;
    this.toolbar = toolbar;
    this.tvMacId = tvMacId;
  }

  /**
   * The subclass implements this so that it both stores the value and marks the binding dirty,
   * which makes the views refresh on the next pass.
   */
  public abstract void setWirelessKeyboard(@Nullable WirelessKeyboardObj wirelessKeyboard);

  @Nullable
  public WirelessKeyboardObj getWirelessKeyboard() {
    return mWirelessKeyboard;
  }

  @NonNull
  public static ActivityWirelessKeyboardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new root view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWirelessKeyboardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWirelessKeyboardDetailBinding>inflateInternal(inflater, R.layout.activity_wireless_keyboard_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWirelessKeyboardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWirelessKeyboardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root view is not attached and takes no layout parameters
    // from a parent.
    return ViewDataBinding.<ActivityWirelessKeyboardDetailBinding>inflateInternal(inflater, R.layout.activity_wireless_keyboard_detail, null, false, component);
  }

  public static ActivityWirelessKeyboardDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWirelessKeyboardDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binding machinery which binding class to create for the view, and
    // the result is cast to this type.
    return (ActivityWirelessKeyboardDetailBinding)bind(component, view, R.layout.activity_wireless_keyboard_detail);
  }
}
