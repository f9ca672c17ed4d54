/*
 * Abstract binding for fragment_icloop holding final references to an EditText, a LinearLayout, a
 * RelativeLayout and four TextViews, plus one bindable variable, an OnClickListener. Calling code
 * sets the listener through the abstract setter. The subclass stores it and schedules a rebind
 * that hands it to views, and the getter reads the stored value back. Static inflate and bind
 * factories build the concrete binding from R.layout.fragment_icloop, using DataBindingUtil's
 * default component when none is given.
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

/**
 * Binding for fragment_icloop.
 */
public abstract class FragmentIcloopBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtName;

  @NonNull
  public final LinearLayout llCyclicContent;

  @NonNull
  public final RelativeLayout rlCyclicRank;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvValidDay;

  @NonNull
  public final TextView tvValidTime;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Called only by subclasses with views from the mapped array; parameter order, not slot order,
   * decides each field.
   */
  protected FragmentIcloopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtName,
      LinearLayout llCyclicContent,
      RelativeLayout rlCyclicRank,
      TextView submit,
      TextView tvPeriod,
      TextView tvValidDay,
      TextView tvValidTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtName = edtName;
    this.llCyclicContent = llCyclicContent;
    this.rlCyclicRank = rlCyclicRank;
    this.submit = submit;
    this.tvPeriod = tvPeriod;
    this.tvValidDay = tvValidDay;
    this.tvValidTime = tvValidTime;
  }

  /**
   * Implementations store the listener and mark it dirty; it reaches the views only at the next
   * executeBindings.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns the last value set, possibly null, which may not yet be on the views while a rebind
    // is pending.
    return mOnClickListener;
  }

  @NonNull
  public static FragmentIcloopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree joins root; with false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIcloopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null; the layout id picks the binding.
    return ViewDataBinding.<FragmentIcloopBinding>inflateInternal(inflater, R.layout.fragment_icloop, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIcloopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIcloopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root.
    return ViewDataBinding.<FragmentIcloopBinding>inflateInternal(inflater, R.layout.fragment_icloop, null, false, component);
  }

  public static FragmentIcloopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIcloopBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_icloop tree; the cast assumes the found binding has
    // this type.
    return (FragmentIcloopBinding)bind(component, view, R.layout.fragment_icloop);
  }
}
