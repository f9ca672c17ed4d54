/*
 * Declares the view holder for the unlocking direction screen, exposing fifteen views of layout
 * activity_set_unlocking_direction as final fields. Their names split them into a left set and a
 * right set of titles, icons, images and labels, plus two divider lines, a spacer and the submit
 * and skip texts. It declares no bindable values, so callers only read these views and set content
 * or listeners on them directly. Instances come from the inflate overloads or from bind on an
 * existing view, and every path resolves through the data binding library with this layout id.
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

public abstract class ActivitySetUnlockingDirectionBinding extends ViewDataBinding {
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
   * line, line2 and space are typed as plain View, so the subclass's cast accepts any view class
   * for them.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final View space;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView tvLeftOuter;

  @NonNull
  public final TextView tvRightOuter;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTitleLeftOpen;

  @NonNull
  public final TextView tvTitleRightOpen;

  /**
   * Stores the views the subclass has located, in the parameter order given. _localFieldCount goes
   * to the base class.
   */
  protected ActivitySetUnlockingDirectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FontTextView ftvLeftOpen, FontTextView ftvRightOpen,
      ImageView ivLeftInner, ImageView ivLeftOuter, ImageView ivRightInner, ImageView ivRightOuter,
      View line, View line2, View space, TextView submit, TextView tvLeftOuter,
      TextView tvRightOuter, TextView tvSkip, TextView tvTitleLeftOpen,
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
    this.tvSkip = tvSkip;
    this.tvTitleLeftOpen = tvTitleLeftOpen;
    this.tvTitleRightOpen = tvTitleRightOpen;
  }

  /**
   * Uses the default binding component; root supplies layout parameters and attachToRoot decides
   * whether the view is added to it.
   */
  @NonNull
  public static ActivitySetUnlockingDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetUnlockingDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetUnlockingDirectionBinding>inflateInternal(inflater, R.layout.activity_set_unlocking_direction, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and detached, so the caller places the returned root view.
   */
  @NonNull
  public static ActivitySetUnlockingDirectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetUnlockingDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySetUnlockingDirectionBinding>inflateInternal(inflater, R.layout.activity_set_unlocking_direction, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout. A view whose binding is of another class makes
   * the cast below throw.
   */
  public static ActivitySetUnlockingDirectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetUnlockingDirectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySetUnlockingDirectionBinding)bind(component, view, R.layout.activity_set_unlocking_direction);
  }
}
