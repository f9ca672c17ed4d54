/*
 * Creates or attaches a typed binding for the item_holiday_list layout, which exposes no child
 * views and no variables. Each short inflate or bind overload adds DataBindingUtil's default
 * component and forwards to a fuller overload. That overload passes R.layout.item_holiday_list to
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
 * Binding for item_holiday_list.
 */
public abstract class ItemHolidayListBinding extends ViewDataBinding {
  /**
   * Only subclasses call this; _localFieldCount counts the observable fields a subclass watches.
   */
  protected ItemHolidayListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemHolidayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHolidayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout params; the view is
    // returned detached.
    return ViewDataBinding.<ItemHolidayListBinding>inflateInternal(inflater, R.layout.item_holiday_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHolidayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHolidayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the returned root detached, so the caller must add it to a
    // container.
    return ViewDataBinding.<ItemHolidayListBinding>inflateInternal(inflater, R.layout.item_holiday_list, null, false, component);
  }

  public static ItemHolidayListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHolidayListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_holiday_list instead of creating one.
    return (ItemHolidayListBinding)bind(component, view, R.layout.item_holiday_list);
  }
}
