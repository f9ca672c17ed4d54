/*
 * Declares the binding for item_coerce_finger_print, which has no views bound by id and one
 * bindable variable, fingerPrint, of type CoerceFingerPrintObj. Callers inflate
 * R.layout.item_coerce_finger_print or bind an already inflated view through the static factories,
 * then assign the data with setFingerPrint. getFingerPrint returns the last value stored, or null
 * before any. The setter is abstract, so storing the value and scheduling a rebind belong to the
 * concrete subclass.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;
import com.quavatec.android.client.model.CoerceFingerPrintObj;

/**
 * Binding for item_coerce_finger_print.
 */
public abstract class ItemCoerceFingerPrintBinding extends ViewDataBinding {
  @Bindable
  protected CoerceFingerPrintObj mFingerPrint;

  /**
   * No view arguments, because the layout exposes none by id.
   */
  protected ItemCoerceFingerPrintBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must keep the value in mFingerPrint; null is allowed.
   */
  public abstract void setFingerPrint(@Nullable CoerceFingerPrintObj fingerPrint);

  @Nullable
  public CoerceFingerPrintObj getFingerPrint() {
    return mFingerPrint;
  }

  @NonNull
  public static ItemCoerceFingerPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoerceFingerPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses between adding the view to root and only taking its layout parameters.
    return ViewDataBinding.<ItemCoerceFingerPrintBinding>inflateInternal(inflater, R.layout.item_coerce_finger_print, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCoerceFingerPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoerceFingerPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must attach the view.
    return ViewDataBinding.<ItemCoerceFingerPrintBinding>inflateInternal(inflater, R.layout.item_coerce_finger_print, null, false, component);
  }

  public static ItemCoerceFingerPrintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCoerceFingerPrintBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_coerce_finger_print.
    return (ItemCoerceFingerPrintBinding)bind(component, view, R.layout.item_coerce_finger_print);
  }
}
