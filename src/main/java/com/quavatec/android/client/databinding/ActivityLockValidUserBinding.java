/*
 * Declares the typed holder for the activity_lock_valid_user layout. It exposes a content frame, a
 * paging list, a swipe-refresh wrapper and a submit text view. It also exposes two nested
 * bindings, one for the included search layout and one for the toolbar. A LockValidUserViewModel
 * is held as the bindable variable. A subclass provides every reference through the protected
 * constructor and implements setViewModel. The static inflate and bind factories all resolve to
 * the same layout resource.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brirozo.rvmvvmlib.PagingRv;
import com.quavatec.android.client.R;
import com.quavatec.android.client.vm.LockValidUserViewModel;

public abstract class ActivityLockValidUserBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  /**
   * This is the binding of the included search layout, not a plain view; the subclass registers it
   * as contained, so it is invalidated and executed together with this binding.
   */
  @NonNull
  public final LayoutSearchBinding layoutSearch;

  @NonNull
  public final PagingRv rvContent;

  @NonNull
  public final SwipeRefreshLayout srFresh;

  /**
   * Built by the subclass from the toolbar view; unlike layoutSearch, it is not a contained
   * binding.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Set only through setViewModel and returned unchanged by getViewModel; it is null until a model
   * is assigned.
   */
  @Bindable
  protected LockValidUserViewModel mViewModel;

  protected ActivityLockValidUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContent, LayoutSearchBinding layoutSearch,
      PagingRv rvContent, SwipeRefreshLayout srFresh, ToolbarBinding toolbar, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.layoutSearch = layoutSearch;
    this.rvContent = rvContent;
    this.srFresh = srFresh;
    this.toolbar = toolbar;
    this.tvSubmit = tvSubmit;
  }

  public abstract void setViewModel(@Nullable LockValidUserViewModel viewModel);

  @Nullable
  public LockValidUserViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLockValidUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and delegates to the overload with an explicit
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLockValidUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLockValidUserBinding>inflateInternal(inflater, R.layout.activity_lock_valid_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLockValidUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLockValidUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<ActivityLockValidUserBinding>inflateInternal(inflater, R.layout.activity_lock_valid_user, null, false, component);
  }

  public static ActivityLockValidUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLockValidUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_lock_valid_user.
    return (ActivityLockValidUserBinding)bind(component, view, R.layout.activity_lock_valid_user);
  }
}
