/*
 * Binding type for the fragment_fr_cyclic layout. It holds the views with IDs, the binding of an
 * included layout_thread_fr layout, and one bindable click listener. Static inflate and bind
 * methods resolve to ViewDataBinding with the fragment_fr_cyclic resource. The concrete subclass
 * fills the fields through the protected constructor. It also implements setOnClickListener, which
 * stores the listener and schedules a pass that puts it on the layout's clickable views.
 * getOnClickListener returns whatever was last stored.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

public abstract class FragmentFrCyclicBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtName;

  /**
   * Binding of the included layout. It is its own binding, so rebinding and lifecycle changes must
   * be passed on to it.
   */
  @NonNull
  public final LayoutThreadFrBinding layoutThreadFr;

  @NonNull
  public final LinearLayout llCyclic;

  @NonNull
  public final LinearLayout llCyclicContent;

  @NonNull
  public final RelativeLayout rlCyclicRank;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvThreadFr;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvValidDay;

  @NonNull
  public final TextView tvValidTime;

  /**
   * Written by the subclass's setter and read during each binding pass. It is null until a
   * listener is set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Stores the views and the included binding. _localFieldCount tells the base class how many
   * observed fields the subclass tracks.
   */
  protected FragmentFrCyclicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtName, LayoutThreadFrBinding layoutThreadFr, LinearLayout llCyclic,
      LinearLayout llCyclicContent, RelativeLayout rlCyclicRank, TextView submit,
      TextView tvPeriod, TextView tvThreadFr, TextView tvTitleName, TextView tvValidDay,
      TextView tvValidTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtName = edtName;
    this.layoutThreadFr = layoutThreadFr;
    this.llCyclic = llCyclic;
    this.llCyclicContent = llCyclicContent;
    this.rlCyclicRank = rlCyclicRank;
    this.submit = submit;
    this.tvPeriod = tvPeriod;
    this.tvThreadFr = tvThreadFr;
    this.tvTitleName = tvTitleName;
    this.tvValidDay = tvValidDay;
    this.tvValidTime = tvValidTime;
  }

  /**
   * Implementations store the listener, mark it dirty and request a rebind, so the listener
   * reaches the views on the next pass.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * With attachToRoot false, root supplies only layout parameters.
   */
  @NonNull
  public static FragmentFrCyclicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFrCyclicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_fr_cyclic, and its included layout with it, and casts the binding to this
    // type.
    return ViewDataBinding.<FragmentFrCyclicBinding>inflateInternal(inflater, R.layout.fragment_fr_cyclic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFrCyclicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFrCyclicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned tree is detached.
    return ViewDataBinding.<FragmentFrCyclicBinding>inflateInternal(inflater, R.layout.fragment_fr_cyclic, null, false, component);
  }

  public static FragmentFrCyclicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFrCyclicBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of fragment_fr_cyclic, because the result is cast to this type.
    return (FragmentFrCyclicBinding)bind(component, view, R.layout.fragment_fr_cyclic);
  }
}
