/*
 * Declares the abstract binding for the palm vein detail screen. Its public final fields hold the
 * layout's views, including a nested toolbar binding, and a bindable PalmVeinObj field holds the
 * record that fills them. Callers get an instance through the static inflate or bind overloads.
 * Each overload ends in ViewDataBinding.inflateInternal or the base bind with layout
 * R.layout.activity_palm_vein_detail. The non-deprecated overloads supply
 * DataBindingUtil.getDefaultComponent() as the component. A subclass implements setPalmVein to
 * store the record and schedule a rebind, and getPalmVein reads the stored value back.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;
import com.quavatec.android.client.model.PalmVeinObj;

public abstract class ActivityPalmVeinDetailBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clName;

  @NonNull
  public final ConstraintLayout clRecord;

  @NonNull
  public final ConstraintLayout clValidityPeriod;

  @NonNull
  public final LinearLayout llCyclicContent;

  /**
   * A separate binding object for the toolbar sub-layout, reached through its own fields rather
   * than as a plain view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAddTime;

  @NonNull
  public final TextView tvAdder;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleAddTime;

  @NonNull
  public final TextView tvTitleAdder;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvTitleNumber;

  @NonNull
  public final TextView tvTitleRecord;

  @NonNull
  public final TextView tvTitleValidityPeriod;

  @NonNull
  public final TextView tvValidDay;

  @NonNull
  public final TextView tvValidTime;

  /**
   * The record the concrete binding reads each time it refreshes the views; it stays null until
   * setPalmVein stores one.
   */
  @Bindable
  protected PalmVeinObj mPalmVein;

  /**
   * Stores views that the subclass has already located in the inflated tree. _localFieldCount
   * tells the base class how many observable fields the subclass watches; the detail subclass
   * passes zero.
   */
  protected ActivityPalmVeinDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clName, ConstraintLayout clRecord,
      ConstraintLayout clValidityPeriod, LinearLayout llCyclicContent, ToolbarBinding toolbar,
      TextView tvAddTime, TextView tvAdder, TextView tvDelete, TextView tvName, TextView tvNumber,
      TextView tvRecord, TextView tvTime, TextView tvTitleAddTime, TextView tvTitleAdder,
      TextView tvTitleName, TextView tvTitleNumber, TextView tvTitleRecord,
      TextView tvTitleValidityPeriod, TextView tvValidDay, TextView tvValidTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clName = clName;
    this.clRecord = clRecord;
    this.clValidityPeriod = clValidityPeriod;
    this.llCyclicContent = llCyclicContent;
    this.toolbar = toolbar;
    this.tvAddTime = tvAddTime;
    this.tvAdder = tvAdder;
    this.tvDelete = tvDelete;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvRecord = tvRecord;
    this.tvTime = tvTime;
    this.tvTitleAddTime = tvTitleAddTime;
    this.tvTitleAdder = tvTitleAdder;
    this.tvTitleName = tvTitleName;
    this.tvTitleNumber = tvTitleNumber;
    this.tvTitleRecord = tvTitleRecord;
    this.tvTitleValidityPeriod = tvTitleValidityPeriod;
    this.tvValidDay = tvValidDay;
    this.tvValidTime = tvValidTime;
  }

  /**
   * Implementations store the record in mPalmVein and schedule a rebind, so the views show its
   * values on the next binding pass.
   */
  public abstract void setPalmVein(@Nullable PalmVeinObj palmVein);

  @Nullable
  public PalmVeinObj getPalmVein() {
    return mPalmVein;
  }

  /**
   * Inflates the detail layout under root, attaching it only if attachToRoot is true, with the
   * app-wide default binding component.
   */
  @NonNull
  public static ActivityPalmVeinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityPalmVeinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding created for this layout resource; a null component is
    // accepted.
    return ViewDataBinding.<ActivityPalmVeinDetailBinding>inflateInternal(inflater, R.layout.activity_palm_vein_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPalmVeinDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so layout params that a parent would supply
    // are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityPalmVeinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPalmVeinDetailBinding>inflateInternal(inflater, R.layout.activity_palm_vein_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_palm_vein_detail instead of inflating a new one.
   */
  public static ActivityPalmVeinDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityPalmVeinDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from this layout, because the base bind picks the
    // binding class by layout id.
    return (ActivityPalmVeinDetailBinding)bind(component, view, R.layout.activity_palm_vein_detail);
  }
}
