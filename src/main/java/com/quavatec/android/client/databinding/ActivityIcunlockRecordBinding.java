/*
 * Typed access to the activity_icunlock_record layout, exposing its paging list and its included
 * toolbar. The inflate overloads delegate to ViewDataBinding.inflateInternal with
 * R.layout.activity_icunlock_record, and the bind overloads cast the base bind result. The
 * subclass finds the views and hands them to the protected constructor, which only stores them.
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
 * Binding for activity_icunlock_record.
 */
public abstract class ActivityIcunlockRecordBinding extends ViewDataBinding {
  /**
   * The list view from the layout. It is final, so it is assigned once in the constructor and
   * never replaced.
   */
  @NonNull
  public final PagingRecyclerView recycler;

  /**
   * A nested binding for the included toolbar layout rather than a raw view, so the toolbar's own
   * views are reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Receives views that the subclass has already looked up, and stores them as they are given.
   */
  protected ActivityIcunlockRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PagingRecyclerView recycler,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityIcunlockRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the DataBindingUtil default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIcunlockRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIcunlockRecordBinding>inflateInternal(inflater, R.layout.activity_icunlock_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIcunlockRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIcunlockRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to place the returned
    // root.
    return ViewDataBinding.<ActivityIcunlockRecordBinding>inflateInternal(inflater, R.layout.activity_icunlock_record, null, false, component);
  }

  public static ActivityIcunlockRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIcunlockRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base ViewDataBinding result to this layout's type.
    return (ActivityIcunlockRecordBinding)bind(component, view, R.layout.activity_icunlock_record);
  }
}
