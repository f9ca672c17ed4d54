/*
 * Creates or attaches a typed binding for the item_fr_unlock_record layout, which exposes no child
 * views and no variables. Each shorter inflate or bind overload supplies DataBindingUtil's default
 * component and forwards to a fuller overload. That overload passes R.layout.item_fr_unlock_record
 * to ViewDataBinding, which inflates or binds the layout by its id.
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
 * Binding for item_fr_unlock_record.
 */
public abstract class ItemFrUnlockRecordBinding extends ViewDataBinding {
  /**
   * Only subclasses call this; _localFieldCount is the number of observable fields the subclass
   * watches.
   */
  protected ItemFrUnlockRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemFrUnlockRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFrUnlockRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: with attachToRoot false and a non-null root, root only
    // supplies layout params and the new view stays detached.
    return ViewDataBinding.<ItemFrUnlockRecordBinding>inflateInternal(inflater, R.layout.item_fr_unlock_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFrUnlockRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFrUnlockRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root is detached, so the caller must add it to a
    // container.
    return ViewDataBinding.<ItemFrUnlockRecordBinding>inflateInternal(inflater, R.layout.item_fr_unlock_record, null, false, component);
  }

  public static ItemFrUnlockRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFrUnlockRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from this layout instead of inflating a new one.
    return (ItemFrUnlockRecordBinding)bind(component, view, R.layout.item_fr_unlock_record);
  }
}
