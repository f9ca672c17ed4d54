/*
 * Declares the single check box of the item_cyclic_day layout and the static ways to inflate or
 * bind that layout. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms. Those forms pass
 * R.layout.item_cyclic_day to ViewDataBinding.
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
 * Binding for item_cyclic_day.
 */
public abstract class ItemCyclicDayBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox ccv;

  /**
   * The concrete binding supplies the check box it found by id, and it stays fixed in the final
   * field.
   */
  protected ItemCyclicDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox ccv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccv = ccv;
  }

  @NonNull
  public static ItemCyclicDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCyclicDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root. When it is false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemCyclicDayBinding>inflateInternal(inflater, R.layout.item_cyclic_day, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCyclicDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCyclicDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is unattached and has no parent layout
    // parameters.
    return ViewDataBinding.<ItemCyclicDayBinding>inflateInternal(inflater, R.layout.item_cyclic_day, null, false, component);
  }

  public static ItemCyclicDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCyclicDayBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout without inflating, and the result is cast to this
    // type.
    return (ItemCyclicDayBinding)bind(component, view, R.layout.item_cyclic_day);
  }
}
