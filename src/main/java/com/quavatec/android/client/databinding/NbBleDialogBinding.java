/*
 * Holds the views of the nb_ble_dialog layout and offers the static ways to obtain them: inflate a
 * fresh copy, or bind a view that is already inflated. Each overload without a component passes
 * DataBindingUtil's default component on to the overload that takes one. That overload hands the
 * layout id to ViewDataBinding. The class is abstract, so a subclass supplies the five views
 * through the constructor, and the fields never change afterwards.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;
import com.quavatec.android.client.customview.FontTextView;

/**
 * Binding for nb_ble_dialog.
 */
public abstract class NbBleDialogBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView ftvCancel;

  @NonNull
  public final LinearLayout llBle;

  @NonNull
  public final LinearLayout llNb;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvTitle;

  protected NbBleDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView ftvCancel,
      LinearLayout llBle,
      LinearLayout llNb,
      FrameLayout rootView,
      TextView tvTitle) {
    // _localFieldCount is the number of observable fields the subclass watches. The library sizes
    // its listener table by it.
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvCancel = ftvCancel;
    this.llBle = llBle;
    this.llNb = llNb;
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static NbBleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only lends layout params to the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NbBleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Only this overload and its sibling without a parent reach inflateInternal. The others route
    // here.
    return ViewDataBinding.<NbBleDialogBinding>inflateInternal(inflater, R.layout.nb_ble_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static NbBleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NbBleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view gets no layout params from a container and is not attached.
    return ViewDataBinding.<NbBleDialogBinding>inflateInternal(inflater, R.layout.nb_ble_dialog, null, false, component);
  }

  public static NbBleDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NbBleDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated nb_ble_dialog, because the binding is chosen by that
    // layout id.
    return (NbBleDialogBinding)bind(component, view, R.layout.nb_ble_dialog);
  }
}
