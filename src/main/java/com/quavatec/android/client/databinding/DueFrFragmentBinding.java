/*
 * Gives Java code typed access to the due_fr_fragment layout: its paging list rvContent and a
 * DueFrViewModel. inflate builds the views and the binding in one step. bind wraps a view that was
 * already inflated from this layout. Overloads without a component argument pass DataBindingUtil's
 * default component to their counterparts that take one. setViewModel is left to
 * DueFrFragmentBindingImpl, which fills mViewModel for getViewModel.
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
import com.quavatec.android.client.vm.DueFrViewModel;

/**
 * Binding for due_fr_fragment.
 */
public abstract class DueFrFragmentBinding extends ViewDataBinding {
  /**
   * The paging list from the layout, assigned once in the constructor.
   */
  @NonNull
  public final PagingRv rvContent;

  @Bindable
  protected DueFrViewModel mViewModel;

  protected DueFrFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PagingRv rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
  }

  /**
   * In DueFrFragmentBindingImpl, this stores the model, sets dirty bit 0x1 and requests a rebind.
   * A null model leads to null items on the list.
   */
  public abstract void setViewModel(@Nullable DueFrViewModel viewModel);

  @Nullable
  public DueFrViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DueFrFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root provides layout parameters only and does
    // not receive the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DueFrFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DueFrFragmentBinding>inflateInternal(inflater, R.layout.due_fr_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DueFrFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DueFrFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the root view gets no container layout parameters.
    return ViewDataBinding.<DueFrFragmentBinding>inflateInternal(inflater, R.layout.due_fr_fragment, null, false, component);
  }

  public static DueFrFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DueFrFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an existing due_fr_fragment view instead of inflating
    // one. The cast depends on that layout resolving to this type.
    return (DueFrFragmentBinding)bind(component, view, R.layout.due_fr_fragment);
  }
}
