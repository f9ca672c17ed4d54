/*
 * Exposes the views of the coerce-fingerprint layout as typed public fields, and offers static
 * inflate and bind entry points that all hand that one layout resource to ViewDataBinding. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * overloads, which do the work. bind casts what ViewDataBinding.bind returns to this type.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

/**
 * Binding for activity_add_coerce_finger_print.
 */
public abstract class ActivityAddCoerceFingerPrintBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAlertMode;

  @NonNull
  public final ConstraintLayout clCoerceFingerPrint;

  @NonNull
  public final ConstraintLayout clEmailAlert;

  @NonNull
  public final ConstraintLayout clSmsAlert;

  /**
   * Held as the included toolbar's own binding, not a plain View, so the toolbar's inner views are
   * reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvFingerPrint;

  @NonNull
  public final TextView tvSms;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Only stores the views it is handed; a subclass finds them in the inflated tree and passes them
   * in this parameter order.
   */
  protected ActivityAddCoerceFingerPrintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAlertMode,
      ConstraintLayout clCoerceFingerPrint,
      ConstraintLayout clEmailAlert,
      ConstraintLayout clSmsAlert,
      ToolbarBinding toolbar,
      TextView tvEmail,
      TextView tvFingerPrint,
      TextView tvSms,
      TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAlertMode = clAlertMode;
    this.clCoerceFingerPrint = clCoerceFingerPrint;
    this.clEmailAlert = clEmailAlert;
    this.clSmsAlert = clSmsAlert;
    this.toolbar = toolbar;
    this.tvEmail = tvEmail;
    this.tvFingerPrint = tvFingerPrint;
    this.tvSms = tvSms;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityAddCoerceFingerPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCoerceFingerPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters and, when attachToRoot is true, also receives the
    // inflated view.
    return ViewDataBinding.<ActivityAddCoerceFingerPrintBinding>inflateInternal(inflater, R.layout.activity_add_coerce_finger_print, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddCoerceFingerPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCoerceFingerPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root view itself.
    return ViewDataBinding.<ActivityAddCoerceFingerPrintBinding>inflateInternal(inflater, R.layout.activity_add_coerce_finger_print, null, false, component);
  }

  public static ActivityAddCoerceFingerPrintBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, e.g. one set with setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddCoerceFingerPrintBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddCoerceFingerPrintBinding)bind(component, view, R.layout.activity_add_coerce_finger_print);
  }
}
