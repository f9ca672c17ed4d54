/*
 * Declares the binding for the face_auth_usage_record_fragment layout. It exposes a paging list, a
 * swipe-refresh view, an info TextView and a FaceAuthUsageRecordViewModel variable. The Impl
 * subclass supplies setViewModel and the update logic. The static inflate and bind methods all end
 * in ViewDataBinding calls keyed by this layout id. Overloads that take no component use
 * DataBindingUtil's default component.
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
import com.quavatec.android.client.vm.FaceAuthUsageRecordViewModel;

public abstract class FaceAuthUsageRecordFragmentBinding extends ViewDataBinding {
  @NonNull
  public final PagingRv rvContent;

  @NonNull
  public final SwipeRefreshLayout srFresh;

  /**
   * Held only as a reference; no binding expression in the subclass writes to it.
   */
  @NonNull
  public final TextView tvUseageRecordInfo;

  @Bindable
  protected FaceAuthUsageRecordViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass uses. The views
   * arrive already cast from the array that mapBindings fills.
   */
  protected FaceAuthUsageRecordFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PagingRv rvContent, SwipeRefreshLayout srFresh,
      TextView tvUseageRecordInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.srFresh = srFresh;
    this.tvUseageRecordInfo = tvUseageRecordInfo;
  }

  /**
   * FaceAuthUsageRecordFragmentBindingImpl stores the model, marks it dirty and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable FaceAuthUsageRecordViewModel viewModel);

  @Nullable
  public FaceAuthUsageRecordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FaceAuthUsageRecordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FaceAuthUsageRecordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and binds it; with attachToRoot true the view is also
    // added to root.
    return ViewDataBinding.<FaceAuthUsageRecordFragmentBinding>inflateInternal(inflater, R.layout.face_auth_usage_record_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FaceAuthUsageRecordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FaceAuthUsageRecordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<FaceAuthUsageRecordFragmentBinding>inflateInternal(inflater, R.layout.face_auth_usage_record_fragment, null, false, component);
  }

  public static FaceAuthUsageRecordFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FaceAuthUsageRecordFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (FaceAuthUsageRecordFragmentBinding)bind(component, view, R.layout.face_auth_usage_record_fragment);
  }
}
