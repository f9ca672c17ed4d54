/*
 * Holds typed references to the views of the activity_found_bong layout, a text view and the
 * included toolbar's own binding. Static factories either inflate that layout or attach to a view
 * already inflated from it. Each factory ends in ViewDataBinding with this layout id, so the
 * concrete subclass for the layout finds the views.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

/**
 * Binding for activity_found_bong.
 */
public abstract class ActivityFoundBongBinding extends ViewDataBinding {
  /**
   * Text view found in the layout; the subclass constructor sets it once and it is never replaced.
   */
  @NonNull
  public final TextView empty;

  /**
   * Binding of the included toolbar layout, so callers reach that layout's own views rather than a
   * bare View.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  protected ActivityFoundBongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView empty,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.toolbar = toolbar;
  }

  /**
   * Uses the default binding component; passing a root with attachToRoot false gives layout params
   * without adding the view to root.
   */
  @NonNull
  public static ActivityFoundBongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFoundBongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFoundBongBinding>inflateInternal(inflater, R.layout.activity_found_bong, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no parent layout params.
   */
  @NonNull
  public static ActivityFoundBongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFoundBongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFoundBongBinding>inflateInternal(inflater, R.layout.activity_found_bong, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_found_bong instead of inflating a new one.
   */
  public static ActivityFoundBongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFoundBongBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFoundBongBinding)bind(component, view, R.layout.activity_found_bong);
  }
}
