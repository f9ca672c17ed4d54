/*
 * Typed handle for the sms_usage_record_fragment layout. It exposes the paging list, the
 * swipe-refresh container and the title text view, and holds the bound SmsUsageRecordViewModel.
 * Every static factory resolves to ViewDataBinding.inflateInternal or bind with that single layout
 * id. The object returned is a concrete subclass that implements setViewModel and keeps the list
 * and the refresh state in step with the model.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brirozo.rvmvvmlib.PagingRv;
import com.quavatec.android.client.R;
import com.quavatec.android.client.vm.SmsUsageRecordViewModel;

public abstract class SmsUsageRecordFragmentBinding extends ViewDataBinding {
  @NonNull
  public final PagingRv rvContent;

  @NonNull
  public final SwipeRefreshLayout srFresh;

  /**
   * The subclass finds this view by resource id and never writes to it during a rebind.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setViewModel runs; getViewModel returns this field as it is.
   */
  @Bindable
  protected SmsUsageRecordViewModel mViewModel;

  protected SmsUsageRecordFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PagingRv rvContent, SwipeRefreshLayout srFresh, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.srFresh = srFresh;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable SmsUsageRecordViewModel viewModel);

  @Nullable
  public SmsUsageRecordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SmsUsageRecordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so no custom DataBindingComponent has to be supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmsUsageRecordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SmsUsageRecordFragmentBinding>inflateInternal(inflater, R.layout.sms_usage_record_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SmsUsageRecordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmsUsageRecordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated without layout params and left detached.
    return ViewDataBinding.<SmsUsageRecordFragmentBinding>inflateInternal(inflater, R.layout.sms_usage_record_fragment, null, false, component);
  }

  public static SmsUsageRecordFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmsUsageRecordFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from sms_usage_record_fragment.
    return (SmsUsageRecordFragmentBinding)bind(component, view, R.layout.sms_usage_record_fragment);
  }
}
