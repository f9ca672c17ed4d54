/*
 * Abstract binding for activity_user_auth_admin. It exposes the paging list, the swipe-refresh
 * container and the included toolbar, plus one bindable variable: the UserAuthAdminViewModel. The
 * subclass implements setViewModel so that setting a model feeds its items into the list;
 * getViewModel returns the last value set. The static inflate and bind overloads resolve to the
 * activity_user_auth_admin layout id through ViewDataBinding. The forms without a component
 * argument pass DataBindingUtil's default component.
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
import com.quavatec.android.client.vm.UserAuthAdminViewModel;

/**
 * Binding for activity_user_auth_admin.
 */
public abstract class ActivityUserAuthAdminBinding extends ViewDataBinding {
  @NonNull
  public final PagingRv rvContent;

  @NonNull
  public final SwipeRefreshLayout srFresh;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Written by the subclass's setViewModel and read during executeBindings to reach the items
   * list. It may be null, in which case the list receives a null item source.
   */
  @Bindable
  protected UserAuthAdminViewModel mViewModel;

  /**
   * The subclass passes in views it has already resolved, and passes 1 as the local field count so
   * the items list can be observed.
   */
  protected ActivityUserAuthAdminBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PagingRv rvContent,
      SwipeRefreshLayout srFresh,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.srFresh = srFresh;
    this.toolbar = toolbar;
  }

  /**
   * The shown implementation stores the model, sets dirty bit 0x1, notifies listeners and requests
   * a rebind. Null is accepted.
   */
  public abstract void setViewModel(@Nullable UserAuthAdminViewModel viewModel);

  @Nullable
  public UserAuthAdminViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUserAuthAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserAuthAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, nothing is attached whatever attachToRoot says; with a parent and true,
    // the tree is added to it.
    return ViewDataBinding.<ActivityUserAuthAdminBinding>inflateInternal(inflater, R.layout.activity_user_auth_admin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserAuthAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserAuthAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached; the caller must add the root view to a parent.
    return ViewDataBinding.<ActivityUserAuthAdminBinding>inflateInternal(inflater, R.layout.activity_user_auth_admin, null, false, component);
  }

  public static ActivityUserAuthAdminBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserAuthAdminBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of a tree inflated from activity_user_auth_admin.
    return (ActivityUserAuthAdminBinding)bind(component, view, R.layout.activity_user_auth_admin);
  }
}
