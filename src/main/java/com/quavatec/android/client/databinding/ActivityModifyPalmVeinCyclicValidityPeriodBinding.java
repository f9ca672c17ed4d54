/*
 * Declares typed fields for the ten bound views of the
 * activity_modify_palm_vein_cyclic_validity_period layout, plus static factories that create a
 * binding. The overloads without a component argument fetch DataBindingUtil's default and delegate
 * to the deprecated overloads. Those pass this layout id to a ViewDataBinding helper and cast the
 * returned object to this abstract type. A subclass constructor supplies the views, and the local
 * field count it passes tells the superclass how many observable fields are tracked.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavatec.android.client.R;

public abstract class ActivityModifyPalmVeinCyclicValidityPeriodBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlEndDate;

  @NonNull
  public final RelativeLayout rlEndTime;

  @NonNull
  public final RelativeLayout rlStartDate;

  @NonNull
  public final RelativeLayout rlStartTime;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Parameters are in alphabetical order of field name, from recyclerView to tvStartTime. A
   * subclass must pass its views in exactly this sequence, because each one is assigned to the
   * field in the same position.
   */
  protected ActivityModifyPalmVeinCyclicValidityPeriodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, RelativeLayout rlEndDate,
      RelativeLayout rlEndTime, RelativeLayout rlStartDate, RelativeLayout rlStartTime,
      TextView submit, TextView tvEndDate, TextView tvEndTime, TextView tvStartDate,
      TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.rlEndDate = rlEndDate;
    this.rlEndTime = rlEndTime;
    this.rlStartDate = rlStartDate;
    this.rlStartTime = rlStartTime;
    this.submit = submit;
    this.tvEndDate = tvEndDate;
    this.tvEndTime = tvEndTime;
    this.tvStartDate = tvStartDate;
    this.tvStartTime = tvStartTime;
  }

  @NonNull
  public static ActivityModifyPalmVeinCyclicValidityPeriodBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
    // Fills in the default binding component and defers to the deprecated overload that takes one
    // explicitly.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyPalmVeinCyclicValidityPeriodBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // inflateInternal inflates this layout, attaches it to parent only when attachToParent is
    // true, and returns the binding created for its root.
    return (ActivityModifyPalmVeinCyclicValidityPeriodBinding)ViewDataBinding.<ActivityModifyPalmVeinCyclicValidityPeriodBinding>inflateInternal(inflater, R.layout.activity_modify_palm_vein_cyclic_validity_period, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityModifyPalmVeinCyclicValidityPeriodBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyPalmVeinCyclicValidityPeriodBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the inflated root detached, so the caller must add it to a
    // hierarchy.
    return (ActivityModifyPalmVeinCyclicValidityPeriodBinding)ViewDataBinding.<ActivityModifyPalmVeinCyclicValidityPeriodBinding>inflateInternal(inflater, R.layout.activity_modify_palm_vein_cyclic_validity_period, null, false, component);
  }

  public static ActivityModifyPalmVeinCyclicValidityPeriodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModifyPalmVeinCyclicValidityPeriodBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Hands the view and this layout id to ViewDataBinding.bind, and the cast requires the binding
    // produced there to be of this type.
    return (ActivityModifyPalmVeinCyclicValidityPeriodBinding)bind(component, view, R.layout.activity_modify_palm_vein_cyclic_validity_period);
  }
}
