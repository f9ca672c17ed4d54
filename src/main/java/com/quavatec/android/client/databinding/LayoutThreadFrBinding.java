/*
 * Gives typed access to the single CheckBox in layout_thread_fr through a final public field set
 * once by the subclass constructor. Each inflate overload ends in ViewDataBinding.inflateInternal
 * for this layout, and each bind overload wraps an already inflated root view. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

/**
 * Binding for layout_thread_fr.
 */
public abstract class LayoutThreadFrBinding extends ViewDataBinding {
  /**
   * Filled from the view with id R.id.cb_check, which LayoutThreadFrBindingImpl puts in slot 1.
   */
  @NonNull
  public final CheckBox cbCheck;

  /**
   * The subclass passes 0 for _localFieldCount because it watches no observable fields.
   */
  protected LayoutThreadFrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheck = cbCheck;
  }

  @NonNull
  public static LayoutThreadFrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutThreadFrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters, and when attachToRoot is true the view is also added to
    // root.
    return ViewDataBinding.<LayoutThreadFrBinding>inflateInternal(inflater, R.layout.layout_thread_fr, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutThreadFrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutThreadFrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must place the returned root
    // view.
    return ViewDataBinding.<LayoutThreadFrBinding>inflateInternal(inflater, R.layout.layout_thread_fr, null, false, component);
  }

  public static LayoutThreadFrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutThreadFrBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of layout_thread_fr.
    return (LayoutThreadFrBinding)bind(component, view, R.layout.layout_thread_fr);
  }
}
