/*
 * Declares the views of the item_common_single_check layout, a check box and a title text,
 * together with the static entry points that create a binding for that layout. Each inflate or
 * bind overload that has no component argument passes DataBindingUtil.getDefaultComponent() to the
 * matching deprecated overload. That overload hands the layout id to ViewDataBinding.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

/**
 * Binding for item_common_single_check.
 */
public abstract class ItemCommonSingleCheckBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called by the concrete binding with the views it located. The fields are final, so they keep
   * those views for the binding's whole life.
   */
  protected ItemCommonSingleCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemCommonSingleCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonSingleCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters and the view is not
    // added to it.
    return ViewDataBinding.<ItemCommonSingleCheckBinding>inflateInternal(inflater, R.layout.item_common_single_check, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommonSingleCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonSingleCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false returns a detached view, and the caller must add it to a parent.
    return ViewDataBinding.<ItemCommonSingleCheckBinding>inflateInternal(inflater, R.layout.item_common_single_check, null, false, component);
  }

  public static ItemCommonSingleCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommonSingleCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated with this layout instead of inflating a new one.
    return (ItemCommonSingleCheckBinding)bind(component, view, R.layout.item_common_single_check);
  }
}
