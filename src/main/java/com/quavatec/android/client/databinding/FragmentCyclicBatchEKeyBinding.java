/*
 * Declares typed references to the eleven views of the fragment_cyclic_batch_e_key layout, with no
 * bindable variable: a checkbox, three ConstraintLayout rows, a LinearLayout and six text views.
 * Static inflate and bind factories create the binding or wrap an existing view tree. The
 * overloads without a component add the default component and call the deprecated overloads, which
 * pass this layout's id to ViewDataBinding. The host reads these fields to fill in counts and
 * handle clicks itself.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

/**
 * Binding for fragment_cyclic_batch_e_key.
 */
public abstract class FragmentCyclicBatchEKeyBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once by the constructor from the subclass's mapped array.
   */
  @NonNull
  public final CheckBox cbRemoteUnlock;

  @NonNull
  public final ConstraintLayout clLock;

  @NonNull
  public final ConstraintLayout clReceiver;

  @NonNull
  public final ConstraintLayout clValidity;

  @NonNull
  public final LinearLayout llCyclicContent;

  @NonNull
  public final TextView tvLockCount;

  @NonNull
  public final TextView tvReceiverCount;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvValidDay;

  @NonNull
  public final TextView tvValidTime;

  @NonNull
  public final TextView tvValidity;

  /**
   * The parameters are ordered by field name, and the subclass matches them to slot numbers;
   * _localFieldCount goes straight to the base class.
   */
  protected FragmentCyclicBatchEKeyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbRemoteUnlock,
      ConstraintLayout clLock,
      ConstraintLayout clReceiver,
      ConstraintLayout clValidity,
      LinearLayout llCyclicContent,
      TextView tvLockCount,
      TextView tvReceiverCount,
      TextView tvSubmit,
      TextView tvValidDay,
      TextView tvValidTime,
      TextView tvValidity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbRemoteUnlock = cbRemoteUnlock;
    this.clLock = clLock;
    this.clReceiver = clReceiver;
    this.clValidity = clValidity;
    this.llCyclicContent = llCyclicContent;
    this.tvLockCount = tvLockCount;
    this.tvReceiverCount = tvReceiverCount;
    this.tvSubmit = tvSubmit;
    this.tvValidDay = tvValidDay;
    this.tvValidTime = tvValidTime;
    this.tvValidity = tvValidity;
  }

  @NonNull
  public static FragmentCyclicBatchEKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component. A null root means nothing is attached, even when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCyclicBatchEKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed as is to inflateInternal along with the layout id.
    return ViewDataBinding.<FragmentCyclicBatchEKeyBinding>inflateInternal(inflater, R.layout.fragment_cyclic_batch_e_key, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCyclicBatchEKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCyclicBatchEKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the root view to its
    // container.
    return ViewDataBinding.<FragmentCyclicBatchEKeyBinding>inflateInternal(inflater, R.layout.fragment_cyclic_batch_e_key, null, false, component);
  }

  public static FragmentCyclicBatchEKeyBinding bind(@NonNull View view) {
    // Builds the binding over a view tree that has already been inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCyclicBatchEKeyBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from fragment_cyclic_batch_e_key yields this type.
    return (FragmentCyclicBatchEKeyBinding)bind(component, view, R.layout.fragment_cyclic_batch_e_key);
  }
}
