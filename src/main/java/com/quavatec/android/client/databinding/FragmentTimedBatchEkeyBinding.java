/*
 * Holds typed references to the views of the fragment_timed_batch_ekey layout: a checkbox, rows
 * for the end date, lock, receiver and start date, their label texts, and a submit text. The
 * inflate overloads create the tree from that layout, and bind wraps one that already exists. All
 * of them pass the same layout id to ViewDataBinding. A concrete subclass locates the views and
 * sets the final fields once through the constructor.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

/**
 * Binding for fragment_timed_batch_ekey.
 */
public abstract class FragmentTimedBatchEkeyBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbRemoteUnlock;

  @NonNull
  public final ConstraintLayout clEndDate;

  @NonNull
  public final ConstraintLayout clLock;

  @NonNull
  public final ConstraintLayout clReceiver;

  @NonNull
  public final ConstraintLayout clStartDate;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvLockCount;

  @NonNull
  public final TextView tvReceiverCount;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The parameters arrive in the same alphabetical order as the fields. Each one is stored after
   * ViewDataBinding has received the component, root and local field count.
   */
  protected FragmentTimedBatchEkeyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbRemoteUnlock,
      ConstraintLayout clEndDate,
      ConstraintLayout clLock,
      ConstraintLayout clReceiver,
      ConstraintLayout clStartDate,
      TextView tvEndDate,
      TextView tvLockCount,
      TextView tvReceiverCount,
      TextView tvStartDate,
      TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbRemoteUnlock = cbRemoteUnlock;
    this.clEndDate = clEndDate;
    this.clLock = clLock;
    this.clReceiver = clReceiver;
    this.clStartDate = clStartDate;
    this.tvEndDate = tvEndDate;
    this.tvLockCount = tvLockCount;
    this.tvReceiverCount = tvReceiverCount;
    this.tvStartDate = tvStartDate;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static FragmentTimedBatchEkeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil and defers to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTimedBatchEkeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_timed_batch_ekey. A non-null root provides layout parameters, and
    // attachToRoot controls whether the tree joins it.
    return ViewDataBinding.<FragmentTimedBatchEkeyBinding>inflateInternal(inflater, R.layout.fragment_timed_batch_ekey, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTimedBatchEkeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTimedBatchEkeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the tree is returned on its own, for the caller to
    // attach.
    return ViewDataBinding.<FragmentTimedBatchEkeyBinding>inflateInternal(inflater, R.layout.fragment_timed_batch_ekey, null, false, component);
  }

  public static FragmentTimedBatchEkeyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTimedBatchEkeyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding ViewDataBinding returns for this layout id; the view should come from
    // fragment_timed_batch_ekey.
    return (FragmentTimedBatchEkeyBinding)bind(component, view, R.layout.fragment_timed_batch_ekey);
  }
}
