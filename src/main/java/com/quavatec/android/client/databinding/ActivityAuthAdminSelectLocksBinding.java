/*
 * Declares the binding for the lock selection layout. It holds typed references to the layout's
 * views and its included bindings, plus a nullable vipStatus value that subclasses must set
 * through setVipStatus. Callers get an instance by inflating the layout with one of the inflate
 * overloads, or by attaching to an existing view with bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads, which do the work.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

/**
 * DataBinding for activity_auth_admin_select_locks
 */
@SuppressWarnings("unused")
public abstract class ActivityAuthAdminSelectLocksBinding extends ViewDataBinding {
  public final ExpandableListView elvContent;

  /**
   * Binding of the included title layout; the implementation switches its root view's visibility
   * according to vipStatus.
   */
  public final LayoutTitleOpenVipBinding layoutTopVip;

  public final LinearLayout llContent;

  /**
   * Null when the layout has no toolbar view to bind.
   */
  public final ToolbarBinding toolbar;

  public final TextView tvSubmit;

  public final TextView tvTitle;

  /**
   * Holds the last value passed to setVipStatus and is null until then; the implementation treats
   * null the same as 0.
   */
  @Bindable
  protected Integer mVipStatus;

  /**
   * Only subclasses call this, with every view already resolved from the inflated hierarchy, and
   * it stores each view as given.
   */
  protected ActivityAuthAdminSelectLocksBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExpandableListView elvContent, LayoutTitleOpenVipBinding layoutTopVip,
      LinearLayout llContent, ToolbarBinding toolbar, TextView tvSubmit, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.elvContent = elvContent;
    this.layoutTopVip = layoutTopVip;
    this.llContent = llContent;
    this.toolbar = toolbar;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations must store the value, mark it dirty and request a rebind so that view
   * visibility follows it.
   */
  public abstract void setVipStatus(@Nullable Integer vipStatus);

  @Nullable
  public Integer getVipStatus() {
    return mVipStatus;
  }

  @NonNull
  public static ActivityAuthAdminSelectLocksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthAdminSelectLocksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return (ActivityAuthAdminSelectLocksBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_auth_admin_select_locks, null, false, _bindingComponent);
  }

  @NonNull
  public static ActivityAuthAdminSelectLocksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthAdminSelectLocksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (ActivityAuthAdminSelectLocksBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_auth_admin_select_locks, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ActivityAuthAdminSelectLocksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthAdminSelectLocksBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Wraps a view already inflated from this layout instead of inflating new views.
    return (ActivityAuthAdminSelectLocksBinding)bind(_bindingComponent, view, R.layout.activity_auth_admin_select_locks);
  }
}
