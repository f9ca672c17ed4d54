/*
 * Abstract binding for the activity_modify_cyclic_fr_period layout. It holds a list, four
 * RelativeLayout rows for the start and end date and time, four EditText fields showing those
 * values, a submit text view and a toolbar binding. A concrete subclass maps the views and passes
 * them through the protected constructor, in the order of its parameter list. The static inflate
 * overloads inflate the layout resource and bind it. The bind overloads wrap an existing view. The
 * forms without a component use DataBindingUtil's default component.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

/**
 * Binding for activity_modify_cyclic_fr_period.
 */
public abstract class ActivityModifyCyclicFrPeriodBinding extends ViewDataBinding {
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

  /**
   * Binding for the toolbar view; the subclass passes null when that id was not mapped.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final EditText tvEndDate;

  @NonNull
  public final EditText tvEndTime;

  @NonNull
  public final EditText tvStartDate;

  @NonNull
  public final EditText tvStartTime;

  /**
   * Parameters are in field order: the four RelativeLayout rows come before submit, although the
   * subclass numbers them as slots 8 to 11 after the others.
   */
  protected ActivityModifyCyclicFrPeriodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      RelativeLayout rlEndDate,
      RelativeLayout rlEndTime,
      RelativeLayout rlStartDate,
      RelativeLayout rlStartTime,
      TextView submit,
      ToolbarBinding toolbar,
      EditText tvEndDate,
      EditText tvEndTime,
      EditText tvStartDate,
      EditText tvStartTime) {
    // The base records the component, the root and the observed-field count before the view fields
    // are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.rlEndDate = rlEndDate;
    this.rlEndTime = rlEndTime;
    this.rlStartDate = rlStartDate;
    this.rlStartTime = rlStartTime;
    this.submit = submit;
    this.toolbar = toolbar;
    this.tvEndDate = tvEndDate;
    this.tvEndTime = tvEndTime;
    this.tvStartDate = tvStartDate;
    this.tvStartTime = tvStartTime;
  }

  @NonNull
  public static ActivityModifyCyclicFrPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form of the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyCyclicFrPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned root stays
    // detached.
    return ViewDataBinding.<ActivityModifyCyclicFrPeriodBinding>inflateInternal(inflater, R.layout.activity_modify_cyclic_fr_period, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityModifyCyclicFrPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attaching, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyCyclicFrPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root without parent layout params.
    return ViewDataBinding.<ActivityModifyCyclicFrPeriodBinding>inflateInternal(inflater, R.layout.activity_modify_cyclic_fr_period, null, false, component);
  }

  public static ActivityModifyCyclicFrPeriodBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModifyCyclicFrPeriodBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding to build for the view before it is cast to this type.
    return (ActivityModifyCyclicFrPeriodBinding)bind(component, view, R.layout.activity_modify_cyclic_fr_period);
  }
}
