/*
 * Creates or attaches a typed binding for the item_key layout, which carries one bindable
 * VirtualKey variable named lock. The base class holds the variable and its getter, and leaves
 * setLock to the concrete subclass. That subclass records the change and schedules a rebind. Each
 * short inflate or bind overload supplies DataBindingUtil's default component and forwards to a
 * fuller overload that passes R.layout.item_key to ViewDataBinding.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;
import com.quavatec.android.client.model.VirtualKey;

/**
 * Binding for item_key.
 */
public abstract class ItemKeyBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setLock; it starts as null until a key is set.
   */
  @Bindable
  protected VirtualKey mLock;

  /**
   * Only subclasses call this; _localFieldCount counts observable fields a subclass watches.
   */
  protected ItemKeyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the key and mark the binding dirty, or views would not refresh.
   */
  public abstract void setLock(@Nullable VirtualKey lock);

  @Nullable
  public VirtualKey getLock() {
    return mLock;
  }

  @NonNull
  public static ItemKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout params and the view
    // stays detached.
    return ViewDataBinding.<ItemKeyBinding>inflateInternal(inflater, R.layout.item_key, root, attachToRoot, component);
  }

  @NonNull
  public static ItemKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a detached root that the caller must add to a container.
    return ViewDataBinding.<ItemKeyBinding>inflateInternal(inflater, R.layout.item_key, null, false, component);
  }

  public static ItemKeyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemKeyBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_key instead of inflating one.
    return (ItemKeyBinding)bind(component, view, R.layout.item_key);
  }
}
