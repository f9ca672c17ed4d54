/*
 * Declares the repair-info layout's two bindable values, a repair item and an ImageEditViewModel,
 * along with its rvList RecyclerView. It also provides static inflate and bind factories for
 * R.layout.activity_repair_info. The setters are abstract, so a concrete binding decides how
 * values are stored and whether rebinding is scheduled. The getters return the stored fields,
 * which are null until set.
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
import com.quavatec.android.client.model.RepairObj;
import com.quavatec.android.client.vm.ImageEditViewModel;

public abstract class ActivityRepairInfoBinding extends ViewDataBinding {

  /**
   * The repair item set through setRepair; getRepair returns it unchanged.
   */
  @Bindable
  protected RepairObj.ListBean mRepair;

  /**
   * The view model bound alongside the repair; it stays null until setViewModel runs.
   */
  @Bindable
  protected ImageEditViewModel mViewModel;

  /**
   * Supplied by the subclass constructor from the inflated layout.
   */
  @NonNull
  public final RecyclerView rvList;

  /**
   * _localFieldCount tells the base class how many observable fields the concrete binding tracks.
   */
  protected ActivityRepairInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  /**
   * Concrete subclasses decide whether setting the repair marks dirty bits and requests a rebind.
   */
  public abstract void setRepair(@Nullable RepairObj.ListBean repair);

  @Nullable
  public RepairObj.ListBean getRepair() {
    return mRepair;
  }

  public abstract void setViewModel(@Nullable ImageEditViewModel viewModel);

  @Nullable
  public ImageEditViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRepairInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRepairInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ActivityRepairInfoBinding>inflateInternal(inflater, R.layout.activity_repair_info, null, false, component);
  }

  @NonNull
  public static ActivityRepairInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRepairInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the root is added to parent during inflation.
    return ViewDataBinding.<ActivityRepairInfoBinding>inflateInternal(inflater, R.layout.activity_repair_info, parent, attachToParent, component);
  }

  public static ActivityRepairInfoBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component; the deprecated overload then binds by layout id
    // and casts the result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRepairInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRepairInfoBinding)bind(component, view, R.layout.activity_repair_info);
  }
}
