/*
 * Abstract binding for activity_add_iccard_or_finger_print, a layout exposing no views or
 * variables. Its static factories either inflate that layout or attach to an existing view from
 * it. They route through ViewDataBinding with the default binding component unless one is
 * supplied.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

/**
 * Binding for activity_add_iccard_or_finger_print.
 */
public abstract class ActivityAddIccardOrFingerPrintBinding extends ViewDataBinding {
  /**
   * The local field count is the number of observables the subclass watches; the matching
   * implementation passes 0.
   */
  protected ActivityAddIccardOrFingerPrintBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityAddIccardOrFingerPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null when the app has set none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddIccardOrFingerPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching only when attachToRoot is true, and returns its
    // binding.
    return ViewDataBinding.<ActivityAddIccardOrFingerPrintBinding>inflateInternal(inflater, R.layout.activity_add_iccard_or_finger_print, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddIccardOrFingerPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddIccardOrFingerPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false produce a detached view with no parent layout params applied.
    return ViewDataBinding.<ActivityAddIccardOrFingerPrintBinding>inflateInternal(inflater, R.layout.activity_add_iccard_or_finger_print, null, false, component);
  }

  public static ActivityAddIccardOrFingerPrintBinding bind(@NonNull View view) {
    // Same as the two-argument form below, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddIccardOrFingerPrintBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from this layout id, or the library cannot return a binding
    // of this type.
    return (ActivityAddIccardOrFingerPrintBinding)bind(component, view, R.layout.activity_add_iccard_or_finger_print);
  }
}
