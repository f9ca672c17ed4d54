/*
 * Abstract binding for the activity_lock_user_manage layout: it exposes final references to a
 * search field, an included bottom-button binding, a content container, a paging list, a
 * swipe-refresh wrapper and a toolbar binding. A concrete subclass locates these views and passes
 * them through the protected constructor. The static inflate overloads inflate the layout resource
 * and bind it in one step. The bind overloads attach to a view that was already inflated from this
 * layout. The overloads without a component argument pass DataBindingUtil's default component.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;
import com.quavatec.android.client.view.recycler.PagingRecyclerView;

/**
 * Binding for activity_lock_user_manage.
 */
public abstract class ActivityLockUserManageBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LayoutBottomButtonBinding layoutBottomBtn;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final PagingRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout srFresh;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Stores views the subclass has already located; _localFieldCount tells the base how many
   * observable fields to track, and the subclass passes 1 for the included bottom-button binding.
   */
  protected ActivityLockUserManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch,
      LayoutBottomButtonBinding layoutBottomBtn,
      LinearLayout llContent,
      PagingRecyclerView recyclerView,
      SwipeRefreshLayout srFresh,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.layoutBottomBtn = layoutBottomBtn;
    this.llContent = llContent;
    this.recyclerView = recyclerView;
    this.srFresh = srFresh;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityLockUserManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLockUserManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater: with attachToRoot false, root only
    // supplies layout params and the returned view stays detached.
    return ViewDataBinding.<ActivityLockUserManageBinding>inflateInternal(inflater, R.layout.activity_lock_user_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLockUserManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLockUserManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the root view gets no parent layout params until it is added
    // somewhere.
    return ViewDataBinding.<ActivityLockUserManageBinding>inflateInternal(inflater, R.layout.activity_lock_user_manage, null, false, component);
  }

  public static ActivityLockUserManageBinding bind(@NonNull View view) {
    // For a view inflated elsewhere, for example by setContentView, this binds it without
    // inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLockUserManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base which binding to build for the view, and the result is cast to
    // this type, so the view must come from activity_lock_user_manage.
    return (ActivityLockUserManageBinding)bind(component, view, R.layout.activity_lock_user_manage);
  }
}
