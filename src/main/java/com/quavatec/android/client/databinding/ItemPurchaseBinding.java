/*
 * Abstract holder for the item_purchase layout. The check icon and the count and price text views
 * are public fields, and the bound PurchasePackageObj sits in mData for a subclass to render
 * through setData. Every inflate and bind overload ends in ViewDataBinding with the item_purchase
 * layout id. Those without a component use DataBindingUtil's default one.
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
import com.quavatec.android.client.customview.FontTextView;
import com.quavatec.android.client.model.PurchasePackageObj;

public abstract class ItemPurchaseBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView ftvCheck;

  @NonNull
  public final TextView tvCnt;

  @NonNull
  public final TextView tvPrice;

  /**
   * Written by the subclass's setData and returned unchanged by getData; null until set.
   */
  @Bindable
  protected PurchasePackageObj mData;

  /**
   * The views come in already located from the inflated layout; _localFieldCount is the number of
   * observable fields the base class will track.
   */
  protected ItemPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView ftvCheck, TextView tvCnt, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvCheck = ftvCheck;
    this.tvCnt = tvCnt;
    this.tvPrice = tvPrice;
  }

  public abstract void setData(@Nullable PurchasePackageObj data);

  @Nullable
  public PurchasePackageObj getData() {
    return mData;
  }

  @NonNull
  public static ItemPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPurchaseBinding>inflateInternal(inflater, R.layout.item_purchase, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPurchaseBinding>inflateInternal(inflater, R.layout.item_purchase, null, false, component);
  }

  public static ItemPurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_purchase layout.
    return (ItemPurchaseBinding)bind(component, view, R.layout.item_purchase);
  }
}
