/*
 * Creates or attaches a typed binding for the item_hotel_lock layout, which exposes no child views
 * and no variables. Each short inflate or bind overload supplies DataBindingUtil's default
 * component and forwards to a fuller overload. That overload gives R.layout.item_hotel_lock to
 * ViewDataBinding.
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
 * Binding for item_hotel_lock.
 */
public abstract class ItemHotelLockBinding extends ViewDataBinding {
  /**
   * Only subclasses call this; _localFieldCount is the number of observable fields they watch.
   */
  protected ItemHotelLockBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemHotelLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotelLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout params and the view
    // is not added to it.
    return ViewDataBinding.<ItemHotelLockBinding>inflateInternal(inflater, R.layout.item_hotel_lock, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHotelLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotelLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached root that the caller must attach.
    return ViewDataBinding.<ItemHotelLockBinding>inflateInternal(inflater, R.layout.item_hotel_lock, null, false, component);
  }

  public static ItemHotelLockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHotelLockBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_hotel_lock instead of inflating a new one.
    return (ItemHotelLockBinding)bind(component, view, R.layout.item_hotel_lock);
  }
}
