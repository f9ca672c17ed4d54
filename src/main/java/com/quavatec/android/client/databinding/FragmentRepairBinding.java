/*
 * Declares the binding type for the repair layout: a typed handle to its PagingRecyclerView plus
 * one bindable click listener whose setter subclasses supply. The static inflate and bind helpers
 * all resolve to the repair layout resource. The overloads without a component fill in
 * DataBindingUtil's default component and then delegate to the longer forms.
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
import com.quavatec.android.client.view.recycler.PagingRecyclerView;

public abstract class FragmentRepairBinding extends ViewDataBinding {
  @NonNull
  public final PagingRecyclerView recyclerView;

  /**
   * Held here for subclasses to apply. getOnClickListener returns the last stored listener, or
   * null if none was ever set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FragmentRepairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PagingRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored once at construction; the reference never changes afterwards.
    this.recyclerView = recyclerView;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FragmentRepairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters and, when attachToRoot is true, also becomes the parent
    // of the inflated view; root may be null.
    return ViewDataBinding.<FragmentRepairBinding>inflateInternal(inflater, R.layout.fragment_repair, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is created detached and without parent layout parameters.
    return ViewDataBinding.<FragmentRepairBinding>inflateInternal(inflater, R.layout.fragment_repair, null, false, component);
  }

  public static FragmentRepairBinding bind(@NonNull View view) {
    // Use this for a view already inflated from the repair layout; it runs with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRepairBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRepairBinding)bind(component, view, R.layout.fragment_repair);
  }
}
