/*
 * Declares the typed view references and the bindable view model slot for the email purchase
 * record layout. It also provides static factories that inflate that layout or attach to an
 * already inflated one. The overloads without a component pass the default binding component to
 * their deprecated counterparts, and those hand the layout id to the base class. The concrete
 * subclass fills rvContent and srFresh and implements setViewModel.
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
import com.quavatec.android.client.vm.EmailPurchaseRecordViewModel;

public abstract class EmailPurchaseRecordFragmentBinding extends ViewDataBinding {
  @NonNull
  public final PagingRv rvContent;

  @NonNull
  public final SwipeRefreshLayout srFresh;

  @Bindable
  protected EmailPurchaseRecordViewModel mViewModel;

  protected EmailPurchaseRecordFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PagingRv rvContent, SwipeRefreshLayout srFresh) {
    // _localFieldCount is the number of observables the subclass tracks, passed on to the base
    // class.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.srFresh = srFresh;
  }

  public abstract void setViewModel(@Nullable EmailPurchaseRecordViewModel viewModel);

  @Nullable
  public EmailPurchaseRecordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EmailPurchaseRecordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater rules: with attachToRoot true the layout is added to root, and with
    // false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmailPurchaseRecordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmailPurchaseRecordFragmentBinding>inflateInternal(inflater, R.layout.email_purchase_record_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EmailPurchaseRecordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmailPurchaseRecordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so the returned root view has no parent until the caller
    // adds it.
    return ViewDataBinding.<EmailPurchaseRecordFragmentBinding>inflateInternal(inflater, R.layout.email_purchase_record_fragment, null, false, component);
  }

  public static EmailPurchaseRecordFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmailPurchaseRecordFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast, so the view must be the root of email_purchase_record_fragment
    // for this to succeed.
    return (EmailPurchaseRecordFragmentBinding)bind(component, view, R.layout.email_purchase_record_fragment);
  }
}
