/*
 * Declares the view handles and two nullable Integer variables of the
 * activity_auth_admin_key_manage layout. It also gives static factories that either inflate that
 * layout or bind an existing view to it. Each inflate overload without a component argument
 * forwards to its counterpart with DataBindingUtil's default component, and both paths end in
 * ViewDataBinding, which supplies the concrete subclass. The setters are abstract, so every write
 * to mOpType and mVipStatus goes through the subclass, which also schedules the view update; the
 * getters only read the stored fields.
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
 * Binding for activity_auth_admin_key_manage.
 */
public abstract class ActivityAuthAdminKeyManageBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableListView elvContent;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Holds the included toolbar layout as its own binding object, not as a raw view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvToOpenVip;

  /**
   * Read back by getOpType; it is written only through the subclass setter, which also marks the
   * value dirty.
   */
  @Bindable
  protected Integer mOpType;

  @Bindable
  protected Integer mVipStatus;

  protected ActivityAuthAdminKeyManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableListView elvContent,
      LinearLayout llContent,
      ToolbarBinding toolbar,
      TextView tvSubmit,
      TextView tvToOpenVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.elvContent = elvContent;
    this.llContent = llContent;
    this.toolbar = toolbar;
    this.tvSubmit = tvSubmit;
    this.tvToOpenVip = tvToOpenVip;
  }

  public abstract void setOpType(@Nullable Integer opType);

  @Nullable
  public Integer getOpType() {
    return mOpType;
  }

  public abstract void setVipStatus(@Nullable Integer vipStatus);

  @Nullable
  public Integer getVipStatus() {
    return mVipStatus;
  }

  /**
   * root may be null; the inflated tree is added to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityAuthAdminKeyManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthAdminKeyManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthAdminKeyManageBinding>inflateInternal(inflater, R.layout.activity_auth_admin_key_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthAdminKeyManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, and uses the given component instead of the default
   * one.
   */
  @NonNull
  @Deprecated
  public static ActivityAuthAdminKeyManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthAdminKeyManageBinding>inflateInternal(inflater, R.layout.activity_auth_admin_key_manage, null, false, component);
  }

  /**
   * The result is cast to this type, so the view is expected to be the root of
   * activity_auth_admin_key_manage.
   */
  public static ActivityAuthAdminKeyManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthAdminKeyManageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAuthAdminKeyManageBinding)bind(component, view, R.layout.activity_auth_admin_key_manage);
  }
}
