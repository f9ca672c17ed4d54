/*
 * Exposes the three parts of the activity_batch_send_e_key layout as final fields: a tab strip, a
 * nested toolbar binding and a view pager. It has no bindable variables. Callers get an instance
 * through the static inflate or bind methods, all of which resolve to this layout's resource id
 * through ViewDataBinding. The overloads without a component argument use DataBindingUtil's
 * default component.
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

public abstract class ActivityBatchSendEKeyBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  /**
   * Held as its own binding, so the toolbar's views are reached through this field.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final ViewPager vpContent;

  /**
   * The views arrive already resolved; this constructor only stores them.
   */
  protected ActivityBatchSendEKeyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, ToolbarBinding toolbar, ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.vpContent = vpContent;
  }

  @NonNull
  public static ActivityBatchSendEKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBatchSendEKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBatchSendEKeyBinding>inflateInternal(inflater, R.layout.activity_batch_send_e_key, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBatchSendEKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBatchSendEKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached anywhere.
    return ViewDataBinding.<ActivityBatchSendEKeyBinding>inflateInternal(inflater, R.layout.activity_batch_send_e_key, null, false, component);
  }

  public static ActivityBatchSendEKeyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBatchSendEKeyBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is created for this layout's resource id, so the view passed in should be the
    // root of that layout.
    return (ActivityBatchSendEKeyBinding)bind(component, view, R.layout.activity_batch_send_e_key);
  }
}
