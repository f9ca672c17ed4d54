/*
 * Declares typed, non-null handles to the views of the activity_cyclic_key_period layout: a
 * recycler, four date and time rows with their text views, and a submit button. It also provides
 * the static entry points that create a binding for that layout. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_cyclic_key_period. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityCyclicKeyPeriodBinding extends ViewDataBinding {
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
   * A subclass locates the views first and passes them in here; the base constructor receives the
   * local field count.
   */
  protected ActivityCyclicKeyPeriodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, RelativeLayout rlEndDate, RelativeLayout rlEndTime,
      RelativeLayout rlStartDate, RelativeLayout rlStartTime, TextView submit, TextView tvEndDate,
      TextView tvEndTime, TextView tvStartDate, TextView tvStartTime) {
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

  /**
   * attachToRoot is passed through, so with true the inflated layout is added under root.
   */
  @NonNull
  public static ActivityCyclicKeyPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCyclicKeyPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCyclicKeyPeriodBinding>inflateInternal(inflater, R.layout.activity_cyclic_key_period, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the result.
   */
  @NonNull
  public static ActivityCyclicKeyPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCyclicKeyPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCyclicKeyPeriodBinding>inflateInternal(inflater, R.layout.activity_cyclic_key_period, null, false, component);
  }

  /**
   * view must come from activity_cyclic_key_period, because the result of the base bind is cast to
   * this type.
   */
  public static ActivityCyclicKeyPeriodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCyclicKeyPeriodBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCyclicKeyPeriodBinding)bind(component, view, R.layout.activity_cyclic_key_period);
  }
}
