/*
 * Declares the binding for the batch receiver layout. It holds typed references to the layout's
 * views, the title include and two bottom button includes, plus two bindable values: vipStatus and
 * a BatchEKeyReceiverViewModel. Subclasses must implement both setters, and each getter returns
 * the last value set, or null before that. Instances come from the inflate overloads or from bind
 * on an already inflated view. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavatec.android.client.R;
import com.quavatec.android.client.vm.BatchEKeyReceiverViewModel;

/**
 * DataBinding for activity_batch_e_key_receiver
 */
@SuppressWarnings("unused")
public abstract class ActivityBatchEKeyReceiverBinding extends ViewDataBinding {
  /**
   * Both button bindings come from the same included layout, and both are nested under llTopBtn.
   */
  public final LayoutBottomButtonBinding layoutLeftBtn;

  public final LayoutBottomButtonBinding layoutRightBtn;

  public final LayoutTitleOpenVipBinding layoutTopVip;

  /**
   * The implementation shows this row only when vipStatus is 2.
   */
  public final LinearLayout llCountry;

  public final LinearLayout llTopBtn;

  /**
   * The implementation binds its items to the view model's items list.
   */
  public final RecyclerView rvContent;

  /**
   * Null when no toolbar view was found to bind.
   */
  public final ToolbarBinding toolbar;

  public final TextView tvCountryCode;

  @Bindable
  protected Integer mVipStatus;

  /**
   * Source of the list shown in rvContent; when it is null, the list passed to the recycler view
   * is null too.
   */
  @Bindable
  protected BatchEKeyReceiverViewModel mViewModel;

  protected ActivityBatchEKeyReceiverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutBottomButtonBinding layoutLeftBtn,
      LayoutBottomButtonBinding layoutRightBtn, LayoutTitleOpenVipBinding layoutTopVip,
      LinearLayout llCountry, LinearLayout llTopBtn, RecyclerView rvContent, ToolbarBinding toolbar,
      TextView tvCountryCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutLeftBtn = layoutLeftBtn;
    this.layoutRightBtn = layoutRightBtn;
    this.layoutTopVip = layoutTopVip;
    this.llCountry = llCountry;
    this.llTopBtn = llTopBtn;
    this.rvContent = rvContent;
    this.toolbar = toolbar;
    this.tvCountryCode = tvCountryCode;
  }

  public abstract void setVipStatus(@Nullable Integer vipStatus);

  @Nullable
  public Integer getVipStatus() {
    return mVipStatus;
  }

  /**
   * Implementations must store the model and request a rebind, which reads its items again.
   */
  public abstract void setViewModel(@Nullable BatchEKeyReceiverViewModel viewModel);

  @Nullable
  public BatchEKeyReceiverViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBatchEKeyReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBatchEKeyReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (ActivityBatchEKeyReceiverBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_batch_e_key_receiver, null, false, _bindingComponent);
  }

  @NonNull
  public static ActivityBatchEKeyReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBatchEKeyReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (ActivityBatchEKeyReceiverBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_batch_e_key_receiver, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ActivityBatchEKeyReceiverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBatchEKeyReceiverBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (ActivityBatchEKeyReceiverBinding)bind(_bindingComponent, view, R.layout.activity_batch_e_key_receiver);
  }
}
