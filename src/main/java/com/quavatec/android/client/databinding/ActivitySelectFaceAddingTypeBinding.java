/*
 * Typed access to the activity_select_face_adding_type layout, exposing two ConstraintLayout
 * containers and the included toolbar, with no bindable variables. The static factories differ
 * only in whether a parent and a component are given. All of them pass this layout's id to
 * ViewDataBinding, which creates the concrete subclass.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

/**
 * Binding for activity_select_face_adding_type.
 */
public abstract class ActivitySelectFaceAddingTypeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEnterFace;

  @NonNull
  public final ConstraintLayout clUsePhoto;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Argument order matters: the subclass passes the view at slot 2 as clEnterFace, slot 3 as
   * clUsePhoto and slot 1 as toolbar.
   */
  protected ActivitySelectFaceAddingTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clEnterFace,
      ConstraintLayout clUsePhoto,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEnterFace = clEnterFace;
    this.clUsePhoto = clUsePhoto;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySelectFaceAddingTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectFaceAddingTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the new view is added to root. If false, root is used only for
    // layout params.
    return ViewDataBinding.<ActivitySelectFaceAddingTypeBinding>inflateInternal(inflater, R.layout.activity_select_face_adding_type, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectFaceAddingTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectFaceAddingTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the returned root has no container.
    return ViewDataBinding.<ActivitySelectFaceAddingTypeBinding>inflateInternal(inflater, R.layout.activity_select_face_adding_type, null, false, component);
  }

  public static ActivitySelectFaceAddingTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectFaceAddingTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_select_face_adding_type layout, or the
    // lookup by layout id will not produce this binding.
    return (ActivitySelectFaceAddingTypeBinding)bind(component, view, R.layout.activity_select_face_adding_type);
  }
}
