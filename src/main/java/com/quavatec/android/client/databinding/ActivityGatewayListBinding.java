/*
 * Base binding for the gateway list layout: it exposes the paging list rvContent and the
 * swipe-to-refresh container srFresh, and it holds the GatewayListViewModel whose items the
 * subclass pushes into the list. The static inflate and bind overloads all reach the library with
 * the activity_gateway_list layout, and the shorter ones use DataBindingUtil's default component.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brirozo.rvmvvmlib.PagingRv;
import com.quavatec.android.client.R;
import com.quavatec.android.client.vm.GatewayListViewModel;

@SuppressWarnings("unchecked")
public abstract class ActivityGatewayListBinding extends ViewDataBinding {
  @Bindable
  protected GatewayListViewModel mViewModel;

  @NonNull
  public final PagingRv rvContent;

  @NonNull
  public final SwipeRefreshLayout srFresh;

  protected ActivityGatewayListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PagingRv rvContent, SwipeRefreshLayout srFresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.srFresh = srFresh;
  }

  /**
   * Implementations store the model and schedule a rebind, so that rvContent picks up the new
   * model's items.
   */
  public abstract void setViewModel(@Nullable GatewayListViewModel viewModel);

  @Nullable
  public GatewayListViewModel getViewModel() {
    // Returns whatever was last set, or null before any setViewModel call.
    return mViewModel;
  }

  @NonNull
  public static ActivityGatewayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGatewayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGatewayListBinding>inflateInternal(inflater, R.layout.activity_gateway_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGatewayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGatewayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving it to the caller to place the root.
    return ViewDataBinding.<ActivityGatewayListBinding>inflateInternal(inflater, R.layout.activity_gateway_list, null, false, component);
  }

  @NonNull
  public static ActivityGatewayListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGatewayListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from activity_gateway_list; the cast assumes the library
    // returns this binding type for that layout.
    return (ActivityGatewayListBinding)bind(component, view, R.layout.activity_gateway_list);
  }
}
