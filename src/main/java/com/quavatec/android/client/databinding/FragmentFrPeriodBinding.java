/*
 * Binding type for the fragment_fr_period layout. It holds the views with IDs as fields, the
 * binding of an included layout_thread_fr layout, and one bindable click listener. Static inflate
 * and bind methods resolve to ViewDataBinding with the fragment_fr_period resource and cast the
 * result to this type. The concrete subclass fills the fields through the protected constructor.
 * It also implements setOnClickListener, whose value getOnClickListener returns.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

public abstract class FragmentFrPeriodBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtName;

  @NonNull
  public final TextView info;

  /**
   * Binding of the included layout, which is separate from this one and has its own fields and
   * binding passes.
   */
  @NonNull
  public final LayoutThreadFrBinding layoutThreadFr;

  @NonNull
  public final RelativeLayout rlEndTime;

  @NonNull
  public final RelativeLayout rlStartTime;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvThreadFr;

  @NonNull
  public final TextView tvTitleName;

  /**
   * Holds the last listener passed to setOnClickListener. It stays null until one is set, and the
   * subclass reads it when binding views.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Assigns each view and the included binding. The count of observed fields goes to the base
   * constructor with the component and root.
   */
  protected FragmentFrPeriodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtName, TextView info, LayoutThreadFrBinding layoutThreadFr,
      RelativeLayout rlEndTime, RelativeLayout rlStartTime, TextView submit, TextView tvEndTime,
      TextView tvStartTime, TextView tvThreadFr, TextView tvTitleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtName = edtName;
    this.info = info;
    this.layoutThreadFr = layoutThreadFr;
    this.rlEndTime = rlEndTime;
    this.rlStartTime = rlStartTime;
    this.submit = submit;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvThreadFr = tvThreadFr;
    this.tvTitleName = tvTitleName;
  }

  /**
   * Implementations must store the value in mOnClickListener for the getter to return it.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  /**
   * Returns the stored listener as is, or null if none was set.
   */
  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentFrPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFrPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_fr_period with its include, and the binding created for it is cast to this
    // type.
    return ViewDataBinding.<FragmentFrPeriodBinding>inflateInternal(inflater, R.layout.fragment_fr_period, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFrPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFrPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view tree comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentFrPeriodBinding>inflateInternal(inflater, R.layout.fragment_fr_period, null, false, component);
  }

  public static FragmentFrPeriodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFrPeriodBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_fr_period layout, because the resource is fixed and the
    // result is cast.
    return (FragmentFrPeriodBinding)bind(component, view, R.layout.fragment_fr_period);
  }
}
