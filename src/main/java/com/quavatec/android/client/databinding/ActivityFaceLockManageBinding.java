/*
 * Holds typed references to the views of the activity_face_lock_manage layout plus a slot for its
 * FaceLockManageViewModel, and offers static factories that inflate that layout or attach to an
 * existing view hierarchy. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_face_lock_manage and casts the result to this type. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). Subclasses fill the final view fields once
 * through the constructor and implement setViewModel, which is where changing the model triggers a
 * rebind.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brirozo.rvmvvmlib.PagingRv;
import com.quavatec.android.client.R;
import com.quavatec.android.client.customview.FontTextView;
import com.quavatec.android.client.vm.FaceLockManageViewModel;

public abstract class ActivityFaceLockManageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final CardView cvAction;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FontTextView ftvIcon;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final PagingRv rvContent;

  @NonNull
  public final SwipeRefreshLayout srFresh;

  /**
   * A binding for the included toolbar layout rather than a View; its views are reached through
   * this object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvCancel;

  @Bindable
  protected FaceLockManageViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields a subclass will register
   * listeners on.
   */
  protected ActivityFaceLockManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSearch, CardView cvAction, EditText etSearch, FontTextView ftvIcon,
      LinearLayout llContent, PagingRv rvContent, SwipeRefreshLayout srFresh, ToolbarBinding toolbar,
      TextView tvAction, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSearch = clSearch;
    this.cvAction = cvAction;
    this.etSearch = etSearch;
    this.ftvIcon = ftvIcon;
    this.llContent = llContent;
    this.rvContent = rvContent;
    this.srFresh = srFresh;
    this.toolbar = toolbar;
    this.tvAction = tvAction;
    this.tvCancel = tvCancel;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind; assigning mViewModel
   * directly would skip the view refresh.
   */
  public abstract void setViewModel(@Nullable FaceLockManageViewModel viewModel);

  @Nullable
  public FaceLockManageViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityFaceLockManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaceLockManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFaceLockManageBinding>inflateInternal(inflater, R.layout.activity_face_lock_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFaceLockManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaceLockManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityFaceLockManageBinding>inflateInternal(inflater, R.layout.activity_face_lock_manage, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_face_lock_manage layout, since the result is
   * cast to this type.
   */
  public static ActivityFaceLockManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaceLockManageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFaceLockManageBinding)bind(component, view, R.layout.activity_face_lock_manage);
  }
}
