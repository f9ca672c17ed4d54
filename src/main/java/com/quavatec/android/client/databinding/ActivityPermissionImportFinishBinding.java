/*
 * Declares the views and two bindable inputs, a view model and an import result object, for the
 * activity_permission_import_finish layout, along with static entry points that inflate or bind
 * it. Every inflate and bind overload ends in a library call keyed to that layout, which returns
 * the concrete subclass. That subclass implements the two abstract setters and writes mViewModel
 * and mResultObj; the getters here only read them back.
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
import com.quavatec.android.client.model.PermissionImportResultObj;
import com.quavatec.android.client.vm.PermissionImportFinishViewModel;

public abstract class ActivityPermissionImportFinishBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llFailureContent;

  @NonNull
  public final LinearLayout llTopContent;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView submit;

  /**
   * Nullable because the subclass passes null when the layout has no view in the toolbar's slot.
   */
  @Nullable
  public final ToolbarBinding toolbar;

  /**
   * Written only by the subclass setter; the getter returns the last value set, null until then.
   */
  @Bindable
  protected PermissionImportFinishViewModel mViewModel;

  @Bindable
  protected PermissionImportResultObj mResultObj;

  /**
   * _localFieldCount tells the parent how many observable objects the binding can watch; the
   * subclass passes 1, for the view model's item list.
   */
  protected ActivityPermissionImportFinishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llFailureContent, LinearLayout llTopContent,
      RecyclerView rvContent, TextView submit, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFailureContent = llFailureContent;
    this.llTopContent = llTopContent;
    this.rvContent = rvContent;
    this.submit = submit;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable PermissionImportFinishViewModel viewModel);

  @Nullable
  public PermissionImportFinishViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setResultObj(@Nullable PermissionImportResultObj resultObj);

  @Nullable
  public PermissionImportResultObj getResultObj() {
    return mResultObj;
  }

  @NonNull
  public static ActivityPermissionImportFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionImportFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only if attachToRoot is true, and returns the
    // binding as this type.
    return ViewDataBinding.<ActivityPermissionImportFinishBinding>inflateInternal(inflater, R.layout.activity_permission_import_finish, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPermissionImportFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionImportFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityPermissionImportFinishBinding>inflateInternal(inflater, R.layout.activity_permission_import_finish, null, false, component);
  }

  public static ActivityPermissionImportFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPermissionImportFinishBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view came from this layout.
    return (ActivityPermissionImportFinishBinding)bind(component, view, R.layout.activity_permission_import_finish);
  }
}
