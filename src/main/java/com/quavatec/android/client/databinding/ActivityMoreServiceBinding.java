/*
 * Declares the binding for the more-service screen. It holds the list view and the toolbar's own
 * binding as final fields and carries a bindable MoreServiceViewModel that the subclass sets
 * through setViewModel. Static inflate and bind overloads create it from the activity_more_service
 * layout, passing DataBindingUtil's default component when none is supplied.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;
import com.quavatec.android.client.vm.MoreServiceViewModel;

/**
 * Binding for activity_more_service.
 */
public abstract class ActivityMoreServiceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; null until a model is
   * set.
   */
  @Bindable
  protected MoreServiceViewModel mViewModel;

  /**
   * The views arrive already cast from the subclass's slot array, in the order declared here.
   */
  protected ActivityMoreServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  /**
   * The implementation stores the model, marks its dirty bit and requests a rebind.
   */
  public abstract void setViewModel(@Nullable MoreServiceViewModel viewModel);

  @Nullable
  public MoreServiceViewModel getViewModel() {
    // Returns the model last set, which may be null.
    return mViewModel;
  }

  @NonNull
  public static ActivityMoreServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view is added to root only when attachToRoot is true; otherwise root supplies
    // only layout parameters.
    return ViewDataBinding.<ActivityMoreServiceBinding>inflateInternal(inflater, R.layout.activity_more_service, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoreServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached.
    return ViewDataBinding.<ActivityMoreServiceBinding>inflateInternal(inflater, R.layout.activity_more_service, null, false, component);
  }

  public static ActivityMoreServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoreServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_more_service for the cast to hold.
    return (ActivityMoreServiceBinding)bind(component, view, R.layout.activity_more_service);
  }
}
