/*
 * Typed handle for the sms_purchase_record_fragment layout. It exposes the paging list and the
 * swipe-refresh container as final fields and holds the bound SmsPurchaseRecordViewModel. Every
 * static inflate and bind factory ends in ViewDataBinding.inflateInternal or bind with that one
 * layout id. The object returned is a concrete subclass that implements setViewModel and applies
 * the model's values to these views.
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
import com.quavatec.android.client.vm.SmsPurchaseRecordViewModel;

public abstract class SmsPurchaseRecordFragmentBinding extends ViewDataBinding {
  @NonNull
  public final PagingRv rvContent;

  @NonNull
  public final SwipeRefreshLayout srFresh;

  /**
   * Written only through the subclass's setViewModel; getViewModel returns it unchanged, so it is
   * null until a model has been set.
   */
  @Bindable
  protected SmsPurchaseRecordViewModel mViewModel;

  protected SmsPurchaseRecordFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PagingRv rvContent, SwipeRefreshLayout srFresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.srFresh = srFresh;
  }

  public abstract void setViewModel(@Nullable SmsPurchaseRecordViewModel viewModel);

  @Nullable
  public SmsPurchaseRecordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SmsPurchaseRecordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so callers that never registered a custom
    // DataBindingComponent can use this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmsPurchaseRecordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SmsPurchaseRecordFragmentBinding>inflateInternal(inflater, R.layout.sms_purchase_record_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SmsPurchaseRecordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmsPurchaseRecordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root gets no parent layout params and
    // the caller must add it to a container.
    return ViewDataBinding.<SmsPurchaseRecordFragmentBinding>inflateInternal(inflater, R.layout.sms_purchase_record_fragment, null, false, component);
  }

  public static SmsPurchaseRecordFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmsPurchaseRecordFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view that is already inflated; the cast holds only when that view came from
    // sms_purchase_record_fragment.
    return (SmsPurchaseRecordFragmentBinding)bind(component, view, R.layout.sms_purchase_record_fragment);
  }
}
