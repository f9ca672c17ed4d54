/*
 * Typed holder for activity_transfer_gateway: a next TextView, a RecyclerView, an included toolbar
 * and one bindable TransferGatewayListViewModel. The abstract setViewModel is provided by the
 * concrete subclass, which stores the model in mViewModel and schedules a rebind. getViewModel
 * only reads that field back. The static inflate and bind methods default the component through
 * DataBindingUtil.getDefaultComponent() and hand R.layout.activity_transfer_gateway to
 * ViewDataBinding.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;
import com.quavatec.android.client.vm.TransferGatewayListViewModel;

/**
 * Binding for activity_transfer_gateway.
 */
public abstract class ActivityTransferGatewayBinding extends ViewDataBinding {
  @NonNull
  public final TextView next;

  /**
   * The list whose items the subclass sets from the view model in each binding pass.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Written only by setViewModel in the subclass and read during executeBindings; null until a
   * model is set.
   */
  @Bindable
  protected TransferGatewayListViewModel mViewModel;

  /**
   * Filled from the subclass's bindings array in this parameter order.
   */
  protected ActivityTransferGatewayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView next,
      RecyclerView recyclerView,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.next = next;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  /**
   * Implementations must also mark the binding dirty; just assigning mViewModel would not refresh
   * recyclerView.
   */
  public abstract void setViewModel(@Nullable TransferGatewayListViewModel viewModel);

  @Nullable
  public TransferGatewayListViewModel getViewModel() {
    // Returns whatever setViewModel last stored, possibly null.
    return mViewModel;
  }

  @NonNull
  public static ActivityTransferGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransferGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityTransferGatewayBinding>inflateInternal(inflater, R.layout.activity_transfer_gateway, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransferGatewayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransferGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the tree is returned detached.
    return ViewDataBinding.<ActivityTransferGatewayBinding>inflateInternal(inflater, R.layout.activity_transfer_gateway, null, false, component);
  }

  public static ActivityTransferGatewayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransferGatewayBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a tree already inflated from activity_transfer_gateway and casts the base result.
    return (ActivityTransferGatewayBinding)bind(component, view, R.layout.activity_transfer_gateway);
  }
}
