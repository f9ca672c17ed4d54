/*
 * Describes the view layer of the activity_vip_function screen. It exposes typed references to
 * containers, three RecyclerViews, text fields and a back control, and it holds a
 * VipFunctionViewModel for layout expressions. Screens obtain it through the inflate overloads,
 * which inflate R.layout.activity_vip_function, or through bind on a root already inflated from
 * that layout. A concrete subclass passes every view into the protected constructor and implements
 * setViewModel. getViewModel only reads the mViewModel field that the subclass maintains.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;
import com.quavatec.android.client.customview.FontTextView;
import com.quavatec.android.client.vm.VipFunctionViewModel;

/**
 * Binding for activity_vip_function.
 */
public abstract class ActivityVipFunctionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottomBtn;

  @NonNull
  public final ConstraintLayout clVipStatus;

  /**
   * Back control built from the app's FontTextView class rather than a plain TextView.
   */
  @NonNull
  public final FontTextView ftvBack;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llOpenVipFunction;

  @NonNull
  public final LinearLayout llViewContent;

  /**
   * First of three RecyclerViews. This binding only exposes them; adapters and layout managers
   * must be set by the caller.
   */
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvLockCount;

  @NonNull
  public final RecyclerView rvYearCount;

  /**
   * Unlike the screens that include a ToolbarBinding, this toolbar is a plain ConstraintLayout, so
   * its children are not reachable through a nested binding.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvPayMethod;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitleStatus;

  @NonNull
  public final TextView tvToPay;

  @Bindable
  protected VipFunctionViewModel mViewModel;

  /**
   * Nineteen views are passed in the same order as the fields are declared. Each one is assigned
   * once, and the final modifier keeps it from being swapped later.
   */
  protected ActivityVipFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottomBtn,
      ConstraintLayout clVipStatus,
      FontTextView ftvBack,
      ImageView ivIcon,
      LinearLayout llInfo,
      LinearLayout llOpenVipFunction,
      LinearLayout llViewContent,
      RecyclerView rvContent,
      RecyclerView rvLockCount,
      RecyclerView rvYearCount,
      ConstraintLayout toolbar,
      TextView tvAmount,
      TextView tvFee,
      TextView tvPayMethod,
      TextView tvPeriod,
      TextView tvRecord,
      TextView tvStatus,
      TextView tvTitleStatus,
      TextView tvToPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottomBtn = clBottomBtn;
    this.clVipStatus = clVipStatus;
    this.ftvBack = ftvBack;
    this.ivIcon = ivIcon;
    this.llInfo = llInfo;
    this.llOpenVipFunction = llOpenVipFunction;
    this.llViewContent = llViewContent;
    this.rvContent = rvContent;
    this.rvLockCount = rvLockCount;
    this.rvYearCount = rvYearCount;
    this.toolbar = toolbar;
    this.tvAmount = tvAmount;
    this.tvFee = tvFee;
    this.tvPayMethod = tvPayMethod;
    this.tvPeriod = tvPeriod;
    this.tvRecord = tvRecord;
    this.tvStatus = tvStatus;
    this.tvTitleStatus = tvTitleStatus;
    this.tvToPay = tvToPay;
  }

  /**
   * Each concrete subclass decides how a new model is stored and whether it triggers a rebind. A
   * null argument is allowed by the annotation.
   */
  public abstract void setViewModel(@Nullable VipFunctionViewModel viewModel);

  @Nullable
  public VipFunctionViewModel getViewModel() {
    // Returns whatever the subclass last wrote to mViewModel; this is null while nothing has been
    // stored.
    return mViewModel;
  }

  @NonNull
  public static ActivityVipFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_vip_function under root. Whether the result is attached follows
    // the usual LayoutInflater meaning of attachToRoot.
    return ViewDataBinding.<ActivityVipFunctionBinding>inflateInternal(inflater, R.layout.activity_vip_function, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Variant with no parent: the view tree is detached and has no parent-supplied layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes root to null and attachToRoot to false before inflating.
    return ViewDataBinding.<ActivityVipFunctionBinding>inflateInternal(inflater, R.layout.activity_vip_function, null, false, component);
  }

  public static ActivityVipFunctionBinding bind(@NonNull View view) {
    // Wraps an existing root view instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipFunctionBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id and casts it to this type.
    return (ActivityVipFunctionBinding)bind(component, view, R.layout.activity_vip_function);
  }
}
