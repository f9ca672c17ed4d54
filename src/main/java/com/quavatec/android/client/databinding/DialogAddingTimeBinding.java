/*
 * Abstract data-binding base for the dialog_adding_time layout. It exposes the LinearLayout root,
 * a RecyclerView and three TextViews as public final fields that a subclass supplies through the
 * constructor. The static inflate and bind overloads all route to ViewDataBinding. They use either
 * an explicit component or the process-wide default from DataBindingUtil, and ViewDataBinding
 * returns the concrete binding for this layout. No bindable variables are declared here.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavatec.android.client.R;

public abstract class DialogAddingTimeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvLockCode;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitleLockCode;

  /**
   * _localFieldCount is the number of observable slots the subclass will track, and it is
   * forwarded unchanged to ViewDataBinding.
   */
  protected DialogAddingTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootView, RecyclerView rvContent, TextView tvLockCode, TextView tvSubmit,
      TextView tvTitleLockCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.tvLockCode = tvLockCode;
    this.tvSubmit = tvSubmit;
    this.tvTitleLockCode = tvTitleLockCode;
  }

  @NonNull
  public static DialogAddingTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default DataBindingComponent was set globally, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddingTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_adding_time and returns the binding mapped to that
    // layout id.
    return ViewDataBinding.<DialogAddingTimeBinding>inflateInternal(inflater, R.layout.dialog_adding_time, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddingTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller places the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddingTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach give a detached view whose layout params are not tied to a
    // container.
    return ViewDataBinding.<DialogAddingTimeBinding>inflateInternal(inflater, R.layout.dialog_adding_time, null, false, component);
  }

  public static DialogAddingTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddingTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's bind with this layout's id. The cast holds only if view is
    // the root of a dialog_adding_time hierarchy.
    return (DialogAddingTimeBinding)bind(component, view, R.layout.dialog_adding_time);
  }
}
