/*
 * Declares the abstract binding for the palm vein unlock-record screen: a paging list inside a
 * swipe-refresh layout, plus a nested toolbar binding. A bindable PalmVeinUnlockRecordViewModel is
 * the data source that a subclass stores through setViewModel. Each inflate and bind overload
 * resolves to R.layout.activity_palm_vein_unlock_record. Overloads without a component parameter
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brirozo.rvmvvmlib.PagingRv;
import com.quavatec.android.client.R;
import com.quavatec.android.client.vm.PalmVeinUnlockRecordViewModel;

public abstract class ActivityPalmVeinUnlockRecordBinding extends ViewDataBinding {

  /**
   * The paging list that shows the records.
   */
  @NonNull
  public final PagingRv rvContent;

  /**
   * The refresh container wrapped around the record list.
   */
  @NonNull
  public final SwipeRefreshLayout srFresh;

  /**
   * A nested binding for the toolbar sub-layout, exposing that layout's own views.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * The model the concrete binding reads on each pass; it stays null until setViewModel stores
   * one.
   */
  @Bindable
  protected PalmVeinUnlockRecordViewModel mViewModel;

  /**
   * Stores views that the subclass located; _localFieldCount is the number of observable slots the
   * subclass tracks.
   */
  protected ActivityPalmVeinUnlockRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PagingRv rvContent, SwipeRefreshLayout srFresh, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.srFresh = srFresh;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable PalmVeinUnlockRecordViewModel viewModel);

  @Nullable
  public PalmVeinUnlockRecordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPalmVeinUnlockRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root, attaching only when attachToRoot is true, with the default binding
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
  public static ActivityPalmVeinUnlockRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding registered for this layout resource; a null component is accepted.
    return ViewDataBinding.<ActivityPalmVeinUnlockRecordBinding>inflateInternal(inflater, R.layout.activity_palm_vein_unlock_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPalmVeinUnlockRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so parent layout params are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityPalmVeinUnlockRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPalmVeinUnlockRecordBinding>inflateInternal(inflater, R.layout.activity_palm_vein_unlock_record, null, false, component);
  }

  public static ActivityPalmVeinUnlockRecordBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_palm_vein_unlock_record.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityPalmVeinUnlockRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views from this layout, because the base bind chooses the binding
    // class by layout id.
    return (ActivityPalmVeinUnlockRecordBinding)bind(component, view, R.layout.activity_palm_vein_unlock_record);
  }
}
