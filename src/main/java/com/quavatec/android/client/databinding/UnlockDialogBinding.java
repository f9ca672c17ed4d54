/*
 * Holds the six views of the unlock_dialog layout as public final fields for callers to fill.
 * These are a ConstraintLayout root, a background image, a close view, an info text, a lock name
 * text and a time text. There are no bindable variables. Each static inflate or bind overload ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.unlock_dialog, and uses the default
 * binding component unless one is supplied.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;
import com.quavatec.android.client.customview.FontTextView;

public abstract class UnlockDialogBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView ftvClose;

  @NonNull
  public final TextView info;

  @NonNull
  public final ImageView ivBgUnlock;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvLockName;

  /**
   * The view arguments are stored as given. The subclass supplies them from its bindings array in
   * this parameter order.
   */
  protected UnlockDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView ftvClose, TextView info, ImageView ivBgUnlock, ConstraintLayout rootView,
      TextView time, TextView tvLockName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvClose = ftvClose;
    this.info = info;
    this.ivBgUnlock = ivBgUnlock;
    this.rootView = rootView;
    this.time = time;
    this.tvLockName = tvLockName;
  }

  @NonNull
  public static UnlockDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnlockDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UnlockDialogBinding>inflateInternal(inflater, R.layout.unlock_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static UnlockDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnlockDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the root comes back detached.
    return ViewDataBinding.<UnlockDialogBinding>inflateInternal(inflater, R.layout.unlock_dialog, null, false, component);
  }

  @NonNull
  public static UnlockDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnlockDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an unlock_dialog layout.
    return (UnlockDialogBinding)bind(component, view, R.layout.unlock_dialog);
  }
}
