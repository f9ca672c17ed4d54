/*
 * Declares the typed views of the palm-vein guide layout and the static factories that produce its
 * binding. The views are two ConstraintLayouts (clAction and clWarning), the TextViews
 * faceProgressBar, tvFaceAction and tvWarning, and the included toolbar's binding. Overloads
 * without a component use DataBindingUtil's default and forward to deprecated ones. Those call
 * inflateInternal or bind with R.layout.activity_add_palm_vein_guide. All fields are final and set
 * once in the constructor.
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
 * Binding for activity_add_palm_vein_guide.
 */
public abstract class ActivityAddPalmVeinGuideBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAction;

  @NonNull
  public final ConstraintLayout clWarning;

  /**
   * Declared as a TextView, so only TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView faceProgressBar;

  /**
   * Binding of the included toolbar layout, giving typed access to its own views.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvFaceAction;

  @NonNull
  public final TextView tvWarning;

  /**
   * The subclass passes its array slots in this parameter order, which here matches slots 1 to 6.
   */
  protected ActivityAddPalmVeinGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ActivityAddPalmVeinGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, the usual entry point when no custom component is
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddPalmVeinGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddPalmVeinGuideBinding>inflateInternal(inflater, R.layout.activity_add_palm_vein_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddPalmVeinGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddPalmVeinGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated root is returned detached.
    return ViewDataBinding.<ActivityAddPalmVeinGuideBinding>inflateInternal(inflater, R.layout.activity_add_palm_vein_guide, null, false, component);
  }

  public static ActivityAddPalmVeinGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddPalmVeinGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts to this type, which holds only for a view inflated from activity_add_palm_vein_guide.
    return (ActivityAddPalmVeinGuideBinding)bind(component, view, R.layout.activity_add_palm_vein_guide);
  }
}
