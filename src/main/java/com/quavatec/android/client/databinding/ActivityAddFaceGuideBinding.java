/*
 * Exposes the views of the add-face guide layout as final fields and offers static ways to create
 * or attach a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_add_face_guide, and every bind overload ends in the library's bind for that
 * layout. The concrete subclass then fills all six fields through the protected constructor.
 * Overloads without a component argument delegate with DataBindingUtil.getDefaultComponent().
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

/**
 * Binding for activity_add_face_guide.
 */
public abstract class ActivityAddFaceGuideBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAction;

  @NonNull
  public final ConstraintLayout clWarning;

  @NonNull
  public final TextView faceProgressBar;

  /**
   * Wraps the included toolbar layout as its own binding rather than a View; the subclass leaves
   * it null when mapBindings finds no toolbar view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvFaceAction;

  @NonNull
  public final TextView tvWarning;

  /**
   * The subclass passes 0 for _localFieldCount, because it observes no fields.
   */
  protected ActivityAddFaceGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAction,
      ConstraintLayout clWarning,
      TextView faceProgressBar,
      ToolbarBinding toolbar,
      TextView tvFaceAction,
      TextView tvWarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAction = clAction;
    this.clWarning = clWarning;
    this.faceProgressBar = faceProgressBar;
    this.toolbar = toolbar;
    this.tvFaceAction = tvFaceAction;
    this.tvWarning = tvWarning;
  }

  @NonNull
  public static ActivityAddFaceGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddFaceGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddFaceGuideBinding>inflateInternal(inflater, R.layout.activity_add_face_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddFaceGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddFaceGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the inflated view is returned unattached.
    return ViewDataBinding.<ActivityAddFaceGuideBinding>inflateInternal(inflater, R.layout.activity_add_face_guide, null, false, component);
  }

  public static ActivityAddFaceGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddFaceGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a ViewDataBinding for the given layout id, and the cast narrows
    // it to this type.
    return (ActivityAddFaceGuideBinding)bind(component, view, R.layout.activity_add_face_guide);
  }
}
