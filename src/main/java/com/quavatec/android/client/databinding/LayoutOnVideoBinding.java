/*
 * Typed access to the layout_on_video layout, exposing one LinearLayout named llOnVideo. The
 * protected constructor stores the view the subclass found. The static inflate and bind overloads
 * resolve the concrete subclass through this layout's resource id.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

/**
 * Binding for layout_on_video.
 */
public abstract class LayoutOnVideoBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never replaced.
   */
  @NonNull
  public final LinearLayout llOnVideo;

  /**
   * Forwards the component, root and field count, then keeps the container.
   */
  protected LayoutOnVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llOnVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llOnVideo = llOnVideo;
  }

  @NonNull
  public static LayoutOnVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Adds the tree to root only if attachToRoot is true; the component may be null.
   */
  @NonNull
  @Deprecated
  public static LayoutOnVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutOnVideoBinding>inflateInternal(inflater, R.layout.layout_on_video, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOnVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Root is null and attachToRoot is false, so the tree is returned detached.
   */
  @NonNull
  @Deprecated
  public static LayoutOnVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutOnVideoBinding>inflateInternal(inflater, R.layout.layout_on_video, null, false, component);
  }

  public static LayoutOnVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result, so the view must come from this layout.
   */
  @Deprecated
  public static LayoutOnVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutOnVideoBinding)bind(component, view, R.layout.layout_on_video);
  }
}
