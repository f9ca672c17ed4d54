/*
 * Gives typed access to a SeekBar and two TextViews in layout_video_progress through final public
 * fields that the subclass constructor sets once. Each inflate overload ends in
 * ViewDataBinding.inflateInternal for this layout, and each bind overload wraps an already
 * inflated root view. Overloads without a component pass DataBindingUtil.getDefaultComponent(),
 * which is null unless one was set.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

/**
 * Binding for layout_video_progress.
 */
public abstract class LayoutVideoProgressBinding extends ViewDataBinding {
  /**
   * Filled from R.id.seek_bar, slot 1 in LayoutVideoProgressBindingImpl.
   */
  @NonNull
  public final SeekBar seekBar;

  /**
   * Filled from R.id.tv_progress, slot 2.
   */
  @NonNull
  public final TextView tvProgress;

  /**
   * Filled from R.id.tv_total, slot 3.
   */
  @NonNull
  public final TextView tvTotal;

  /**
   * The subclass passes 0 for _localFieldCount because nothing is observed.
   */
  protected LayoutVideoProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeekBar seekBar,
      TextView tvProgress,
      TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekBar = seekBar;
    this.tvProgress = tvProgress;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static LayoutVideoProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVideoProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters, and attachToRoot true also adds the view to root.
    return ViewDataBinding.<LayoutVideoProgressBinding>inflateInternal(inflater, R.layout.layout_video_progress, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutVideoProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVideoProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so layout parameters are not taken from a parent and the caller
    // must add the view.
    return ViewDataBinding.<LayoutVideoProgressBinding>inflateInternal(inflater, R.layout.layout_video_progress, null, false, component);
  }

  public static LayoutVideoProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVideoProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of layout_video_progress.
    return (LayoutVideoProgressBinding)bind(component, view, R.layout.layout_video_progress);
  }
}
