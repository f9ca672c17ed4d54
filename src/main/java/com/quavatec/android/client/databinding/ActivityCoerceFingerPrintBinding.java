/*
 * Declares the view handles for the fingerprint screen: a bottom-button include, a content
 * container, a list, a swipe-refresh container and a toolbar include. It also declares two
 * bindable variables, a CoerceFingerPrintObj and a view model. The setters are abstract so the
 * concrete class can record dirty flags and notify observers, and the getters return the stored
 * fields. Each inflate and bind overload ends in inflateInternal or bind with
 * R.layout.activity_coerce_finger_print.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quavatec.android.client.R;
import com.quavatec.android.client.model.CoerceFingerPrintObj;
import com.quavatec.android.client.vm.CoerceFingerPrintViewModel;

public abstract class ActivityCoerceFingerPrintBinding extends ViewDataBinding {
  /**
   * A binding for an included layout, not a plain view, so it carries its own views and binding
   * state.
   */
  @NonNull
  public final LayoutBottomButtonBinding layoutBottomBtn;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SwipeRefreshLayout srRefresh;

  @NonNull
  public final ToolbarBinding toolbar;

  @Bindable
  protected CoerceFingerPrintObj mCoerceFingerPrint;

  @Bindable
  protected CoerceFingerPrintViewModel mViewModel;

  /**
   * Stores each argument unchanged after the superclass has recorded the root and field count.
   */
  protected ActivityCoerceFingerPrintBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutBottomButtonBinding layoutBottomBtn,
      LinearLayoutCompat llContent, RecyclerView rvContent, SwipeRefreshLayout srRefresh,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBottomBtn = layoutBottomBtn;
    this.llContent = llContent;
    this.rvContent = rvContent;
    this.srRefresh = srRefresh;
    this.toolbar = toolbar;
  }

  public abstract void setCoerceFingerPrint(@Nullable CoerceFingerPrintObj coerceFingerPrint);

  @Nullable
  public CoerceFingerPrintObj getCoerceFingerPrint() {
    return mCoerceFingerPrint;
  }

  public abstract void setViewModel(@Nullable CoerceFingerPrintViewModel viewModel);

  @Nullable
  public CoerceFingerPrintViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is true and root is non-null, the
   * inflated tree is added to root.
   */
  @NonNull
  public static ActivityCoerceFingerPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoerceFingerPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCoerceFingerPrintBinding>inflateInternal(inflater, R.layout.activity_coerce_finger_print, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCoerceFingerPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoerceFingerPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityCoerceFingerPrintBinding>inflateInternal(inflater, R.layout.activity_coerce_finger_print, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout, using the default component.
   */
  public static ActivityCoerceFingerPrintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCoerceFingerPrintBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCoerceFingerPrintBinding)bind(component, view, R.layout.activity_coerce_finger_print);
  }
}
