/*
 * Holds the launcher image and skip text views of the loading screen, and offers static helpers
 * that inflate or bind R.layout.activity_loading. The overloads without a component argument pass
 * DataBindingUtil's default component. The overloads that take one call inflateInternal, or the
 * base bind, with this layout id and cast the result to this type.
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

public abstract class ActivityLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLauncher;

  @NonNull
  public final TextView tvSkip;

  /**
   * Both views are assigned once here; the caller supplies them from slots it found in the
   * inflated tree.
   */
  protected ActivityLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLauncher, TextView tvSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLauncher = ivLauncher;
    this.tvSkip = tvSkip;
  }

  @NonNull
  public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityLoadingBinding>inflateInternal(inflater, R.layout.activity_loading, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached view without parent layout parameters.
    return ViewDataBinding.<ActivityLoadingBinding>inflateInternal(inflater, R.layout.activity_loading, null, false, component);
  }

  public static ActivityLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_loading, since the lookup uses that
    // layout id.
    return (ActivityLoadingBinding)bind(component, view, R.layout.activity_loading);
  }
}
