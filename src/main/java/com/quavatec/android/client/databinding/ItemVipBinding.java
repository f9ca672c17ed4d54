/*
 * Gives typed access to the item_vip layout: a final reference to its single TextView, the
 * bindable VipItem variable and static factories. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with this layout id and returns the concrete subclass.
 * The caller then calls setItem, which is implemented there and fills the text view from the item.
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
import com.quavatec.android.client.model.VipItem;

public abstract class ItemVipBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvItem;

  /**
   * Last item given to setItem, returned by getItem; null until set.
   */
  @Bindable
  protected VipItem mItem;

  protected ItemVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItem = tvItem;
  }

  public abstract void setItem(@Nullable VipItem item);

  @Nullable
  public VipItem getItem() {
    return mItem;
  }

  /**
   * Uses the default component from DataBindingUtil; with attachToRoot true the row is added to
   * root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVipBinding>inflateInternal(inflater, R.layout.item_vip, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is detached until it is added somewhere.
   */
  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVipBinding>inflateInternal(inflater, R.layout.item_vip, null, false, component);
  }

  /**
   * The view passed in must be the root of an inflated item_vip layout.
   */
  public static ItemVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVipBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVipBinding)bind(component, view, R.layout.item_vip);
  }
}
