/*
 * Declares typed references to the views of a layout with a content frame, an included search bar,
 * a list inside a swipe-refresh container, a toolbar and a submit text. It also holds a bindable
 * view model and static factories that inflate or bind that layout. A subclass fills the final
 * fields through the protected constructor and implements setViewModel; getViewModel returns only
 * what that setter last stored. Every factory ends in the base class's inflateInternal or bind
 * with the same layout resource.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quavatec.android.client.R;
import com.quavatec.android.client.vm.SelectNonCoerceFingerPrintViewModel;

public abstract class ActivitySelectNonCoerceFingerPrintBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final LayoutSearchBinding layoutSearch;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SwipeRefreshLayout srFresh;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvSubmit;

  /**
   * May be null; the subclass setter stores it and the getter hands it back unchanged.
   */
  @Bindable
  protected SelectNonCoerceFingerPrintViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass will track.
   */
  protected ActivitySelectNonCoerceFingerPrintBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContent, LayoutSearchBinding layoutSearch,
      RecyclerView rvContent, SwipeRefreshLayout srFresh, ToolbarBinding toolbar, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.layoutSearch = layoutSearch;
    this.rvContent = rvContent;
    this.srFresh = srFresh;
    this.toolbar = toolbar;
    this.tvSubmit = tvSubmit;
  }

  public abstract void setViewModel(@Nullable SelectNonCoerceFingerPrintViewModel viewModel);

  @Nullable
  public SelectNonCoerceFingerPrintViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySelectNonCoerceFingerPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectNonCoerceFingerPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The deprecated overloads accept a component typed as Object and pass it straight through.
    return (ActivitySelectNonCoerceFingerPrintBinding)ViewDataBinding.<ActivitySelectNonCoerceFingerPrintBinding>inflateInternal(inflater, R.layout.activity_select_non_coerce_finger_print, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySelectNonCoerceFingerPrintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectNonCoerceFingerPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivitySelectNonCoerceFingerPrintBinding)ViewDataBinding.<ActivitySelectNonCoerceFingerPrintBinding>inflateInternal(inflater, R.layout.activity_select_non_coerce_finger_print, null, false, bindingComponent);
  }

  @NonNull
  public static ActivitySelectNonCoerceFingerPrintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectNonCoerceFingerPrintBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from this layout.
    return (ActivitySelectNonCoerceFingerPrintBinding)bind(bindingComponent, view, R.layout.activity_select_non_coerce_finger_print);
  }
}
