/*
 * Declares the view handles of the VIP record layout, a list view plus an included toolbar, and
 * offers static factories that inflate or attach that layout. Each inflate overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() to the overload that takes one.
 * Those overloads hand the layout resource to ViewDataBinding's inflateInternal or bind, which
 * return the concrete binding.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavatec.android.client.R;

public abstract class ActivityVipRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContent;

  /**
   * Handle for the included toolbar, kept as its own binding rather than as a plain view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  protected ActivityVipRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvContent, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityVipRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root is used only for layout parameters, and the caller adds the
    // view.
    return ViewDataBinding.<ActivityVipRecordBinding>inflateInternal(inflater, R.layout.activity_vip_record, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityVipRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent, so the inflated root has no layout parameters from a container.
    return ViewDataBinding.<ActivityVipRecordBinding>inflateInternal(inflater, R.layout.activity_vip_record, null, false, bindingComponent);
  }

  public static ActivityVipRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipRecordBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Attaches to an already inflated view; the cast assumes that view was built from
    // activity_vip_record.
    return (ActivityVipRecordBinding)bind(bindingComponent, view, R.layout.activity_vip_record);
  }
}
