/*
 * Gives Java code typed access to the due_card_fragment layout: its paging list rvContent and a
 * DueCardViewModel. The static inflate methods create the views and the binding together. bind
 * attaches a binding to a view already inflated from this layout. Each overload without a
 * component argument delegates to its counterpart that takes one, passing DataBindingUtil's
 * default component. Subclasses implement setViewModel, which stores the model in mViewModel for
 * getViewModel to return.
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
import com.quavatec.android.client.vm.DueCardViewModel;

/**
 * Binding for due_card_fragment.
 */
public abstract class DueCardFragmentBinding extends ViewDataBinding {
  /**
   * The paging list taken from the layout when the binding is built; it is fixed for the binding's
   * life.
   */
  @NonNull
  public final PagingRv rvContent;

  @Bindable
  protected DueCardViewModel mViewModel;

  protected DueCardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PagingRv rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
  }

  /**
   * In DueCardFragmentBindingImpl, this stores the model, marks it dirty and requests a rebind. A
   * null model is accepted: the next bind then gives the list null items.
   */
  public abstract void setViewModel(@Nullable DueCardViewModel viewModel);

  @Nullable
  public DueCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DueCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, root still supplies layout parameters, but
    // the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DueCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed untyped; it may be null.
    return ViewDataBinding.<DueCardFragmentBinding>inflateInternal(inflater, R.layout.due_card_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DueCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DueCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root view gets no layout parameters from a container and is never
    // attached.
    return ViewDataBinding.<DueCardFragmentBinding>inflateInternal(inflater, R.layout.due_card_fragment, null, false, component);
  }

  public static DueCardFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DueCardFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from due_card_fragment rather than
    // inflating a new one. The cast relies on that layout mapping to this type.
    return (DueCardFragmentBinding)bind(component, view, R.layout.due_card_fragment);
  }
}
