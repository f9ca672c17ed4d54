/*
 * Gives typed access to the staff list layout: a public RecyclerView and a bindable
 * StaffListViewModel. The four inflate overloads and two bind overloads each end at the same
 * layout resource, and the short forms supply the library's default component. The subclass
 * implements setViewModel and feeds the view model's list into the RecyclerView, while
 * getViewModel just returns the stored reference.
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
import androidx.recyclerview.widget.RecyclerView;

import com.quavatec.android.client.R;
import com.quavatec.android.client.vm.StaffListViewModel;

public abstract class ActivityStaffBinding extends ViewDataBinding {
  /**
   * Set once by the subclass constructor from the mapped views, and used by the binding pass as
   * the target for the staff items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Protected so that the subclass setter can store it; null is accepted and leaves the list with
   * no items source.
   */
  @Bindable
  protected StaffListViewModel mViewModel;

  /**
   * The subclass passes a local field count of 1, reserving one slot for observing the view
   * model's items list.
   */
  protected ActivityStaffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable StaffListViewModel viewModel);

  @Nullable
  public StaffListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so that callers can ignore components.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step; with attachToRoot false the view is returned unattached and
    // root only shapes its layout parameters.
    return ViewDataBinding.<ActivityStaffBinding>inflateInternal(inflater, R.layout.activity_staff, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStaffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root, the inflated view has no parent layout parameters until the caller adds it
    // somewhere.
    return ViewDataBinding.<ActivityStaffBinding>inflateInternal(inflater, R.layout.activity_staff, null, false, component);
  }

  @NonNull
  public static ActivityStaffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ActivityStaffBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root, or the binding found for it will not be of this type
    // and the cast fails.
    return (ActivityStaffBinding)bind(component, view, R.layout.activity_staff);
  }
}
