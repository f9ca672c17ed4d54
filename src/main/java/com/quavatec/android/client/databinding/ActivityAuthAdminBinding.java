/*
 * Declares the view handles, an included toolbar binding and the bindable AuthAdminViewModel for
 * the activity_auth_admin layout, along with static factories. inflate builds a new tree from the
 * layout, and bind wraps an existing one. The short overloads forward DataBindingUtil's default
 * component. The subclass implements setViewModel to feed the view model's list into rvContent.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brirozo.rvmvvmlib.PagingRv;
import com.quavatec.android.client.R;
import com.quavatec.android.client.customview.FontTextView;
import com.quavatec.android.client.vm.AuthAdminViewModel;

/**
 * Abstract so the subclass decides how the view model is observed and rebound.
 */
public abstract class ActivityAuthAdminBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvAction;

  @NonNull
  public final FontTextView ftvIcon;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final PagingRv rvContent;

  @NonNull
  public final SwipeRefreshLayout srFresh;

  /**
   * Nullable because the subclass binds the toolbar include only when its view is present in the
   * tree.
   */
  @Nullable
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAction;

  /**
   * Backing field for the view model; the subclass setter sets it and getViewModel returns it as
   * is.
   */
  @Bindable
  protected AuthAdminViewModel mViewModel;

  /**
   * Stores each view once in a final field; toolbar may arrive as null.
   */
  protected ActivityAuthAdminBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvAction, FontTextView ftvIcon, LinearLayout llContent, PagingRv rvContent,
      SwipeRefreshLayout srFresh, ToolbarBinding toolbar, TextView tvAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvAction = cvAction;
    this.ftvIcon = ftvIcon;
    this.llContent = llContent;
    this.rvContent = rvContent;
    this.srFresh = srFresh;
    this.toolbar = toolbar;
    this.tvAction = tvAction;
  }

  public abstract void setViewModel(@Nullable AuthAdminViewModel viewModel);

  @Nullable
  public AuthAdminViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAuthAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every factory uses the same layout id, so each returns a binding over activity_auth_admin.
    return ViewDataBinding.<ActivityAuthAdminBinding>inflateInternal(inflater, R.layout.activity_auth_admin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach, so the caller adds the returned root to a hierarchy.
    return ViewDataBinding.<ActivityAuthAdminBinding>inflateInternal(inflater, R.layout.activity_auth_admin, null, false, component);
  }

  public static ActivityAuthAdminBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthAdminBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base lookup build this binding type for the given view.
    return (ActivityAuthAdminBinding)bind(component, view, R.layout.activity_auth_admin);
  }
}
