/*
 * Declares the binding for the face_auth_purchase_record_fragment layout: a paging list, a
 * swipe-refresh view and a FaceAuthPurchaseRecordViewModel variable. The Impl subclass supplies
 * setViewModel and the update logic. Every static inflate and bind method ends in ViewDataBinding,
 * which works from this layout id. Overloads without a component argument pass DataBindingUtil's
 * default component.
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
import com.quavatec.android.client.vm.FaceAuthPurchaseRecordViewModel;

public abstract class FaceAuthPurchaseRecordFragmentBinding extends ViewDataBinding {
  @NonNull
  public final PagingRv rvContent;

  @NonNull
  public final SwipeRefreshLayout srFresh;

  @Bindable
  protected FaceAuthPurchaseRecordViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. The two views
   * arrive already cast from the array that mapBindings builds.
   */
  protected FaceAuthPurchaseRecordFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PagingRv rvContent, SwipeRefreshLayout srFresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.srFresh = srFresh;
  }

  /**
   * FaceAuthPurchaseRecordFragmentBindingImpl stores the model, marks it dirty and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable FaceAuthPurchaseRecordViewModel viewModel);

  @Nullable
  public FaceAuthPurchaseRecordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FaceAuthPurchaseRecordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FaceAuthPurchaseRecordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and binds it; when attachToRoot is true the inflated
    // view is added to root.
    return ViewDataBinding.<FaceAuthPurchaseRecordFragmentBinding>inflateInternal(inflater, R.layout.face_auth_purchase_record_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FaceAuthPurchaseRecordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FaceAuthPurchaseRecordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<FaceAuthPurchaseRecordFragmentBinding>inflateInternal(inflater, R.layout.face_auth_purchase_record_fragment, null, false, component);
  }

  public static FaceAuthPurchaseRecordFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FaceAuthPurchaseRecordFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (FaceAuthPurchaseRecordFragmentBinding)bind(component, view, R.layout.face_auth_purchase_record_fragment);
  }
}
