/*
 * Declares the binding for the batch add layout, which exposes a tab layout, a toolbar binding and
 * a view pager but no bindable variables. Instances come from the inflate overloads, which create
 * the layout's views, or from bind, which wraps a view already inflated from this layout. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * overloads.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quavatec.android.client.R;

@SuppressWarnings("unused")
public abstract class ActivityBatchAddAuthAdminBinding extends ViewDataBinding {
  public final TabLayout tabLayout;

  /**
   * Null when no toolbar view was found to bind.
   */
  public final ToolbarBinding toolbar;

  public final ViewPager vpContent;

  /**
   * Only subclasses call this, with every view already resolved, and it stores each one as given.
   */
  protected ActivityBatchAddAuthAdminBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, ToolbarBinding toolbar, ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.vpContent = vpContent;
  }

  @NonNull
  public static ActivityBatchAddAuthAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBatchAddAuthAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view.
    return (ActivityBatchAddAuthAdminBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_batch_add_auth_admin, null, false, _bindingComponent);
  }

  @NonNull
  public static ActivityBatchAddAuthAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBatchAddAuthAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // With attachToRoot true, the new views are added to root straight away.
    return (ActivityBatchAddAuthAdminBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_batch_add_auth_admin, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ActivityBatchAddAuthAdminBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBatchAddAuthAdminBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (ActivityBatchAddAuthAdminBinding)bind(_bindingComponent, view, R.layout.activity_batch_add_auth_admin);
  }
}
