/*
 * Declares the due-key screen's paging list, its included toolbar and a bindable view-model slot.
 * It also provides the static inflate and bind entry points for activity_due_key. The view model
 * is held in mViewModel and read back with getViewModel. Writes go through the abstract
 * setViewModel so the subclass can mark the list binding dirty and schedule a rebind. The inflate
 * overloads funnel into inflateInternal with the layout id.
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
import com.brirozo.rvmvvmlib.PagingRv;
import com.quavatec.android.client.vm.DueKeyViewModel;

/**
 * Binding for activity_due_key.
 */
public abstract class ActivityDueKeyBinding extends ViewDataBinding {
  @NonNull
  public final PagingRv rvContent;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Subclasses write this only inside setViewModel. Assigning it directly would skip the dirty
   * flag, so the list would not be rebound.
   */
  @Bindable
  protected DueKeyViewModel mViewModel;

  protected ActivityDueKeyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PagingRv rvContent,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.toolbar = toolbar;
  }

  /**
   * Null is allowed, and the subclass then binds a null item list.
   */
  public abstract void setViewModel(@Nullable DueKeyViewModel viewModel);

  @Nullable
  public DueKeyViewModel getViewModel() {
    // Returns the last value set, which is null until setViewModel is first called.
    return mViewModel;
  }

  @NonNull
  public static ActivityDueKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component before reaching inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDueKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDueKeyBinding>inflateInternal(inflater, R.layout.activity_due_key, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDueKeyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDueKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDueKeyBinding>inflateInternal(inflater, R.layout.activity_due_key, null, false, component);
  }

  public static ActivityDueKeyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDueKeyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDueKeyBinding)bind(component, view, R.layout.activity_due_key);
  }
}
