/*
 * Declares the typed view holder for the activity_family_home layout. It exposes an included
 * bottom-button binding, a content container, a RecyclerView, a SwipeRefreshLayout and the toolbar
 * binding, and it holds two bindable slots: a family member and a home view model. The static
 * inflate and bind factories resolve R.layout.activity_family_home through ViewDataBinding, and
 * the short overloads pass DataBindingUtil.getDefaultComponent(). Both setters are abstract, so
 * the subclass decides which assignments lead to a rebind.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quavatec.android.client.R;
import com.quavatec.android.client.model.FamilyMemObj;
import com.quavatec.android.client.vm.FamilyHomeViewModel;

public abstract class ActivityFamilyHomeBinding extends ViewDataBinding {
  /**
   * A child binding rather than a View; the subclass passes invalidation, pending checks, the
   * lifecycle owner and binding passes on to it.
   */
  @NonNull
  public final LayoutBottomButtonBinding layoutBottomBtn;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SwipeRefreshLayout srRefresh;

  /**
   * Binding for the included toolbar layout, reached through its own fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * setFamily in the subclass stores this value without setting a dirty bit, so assigning it alone
   * refreshes no view.
   */
  @Bindable
  protected FamilyMemObj mFamily;

  /**
   * setViewModel in the subclass writes this and marks the items list for rebinding.
   */
  @Bindable
  protected FamilyHomeViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed objects; the subclass passes 2 for
   * the bottom-button binding and the items list.
   */
  protected ActivityFamilyHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBottomButtonBinding layoutBottomBtn, LinearLayoutCompat llContent,
      RecyclerView rvContent, SwipeRefreshLayout srRefresh, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBottomBtn = layoutBottomBtn;
    this.llContent = llContent;
    this.rvContent = rvContent;
    this.srRefresh = srRefresh;
    this.toolbar = toolbar;
  }

  public abstract void setFamily(@Nullable FamilyMemObj family);

  @Nullable
  public FamilyMemObj getFamily() {
    return mFamily;
  }

  public abstract void setViewModel(@Nullable FamilyHomeViewModel viewModel);

  @Nullable
  public FamilyHomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFamilyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both overloads inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityFamilyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view stays
    // detached.
    return ViewDataBinding.<ActivityFamilyHomeBinding>inflateInternal(inflater, R.layout.activity_family_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFamilyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityFamilyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityFamilyHomeBinding>inflateInternal(inflater, R.layout.activity_family_home, null, false, component);
  }

  @NonNull
  public static ActivityFamilyHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityFamilyHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from activity_family_home, because the lookup is
    // keyed by that layout id.
    return (ActivityFamilyHomeBinding)bind(component, view, R.layout.activity_family_home);
  }
}
