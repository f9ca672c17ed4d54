/*
 * Declares the abstract binding for the palm vein management screen. Its fields expose a search
 * bar, a paging list inside a swipe-refresh layout, and nested toolbar and bottom-button bindings.
 * A bindable PalmVeinManageViewModel supplies the data. The inflate and bind overloads all resolve
 * to R.layout.activity_palm_vein_manage, with DataBindingUtil.getDefaultComponent() used wherever
 * no component is passed. A subclass implements setViewModel to store the model and schedule a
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brirozo.rvmvvmlib.PagingRv;
import com.quavatec.android.client.R;
import com.quavatec.android.client.vm.PalmVeinManageViewModel;

public abstract class ActivityPalmVeinManageBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final EditText etSearch;

  /**
   * The nested binding of the included bottom-button layout. The concrete subclass forwards
   * invalidation, pending-binding checks, the lifecycle owner and execution to it.
   */
  @NonNull
  public final LayoutBottomButtonBinding layoutBottomBtn;

  @NonNull
  public final LinearLayout llContent;

  /**
   * The paging list whose items come from the view model's observable list on each binding pass.
   */
  @NonNull
  public final PagingRv rvContent;

  /**
   * The refresh container around the list; its refresh state is driven by the view model's loading
   * flag.
   */
  @NonNull
  public final SwipeRefreshLayout srFresh;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvCancel;

  /**
   * The source of the list items and the loading flag; it stays null until setViewModel runs.
   */
  @Bindable
  protected PalmVeinManageViewModel mViewModel;

  /**
   * _localFieldCount gives the number of observable slots the subclass tracks; the management
   * subclass passes three.
   */
  protected ActivityPalmVeinManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clSearch, EditText etSearch,
      LayoutBottomButtonBinding layoutBottomBtn, LinearLayout llContent, PagingRv rvContent,
      SwipeRefreshLayout srFresh, ToolbarBinding toolbar, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSearch = clSearch;
    this.etSearch = etSearch;
    this.layoutBottomBtn = layoutBottomBtn;
    this.llContent = llContent;
    this.rvContent = rvContent;
    this.srFresh = srFresh;
    this.toolbar = toolbar;
    this.tvCancel = tvCancel;
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind that reads its items and
   * loading state.
   */
  public abstract void setViewModel(@Nullable PalmVeinManageViewModel viewModel);

  @Nullable
  public PalmVeinManageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPalmVeinManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root, attaching only if attachToRoot is true, with the default binding
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityPalmVeinManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding returned is the one registered for this layout resource; the component may be
    // null.
    return ViewDataBinding.<ActivityPalmVeinManageBinding>inflateInternal(inflater, R.layout.activity_palm_vein_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPalmVeinManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityPalmVeinManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPalmVeinManageBinding>inflateInternal(inflater, R.layout.activity_palm_vein_manage, null, false, component);
  }

  public static ActivityPalmVeinManageBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_palm_vein_manage.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityPalmVeinManageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for views inflated from this layout, since the base bind selects the
    // binding class by layout id.
    return (ActivityPalmVeinManageBinding)bind(component, view, R.layout.activity_palm_vein_manage);
  }
}
