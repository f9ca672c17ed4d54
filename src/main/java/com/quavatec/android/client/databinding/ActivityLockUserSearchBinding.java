/*
 * Declares the typed holder for the activity_lock_user_search layout. It exposes five fixed view
 * references: the search field, the back text, the paging list, the swipe-refresh wrapper and the
 * toolbar. It also holds a bindable LockUserSearchViewModel. A subclass supplies the views through
 * the protected constructor and implements setViewModel. Callers get an instance from the static
 * inflate or bind factories, and every factory resolves to the same layout resource.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brirozo.rvmvvmlib.PagingRv;
import com.quavatec.android.client.R;
import com.quavatec.android.client.customview.FontTextView;
import com.quavatec.android.client.vm.LockUserSearchViewModel;

public abstract class ActivityLockUserSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FontTextView ftvBack;

  @NonNull
  public final PagingRv recyclerView;

  @NonNull
  public final SwipeRefreshLayout srFresh;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Assigned only through the subclass's setViewModel, and getViewModel returns it as stored, so
   * it stays null until a model is set.
   */
  @Bindable
  protected LockUserSearchViewModel mViewModel;

  protected ActivityLockUserSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, FontTextView ftvBack, PagingRv recyclerView, SwipeRefreshLayout srFresh,
      ConstraintLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ftvBack = ftvBack;
    this.recyclerView = recyclerView;
    this.srFresh = srFresh;
    this.toolbar = toolbar;
  }

  /**
   * The implementation in this document stores the model, sets its dirty bit and schedules a
   * rebind, so the views catch up on the next binding pass.
   */
  public abstract void setViewModel(@Nullable LockUserSearchViewModel viewModel);

  @Nullable
  public LockUserSearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLockUserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and delegates to the overload that takes an
    // explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLockUserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLockUserSearchBinding>inflateInternal(inflater, R.layout.activity_lock_user_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLockUserSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies DataBindingUtil's default component and delegates to the overload that inflates
    // with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLockUserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the returned root is not attached to any view group,
    // so the caller must add it, for example with setContentView.
    return ViewDataBinding.<ActivityLockUserSearchBinding>inflateInternal(inflater, R.layout.activity_lock_user_search, null, false, component);
  }

  public static ActivityLockUserSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLockUserSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast assumes the view came from
    // activity_lock_user_search.
    return (ActivityLockUserSearchBinding)bind(component, view, R.layout.activity_lock_user_search);
  }
}
