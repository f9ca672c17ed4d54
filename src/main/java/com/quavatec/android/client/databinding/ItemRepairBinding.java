/*
 * Abstract binding for item_repair that exposes the tvStatus TextView and holds one bindable
 * RepairObj.ListBean named repair. setRepair is abstract so a subclass decides what the views
 * show, while getRepair returns the stored field. Static inflate and bind methods build or attach
 * the binding, each short overload forwarding the default component to its fuller sibling.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;
import com.quavatec.android.client.model.RepairObj;

/**
 * Binding for item_repair.
 */
public abstract class ItemRepairBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvStatus;

  /**
   * Null until setRepair runs; the subclass setter writes it and getRepair reads it back.
   */
  @Bindable
  protected RepairObj.ListBean mRepair;

  protected ItemRepairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvStatus = tvStatus;
  }

  public abstract void setRepair(@Nullable RepairObj.ListBean repair);

  @Nullable
  public RepairObj.ListBean getRepair() {
    return mRepair;
  }

  @NonNull
  public static ItemRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When a root is given, it supplies the layout params even if attachToRoot is false.
    return ViewDataBinding.<ItemRepairBinding>inflateInternal(inflater, R.layout.item_repair, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRepairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRepairBinding>inflateInternal(inflater, R.layout.item_repair, null, false, component);
  }

  public static ItemRepairBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRepairBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here picks which binding class is built, so the view must come from
    // item_repair for the cast to hold.
    return (ItemRepairBinding)bind(component, view, R.layout.item_repair);
  }
}
