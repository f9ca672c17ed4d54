/*
 * Abstract binding for the activity_use_photo layout. It holds the six views the layout gives ids
 * to, and wraps the included toolbar as its own ToolbarBinding. Static factories let callers
 * obtain the binding without naming a concrete class. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_use_photo, and every bind overload ends
 * in ViewDataBinding.bind with that same id. The subclass fills the view fields once, through the
 * protected constructor, and the layout declares no data variables.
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

/**
 * Binding for activity_use_photo.
 */
public abstract class ActivityUsePhotoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottomBtn;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSelectAgain;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Only subclasses call this, passing views they have already looked up. The views are stored as
   * final fields, so they stay fixed for the life of the binding. _localFieldCount is the number
   * of observable slots the subclass will track.
   */
  protected ActivityUsePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottomBtn,
      ImageView ivPhoto,
      ToolbarBinding toolbar,
      TextView tvContent,
      TextView tvSelectAgain,
      TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottomBtn = clBottomBtn;
    this.ivPhoto = ivPhoto;
    this.toolbar = toolbar;
    this.tvContent = tvContent;
    this.tvSelectAgain = tvSelectAgain;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityUsePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so this overload and the one without a root
    // give consistently built bindings.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUsePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params. With true, the inflated tree is
    // also added to root. With a null root, nothing is attached.
    return ViewDataBinding.<ActivityUsePhotoBinding>inflateInternal(inflater, R.layout.activity_use_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUsePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUsePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityUsePhotoBinding>inflateInternal(inflater, R.layout.activity_use_photo, null, false, component);
  }

  public static ActivityUsePhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUsePhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a tree inflated from activity_use_photo.
    return (ActivityUsePhotoBinding)bind(component, view, R.layout.activity_use_photo);
  }
}
