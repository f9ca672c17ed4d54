/*
 * Typed holder for the layout_bottom_select_count layout, exposing its two TextViews, tvCount and
 * tvSubmit. The inflate overloads inflate the layout, while bind wraps a view already inflated
 * from it. Either way the library creates the concrete subclass and passes the two views in, and
 * the root container is not exposed here.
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

public abstract class LayoutBottomSelectCountBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Subclass-only constructor; the two TextViews arrive already located in the view tree.
   */
  protected LayoutBottomSelectCountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCount, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCount = tvCount;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static LayoutBottomSelectCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the application's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSelectCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and it becomes the parent only if attachToRoot is true.
    return ViewDataBinding.<LayoutBottomSelectCountBinding>inflateInternal(inflater, R.layout.layout_bottom_select_count, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomSelectCountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add the returned root view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSelectCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomSelectCountBinding>inflateInternal(inflater, R.layout.layout_bottom_select_count, null, false, component);
  }

  public static LayoutBottomSelectCountBinding bind(@NonNull View view) {
    // Binds a view already inflated from layout_bottom_select_count, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomSelectCountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id mapping to this binding type.
    return (LayoutBottomSelectCountBinding)bind(component, view, R.layout.layout_bottom_select_count);
  }
}
