/*
 * Gives typed access to the views of the lock and unlock switching layout. Fourteen final fields
 * hold left and right pairs of icons, labels and open titles, two divider views, a spacer and a
 * submit text. The layout has no bindable variable, so this class only saves callers from looking
 * views up by id. The inflate and bind methods all end at the same layout resource, and the short
 * forms supply the library's default component.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;
import com.quavatec.android.client.customview.FontTextView;

public abstract class ActivitySwitchLockAndUnlockBinding extends ViewDataBinding {
  /**
   * The left and right halves mirror each other, so every left field has a matching right field of
   * the same type.
   */
  @NonNull
  public final FontTextView ftvLeftOpen;

  @NonNull
  public final FontTextView ftvRightOpen;

  @NonNull
  public final ImageView ivLeftInner;

  @NonNull
  public final ImageView ivLeftOuter;

  @NonNull
  public final ImageView ivRightInner;

  @NonNull
  public final ImageView ivRightOuter;

  /**
   * line, line2 and space are plain View references, so only View methods apply to them without a
   * cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final View space;

  /**
   * A TextView, so click handling and text both come from TextView and View.
   */
  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView tvLeftOuter;

  @NonNull
  public final TextView tvRightOuter;

  @NonNull
  public final TextView tvTitleLeftOpen;

  @NonNull
  public final TextView tvTitleRightOpen;

  /**
   * The subclass must pass the views in this exact parameter order; a swap of two views of the
   * same type would still compile but would point each field at the wrong view.
   */
  protected ActivitySwitchLockAndUnlockBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FontTextView ftvLeftOpen, FontTextView ftvRightOpen, ImageView ivLeftInner,
      ImageView ivLeftOuter, ImageView ivRightInner, ImageView ivRightOuter, View line, View line2,
      View space, TextView submit, TextView tvLeftOuter, TextView tvRightOuter, TextView tvTitleLeftOpen,
      TextView tvTitleRightOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvLeftOpen = ftvLeftOpen;
    this.ftvRightOpen = ftvRightOpen;
    this.ivLeftInner = ivLeftInner;
    this.ivLeftOuter = ivLeftOuter;
    this.ivRightInner = ivRightInner;
    this.ivRightOuter = ivRightOuter;
    this.line = line;
    this.line2 = line2;
    this.space = space;
    this.submit = submit;
    this.tvLeftOuter = tvLeftOuter;
    this.tvRightOuter = tvRightOuter;
    this.tvTitleLeftOpen = tvTitleLeftOpen;
    this.tvTitleRightOpen = tvTitleRightOpen;
  }

  @NonNull
  public static ActivitySwitchLockAndUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivitySwitchLockAndUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and binds the new view; with attachToRoot false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivitySwitchLockAndUnlockBinding>inflateInternal(inflater, R.layout.activity_switch_lock_and_unlock, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySwitchLockAndUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivitySwitchLockAndUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is detached and has no container layout parameters.
    return ViewDataBinding.<ActivitySwitchLockAndUnlockBinding>inflateInternal(inflater, R.layout.activity_switch_lock_and_unlock, null, false, component);
  }

  @NonNull
  public static ActivitySwitchLockAndUnlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ActivitySwitchLockAndUnlockBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of this layout.
    return (ActivitySwitchLockAndUnlockBinding)bind(component, view, R.layout.activity_switch_lock_and_unlock);
  }
}
