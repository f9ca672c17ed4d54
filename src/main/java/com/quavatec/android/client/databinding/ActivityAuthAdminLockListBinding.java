/*
 * Holds the two view handles of activity_auth_admin_lock_list, an expandable list and the wrapped
 * toolbar. It offers static factories to inflate that layout or to bind a view already built from
 * it. There are no data variables; each inflate overload without a component argument forwards to
 * the one with DataBindingUtil's default component, and the concrete class is supplied inside
 * ViewDataBinding.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

/**
 * Binding for activity_auth_admin_lock_list.
 */
public abstract class ActivityAuthAdminLockListBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableListView elvContent;

  /**
   * Holds the included toolbar as its own binding object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * The subclass passes these views already located, and the base only stores them.
   */
  protected ActivityAuthAdminLockListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableListView elvContent,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.elvContent = elvContent;
    this.toolbar = toolbar;
  }

  /**
   * root may be null; the inflated tree is added to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityAuthAdminLockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthAdminLockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthAdminLockListBinding>inflateInternal(inflater, R.layout.activity_auth_admin_lock_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthAdminLockListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, using the given component.
   */
  @NonNull
  @Deprecated
  public static ActivityAuthAdminLockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthAdminLockListBinding>inflateInternal(inflater, R.layout.activity_auth_admin_lock_list, null, false, component);
  }

  public static ActivityAuthAdminLockListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the general result to this type, so the view is expected to be the root of
   * activity_auth_admin_lock_list.
   */
  @Deprecated
  public static ActivityAuthAdminLockListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAuthAdminLockListBinding)bind(component, view, R.layout.activity_auth_admin_lock_list);
  }
}
