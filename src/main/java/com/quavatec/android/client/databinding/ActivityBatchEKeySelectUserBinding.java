/*
 * Exposes the views of the activity_batch_e_key_select_user layout as final fields and holds two
 * bindable inputs: a select-all flag and a view model. The subclass stores both through the
 * abstract setters, and the getters read them back. The toolbar here is itself a nested
 * ToolbarBinding, and the header has a check control, ftvCheck, whose look follows the select-all
 * flag. Every inflate and bind overload resolves to this layout's resource id through
 * ViewDataBinding. The two-argument forms use the default binding component.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brirozo.rvmvvmlib.PagingRv;
import com.quavatec.android.client.R;
import com.quavatec.android.client.customview.FontTextView;
import com.quavatec.android.client.vm.BatchEKeySelectUserViewModel;

public abstract class ActivityBatchEKeySelectUserBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FontTextView ftvCheck;

  @NonNull
  public final LayoutBottomSelectCountBinding layoutBottomBtn;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final PagingRv recyclerView;

  @NonNull
  public final SwipeRefreshLayout srFresh;

  /**
   * A separate binding for the toolbar's views; it is null when the subclass finds no view at its
   * slot.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Boxed and nullable. The subclass unboxes null to false, so the unchecked look is shown until a
   * value is set.
   */
  @Bindable
  protected Boolean mSelectAll;

  @Bindable
  protected BatchEKeySelectUserViewModel mViewModel;

  /**
   * The views arrive already resolved by the subclass; the base class only stores them.
   */
  protected ActivityBatchEKeySelectUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, FontTextView ftvCheck,
      LayoutBottomSelectCountBinding layoutBottomBtn, LinearLayout llContent, PagingRv recyclerView,
      SwipeRefreshLayout srFresh, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ftvCheck = ftvCheck;
    this.layoutBottomBtn = layoutBottomBtn;
    this.llContent = llContent;
    this.recyclerView = recyclerView;
    this.srFresh = srFresh;
    this.toolbar = toolbar;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind; it does not change
   * ftvCheck directly.
   */
  public abstract void setSelectAll(@Nullable Boolean selectAll);

  @Nullable
  public Boolean getSelectAll() {
    return mSelectAll;
  }

  public abstract void setViewModel(@Nullable BatchEKeySelectUserViewModel viewModel);

  @Nullable
  public BatchEKeySelectUserViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBatchEKeySelectUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBatchEKeySelectUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBatchEKeySelectUserBinding>inflateInternal(inflater, R.layout.activity_batch_e_key_select_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBatchEKeySelectUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBatchEKeySelectUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached anywhere.
    return ViewDataBinding.<ActivityBatchEKeySelectUserBinding>inflateInternal(inflater, R.layout.activity_batch_e_key_select_user, null, false, component);
  }

  public static ActivityBatchEKeySelectUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBatchEKeySelectUserBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is created for this layout's resource id, so the view passed in should be the
    // root of that layout.
    return (ActivityBatchEKeySelectUserBinding)bind(component, view, R.layout.activity_batch_e_key_select_user);
  }
}
