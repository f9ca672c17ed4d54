/*
 * Declares the typed view references, including a title text view, and the bindable view model
 * slot for the email usage record layout. Static inflate and bind methods create or attach an
 * instance for that layout. The overloads without a component forward the default binding
 * component to deprecated variants, which pass the layout id to the base class. A subclass
 * supplies the three views and implements setViewModel, and getViewModel returns whatever was last
 * stored in mViewModel.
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
import com.quavatec.android.client.vm.EmailUsageRecordViewModel;

public abstract class EmailUsageRecordFragmentBinding extends ViewDataBinding {
  @NonNull
  public final PagingRv rvContent;

  @NonNull
  public final SwipeRefreshLayout srFresh;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected EmailUsageRecordViewModel mViewModel;

  protected EmailUsageRecordFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PagingRv rvContent, SwipeRefreshLayout srFresh, TextView tvTitle) {
    // _localFieldCount tells the base class how many observables the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.srFresh = srFresh;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable EmailUsageRecordViewModel viewModel);

  @Nullable
  public EmailUsageRecordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EmailUsageRecordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new layout to root. False uses root only for layout parameters,
    // per LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmailUsageRecordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmailUsageRecordFragmentBinding>inflateInternal(inflater, R.layout.email_usage_record_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EmailUsageRecordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmailUsageRecordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, leaving the caller to place the returned root.
    return ViewDataBinding.<EmailUsageRecordFragmentBinding>inflateInternal(inflater, R.layout.email_usage_record_fragment, null, false, component);
  }

  public static EmailUsageRecordFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmailUsageRecordFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds when the view is the root of email_usage_record_fragment.
    return (EmailUsageRecordFragmentBinding)bind(component, view, R.layout.email_usage_record_fragment);
  }
}
