/*
 * Gives Java code typed access to the fragment_bill layout, exposing its PagingRecyclerView as
 * recyclerView. The layout declares no variables. The static inflate methods create the views and
 * the binding together, and bind attaches to a view already inflated from this layout. Overloads
 * without a component argument pass DataBindingUtil's default component to the variant that
 * accepts one.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;
import com.quavatec.android.client.view.recycler.PagingRecyclerView;

/**
 * Binding for fragment_bill.
 */
public abstract class FragmentBillBinding extends ViewDataBinding {
  /**
   * The list view from the layout, passed in by the subclass constructor and fixed from then on.
   */
  @NonNull
  public final PagingRecyclerView recyclerView;

  protected FragmentBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PagingRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, root supplies layout parameters but does
    // not get the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBillBinding>inflateInternal(inflater, R.layout.fragment_bill, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root view carries no container layout parameters.
    return ViewDataBinding.<FragmentBillBinding>inflateInternal(inflater, R.layout.fragment_bill, null, false, component);
  }

  public static FragmentBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBillBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an existing fragment_bill view. The cast relies on that
    // layout resolving to this type.
    return (FragmentBillBinding)bind(component, view, R.layout.fragment_bill);
  }
}
