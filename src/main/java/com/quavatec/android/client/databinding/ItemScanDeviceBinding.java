/*
 * Abstract binding for item_scan_device that exposes two TextViews, image and tvSignal, and two
 * bindable values, a String name and a Boolean isAdable. The setters are abstract so the concrete
 * subclass decides which views they update, while the getters return the stored fields. Static
 * inflate and bind methods create or attach the binding, with each short overload supplying the
 * default component to the fuller one.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

/**
 * Binding for item_scan_device.
 */
public abstract class ItemScanDeviceBinding extends ViewDataBinding {
  @NonNull
  public final TextView image;

  @NonNull
  public final TextView tvSignal;

  /**
   * Both start null and are written only through the subclass setters. isAdable is a boxed
   * Boolean, so null is a possible value separate from false.
   */
  @Bindable
  protected String mName;

  @Bindable
  protected Boolean mIsAdable;

  /**
   * The views come already found by the subclass and stay fixed for this binding's life.
   */
  protected ItemScanDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView image,
      TextView tvSignal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.tvSignal = tvSignal;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setIsAdable(@Nullable Boolean isAdable);

  @Nullable
  public Boolean getIsAdable() {
    return mIsAdable;
  }

  @NonNull
  public static ItemScanDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScanDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemScanDeviceBinding>inflateInternal(inflater, R.layout.item_scan_device, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScanDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScanDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemScanDeviceBinding>inflateInternal(inflater, R.layout.item_scan_device, null, false, component);
  }

  public static ItemScanDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScanDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, so the cast holds only for a view inflated from
    // item_scan_device.
    return (ItemScanDeviceBinding)bind(component, view, R.layout.item_scan_device);
  }
}
