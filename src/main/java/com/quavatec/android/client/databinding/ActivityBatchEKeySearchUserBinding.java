/*
 * Exposes the views of the activity_batch_e_key_search_user layout as final fields, plus one
 * bindable view-model slot. The views are a search field, a back control, a swipe-refresh wrapper
 * around a paging list, a toolbar and an included bottom select-count bar. Every static inflate
 * and bind overload resolves to this layout's resource id through ViewDataBinding, so callers get
 * a concrete subclass instance without naming it. The list and refresh state are tied to data by
 * setting the view model through setViewModel. getViewModel returns whatever was last set, or null
 * before that.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brirozo.rvmvvmlib.PagingRv;
import com.quavatec.android.client.R;
import com.quavatec.android.client.customview.FontTextView;
import com.quavatec.android.client.vm.BatchEKeySearchUserViewModel;

public abstract class ActivityBatchEKeySearchUserBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FontTextView ftvBack;

  /**
   * A binding of the included bottom layout rather than a view, so it has its own pending bindings
   * and lifecycle owner, which the subclass forwards to it.
   */
  @NonNull
  public final LayoutBottomSelectCountBinding layoutBottomBtn;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final PagingRv recyclerView;

  @NonNull
  public final SwipeRefreshLayout srFresh;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Written only through setViewModel in the subclass and null until then. While it is null, the
   * list binding receives null items and the refresh binding receives false.
   */
  @Bindable
  protected BatchEKeySearchUserViewModel mViewModel;

  /**
   * _localFieldCount sizes the table of observable slots that the base class listens to; the
   * subclass passes 3.
   */
  protected ActivityBatchEKeySearchUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, FontTextView ftvBack,
      LayoutBottomSelectCountBinding layoutBottomBtn, LinearLayout llContent, PagingRv recyclerView,
      SwipeRefreshLayout srFresh, ConstraintLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ftvBack = ftvBack;
    this.layoutBottomBtn = layoutBottomBtn;
    this.llContent = llContent;
    this.recyclerView = recyclerView;
    this.srFresh = srFresh;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable BatchEKeySearchUserViewModel viewModel);

  @Nullable
  public BatchEKeySearchUserViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBatchEKeySearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the four-argument overload lets a caller supply its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBatchEKeySearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBatchEKeySearchUserBinding>inflateInternal(inflater, R.layout.activity_batch_e_key_search_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBatchEKeySearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBatchEKeySearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached anywhere.
    return ViewDataBinding.<ActivityBatchEKeySearchUserBinding>inflateInternal(inflater, R.layout.activity_batch_e_key_search_user, null, false, component);
  }

  public static ActivityBatchEKeySearchUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBatchEKeySearchUserBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is created for this layout's resource id, so the view passed in should be the
    // root of that layout.
    return (ActivityBatchEKeySearchUserBinding)bind(component, view, R.layout.activity_batch_e_key_search_user);
  }
}
