/*
 * Gives typed access to the item_list_string layout. The static inflate methods build a new view
 * tree from that layout, and the bind methods wrap a view already inflated from it. Each overload
 * that takes no component passes DataBindingUtil.getDefaultComponent() to its fuller sibling.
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
 * Binding for item_list_string.
 */
public abstract class ItemListStringBinding extends ViewDataBinding {
  protected ItemListStringBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemListStringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListStringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through inflateInternal with a fixed layout id, so the returned binding
    // always matches item_list_string, whatever parent is given.
    return ViewDataBinding.<ItemListStringBinding>inflateInternal(inflater, R.layout.item_list_string, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListStringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListStringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, no layout params are taken from a parent and the tree is returned
    // unattached.
    return ViewDataBinding.<ItemListStringBinding>inflateInternal(inflater, R.layout.item_list_string, null, false, component);
  }

  public static ItemListStringBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListStringBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here picks which binding class is built, so the cast holds only for a
    // view inflated from item_list_string.
    return (ItemListStringBinding)bind(component, view, R.layout.item_list_string);
  }
}
