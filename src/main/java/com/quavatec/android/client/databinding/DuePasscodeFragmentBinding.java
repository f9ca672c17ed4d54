/*
 * Gives Java code typed access to the due_passcode_fragment layout: the paging list rvContent, the
 * SwipeRefreshLayout srFresh and a DuePasscodeViewModel. The static inflate methods build the view
 * tree and its binding together. bind attaches to an already inflated view of this layout.
 * Overloads without a component argument hand DataBindingUtil's default component to the variant
 * that takes one. setViewModel is abstract, and getViewModel returns whatever a subclass has
 * stored in mViewModel.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;
import com.brirozo.rvmvvmlib.PagingRv;
import com.quavatec.android.client.vm.DuePasscodeViewModel;

/**
 * Binding for due_passcode_fragment.
 */
public abstract class DuePasscodeFragmentBinding extends ViewDataBinding {
  /**
   * The paging list from the layout, fixed once the constructor runs.
   */
  @NonNull
  public final PagingRv rvContent;

  /**
   * The swipe-to-refresh container from the layout. Like rvContent, it is passed in by the
   * subclass constructor and cannot be reassigned.
   */
  @NonNull
  public final SwipeRefreshLayout srFresh;

  @Bindable
  protected DuePasscodeViewModel mViewModel;

  /**
   * The two views are passed in the same order they are declared, and the constructor only stores
   * them.
   */
  protected DuePasscodeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PagingRv rvContent,
      SwipeRefreshLayout srFresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.srFresh = srFresh;
  }

  /**
   * Subclasses decide how a new model is stored and when the views are refreshed. The model may be
   * null.
   */
  public abstract void setViewModel(@Nullable DuePasscodeViewModel viewModel);

  @Nullable
  public DuePasscodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DuePasscodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false supplies layout parameters without receiving the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DuePasscodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DuePasscodeFragmentBinding>inflateInternal(inflater, R.layout.due_passcode_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DuePasscodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DuePasscodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root view has no container layout parameters.
    return ViewDataBinding.<DuePasscodeFragmentBinding>inflateInternal(inflater, R.layout.due_passcode_fragment, null, false, component);
  }

  public static DuePasscodeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DuePasscodeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing due_passcode_fragment view rather than inflating a new
    // one. The cast assumes the layout maps to this type.
    return (DuePasscodeFragmentBinding)bind(component, view, R.layout.due_passcode_fragment);
  }
}
