/*
 * Declares the views and a single bindable view model for the activity_permission_import_select
 * layout, with static entry points to inflate or bind it. Every inflate and bind overload goes
 * through a library call keyed to that layout and returns the concrete subclass. That subclass
 * implements setViewModel, and getViewModel only reads back what it stored.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavatec.android.client.R;
import com.quavatec.android.client.vm.PermissionImportSelectViewModel;

public abstract class ActivityPermissionImportSelectBinding extends ViewDataBinding {
  /**
   * Binding of the included search layout; the subclass invalidates, rebinds and checks it
   * together with this binding.
   */
  @NonNull
  public final LayoutSearchBinding layoutSearch;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView submit;

  /**
   * Null until setViewModel is called.
   */
  @Bindable
  protected PermissionImportSelectViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed objects; the subclass passes 2, for the search
   * binding and the item list.
   */
  protected ActivityPermissionImportSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutSearchBinding layoutSearch, LinearLayout llContent,
      RecyclerView rvContent, TextView submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSearch = layoutSearch;
    this.llContent = llContent;
    this.rvContent = rvContent;
    this.submit = submit;
  }

  public abstract void setViewModel(@Nullable PermissionImportSelectViewModel viewModel);

  @Nullable
  public PermissionImportSelectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPermissionImportSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionImportSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only if attachToRoot is true, and returns the binding typed
    // to this class.
    return ViewDataBinding.<ActivityPermissionImportSelectBinding>inflateInternal(inflater, R.layout.activity_permission_import_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPermissionImportSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionImportSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root is not attached anywhere.
    return ViewDataBinding.<ActivityPermissionImportSelectBinding>inflateInternal(inflater, R.layout.activity_permission_import_select, null, false, component);
  }

  public static ActivityPermissionImportSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPermissionImportSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ActivityPermissionImportSelectBinding)bind(component, view, R.layout.activity_permission_import_select);
  }
}
