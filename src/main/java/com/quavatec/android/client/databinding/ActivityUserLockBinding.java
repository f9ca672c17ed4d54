/*
 * Abstract binding for activity_user_lock that exposes a PagingRecyclerView and the included
 * toolbar, and declares no variables. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_user_lock. Each bind overload ends in
 * ViewDataBinding.bind with that id. The overloads without a component argument use
 * DataBindingUtil's default component. The subclass supplies the resolved views through the
 * protected constructor.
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
 * Binding for activity_user_lock.
 */
public abstract class ActivityUserLockBinding extends ViewDataBinding {
  @NonNull
  public final PagingRecyclerView recyclerView;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * The fields are final and set once here, from views the subclass has already looked up.
   */
  protected ActivityUserLockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PagingRecyclerView recyclerView,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityUserLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with true, the tree is also added
    // to it. A null root attaches nothing.
    return ViewDataBinding.<ActivityUserLockBinding>inflateInternal(inflater, R.layout.activity_user_lock, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must place the root view.
    return ViewDataBinding.<ActivityUserLockBinding>inflateInternal(inflater, R.layout.activity_user_lock, null, false, component);
  }

  public static ActivityUserLockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserLockBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of a tree inflated from activity_user_lock.
    return (ActivityUserLockBinding)bind(component, view, R.layout.activity_user_lock);
  }
}
