/*
 * Exposes the activity_purchase_vip layout's RecyclerView and included toolbar as typed fields,
 * and holds a PurchaseVipViewModel variable. Static factories inflate that layout, or attach to an
 * inflated view, through ViewDataBinding and DataBindingUtil with R.layout.activity_purchase_vip.
 * A caller first obtains a binding from one of these factories, then passes the view model to
 * setViewModel. The subclass implements setViewModel to flag the change and request a binding
 * pass.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;
import com.quavatec.android.client.vm.PurchaseVipViewModel;

/**
 * Binding for activity_purchase_vip.
 */
public abstract class ActivityPurchaseVipBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContent;

  /**
   * Binding of the included toolbar layout, assigned once in the constructor.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Bindable property; written only through setViewModel and returned by getViewModel.
   */
  @Bindable
  protected PurchaseVipViewModel mViewModel;

  /**
   * The views arrive already looked up, in the order rvContent, then toolbar.
   */
  protected ActivityPurchaseVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvContent,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable PurchaseVipViewModel viewModel);

  @Nullable
  public PurchaseVipViewModel getViewModel() {
    // Returns null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityPurchaseVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPurchaseVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; root also supplies the layout
    // params.
    return ViewDataBinding.<ActivityPurchaseVipBinding>inflateInternal(inflater, R.layout.activity_purchase_vip, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPurchaseVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPurchaseVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityPurchaseVipBinding>inflateInternal(inflater, R.layout.activity_purchase_vip, null, false, component);
  }

  public static ActivityPurchaseVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPurchaseVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an activity_purchase_vip layout.
    return (ActivityPurchaseVipBinding)bind(component, view, R.layout.activity_purchase_vip);
  }
}
