/*
 * Gives typed access to the item_multi_lan layout's name text view and check image view; the
 * layout has no bound variables, so callers set both views directly. The static inflate methods
 * inflate the layout, bind wraps a view already inflated from it, and the overloads without a
 * component forward DataBindingUtil's default component.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

public abstract class ItemMultiLanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView name;

  protected ItemMultiLanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheck, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.name = name;
  }

  @NonNull
  public static ItemMultiLanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated row is added to root, and when root is non-null
    // its layout params are used either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMultiLanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMultiLanBinding>inflateInternal(inflater, R.layout.item_multi_lan, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMultiLanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMultiLanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row is neither attached nor given a container's layout params.
    return ViewDataBinding.<ItemMultiLanBinding>inflateInternal(inflater, R.layout.item_multi_lan, null, false, component);
  }

  public static ItemMultiLanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMultiLanBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_multi_lan for the cast of the base result to
    // hold.
    return (ItemMultiLanBinding)bind(component, view, R.layout.item_multi_lan);
  }
}
