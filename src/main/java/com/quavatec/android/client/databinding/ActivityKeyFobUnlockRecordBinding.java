/*
 * Typed access to the activity_key_fob_unlock_record layout, exposing a paging list, a
 * swipe-to-refresh container and an included toolbar. The inflate overloads delegate to
 * ViewDataBinding.inflateInternal with R.layout.activity_key_fob_unlock_record, and the bind
 * overloads cast what the base bind returns. Views are found by the subclass and handed to the
 * protected constructor, which only stores them, so every field is fixed once construction ends.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;
import com.quavatec.android.client.view.recycler.PagingRecyclerView;

/**
 * Binding for activity_key_fob_unlock_record.
 */
public abstract class ActivityKeyFobUnlockRecordBinding extends ViewDataBinding {
  /**
   * The paging list from the layout. It is final, so it keeps the same instance for the binding's
   * lifetime.
   */
  @NonNull
  public final PagingRecyclerView recycler;

  /**
   * The swipe-to-refresh container from the layout, exposed so callers can drive its refresh
   * state.
   */
  @NonNull
  public final SwipeRefreshLayout srFresh;

  /**
   * A nested binding for the included toolbar layout, through which the toolbar's own views are
   * reached.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * The views arrive already resolved from the subclass, and their order must match the parameter
   * list: recycler, then srFresh, then toolbar.
   */
  protected ActivityKeyFobUnlockRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PagingRecyclerView recycler,
      SwipeRefreshLayout srFresh,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.srFresh = srFresh;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityKeyFobUnlockRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the DataBindingUtil default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKeyFobUnlockRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityKeyFobUnlockRecordBinding>inflateInternal(inflater, R.layout.activity_key_fob_unlock_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKeyFobUnlockRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKeyFobUnlockRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root that is not yet in any hierarchy.
    return ViewDataBinding.<ActivityKeyFobUnlockRecordBinding>inflateInternal(inflater, R.layout.activity_key_fob_unlock_record, null, false, component);
  }

  public static ActivityKeyFobUnlockRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKeyFobUnlockRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding from the base bind to this layout's type.
    return (ActivityKeyFobUnlockRecordBinding)bind(component, view, R.layout.activity_key_fob_unlock_record);
  }
}
