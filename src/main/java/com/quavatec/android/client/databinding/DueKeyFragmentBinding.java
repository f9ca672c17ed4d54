/*
 * Gives Java code typed access to the due_key_fragment layout: its paging list rvContent and a
 * DueKeyViewModel. The static inflate methods create the views together with their binding. bind
 * wraps a view already inflated from this layout. Each overload lacking a component argument calls
 * its counterpart with DataBindingUtil's default component. DueKeyFragmentBindingImpl supplies
 * setViewModel, which fills mViewModel for getViewModel.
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

import com.quavatec.android.client.R;
import com.brirozo.rvmvvmlib.PagingRv;
import com.quavatec.android.client.vm.DueKeyViewModel;

/**
 * Binding for due_key_fragment.
 */
public abstract class DueKeyFragmentBinding extends ViewDataBinding {
  /**
   * The paging list from the layout, set once in the constructor.
   */
  @NonNull
  public final PagingRv rvContent;

  @Bindable
  protected DueKeyViewModel mViewModel;

  protected DueKeyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PagingRv rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
  }

  /**
   * In DueKeyFragmentBindingImpl, this stores the model, sets bit 0x1 and requests a rebind. A
   * null model results in null items on the list.
   */
  public abstract void setViewModel(@Nullable DueKeyViewModel viewModel);

  @Nullable
  public DueKeyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DueKeyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false only lends layout parameters; the view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DueKeyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DueKeyFragmentBinding>inflateInternal(inflater, R.layout.due_key_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DueKeyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DueKeyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attachment means the root view gets no layout parameters from a
    // container.
    return ViewDataBinding.<DueKeyFragmentBinding>inflateInternal(inflater, R.layout.due_key_fragment, null, false, component);
  }

  public static DueKeyFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DueKeyFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from due_key_fragment, creating it if
    // needed. The cast relies on the layout mapping to this type.
    return (DueKeyFragmentBinding)bind(component, view, R.layout.due_key_fragment);
  }
}
