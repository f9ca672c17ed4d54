/*
 * Exposes the add-family layout as ten final fields: four ConstraintLayout sections, the included
 * toolbar binding and five text views, all set once in the protected constructor. The static
 * inflate overloads reach ViewDataBinding.inflateInternal with R.layout.activity_add_family, and
 * the bind overloads cast the library's binding for that layout.
 * DataBindingUtil.getDefaultComponent() is used when no component is passed. The constructor takes
 * its view arguments in field-name order, which the subclass must follow when it hands over its
 * mapped views.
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
 * Binding for activity_add_family.
 */
public abstract class ActivityAddFamilyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAlertMode;

  @NonNull
  public final ConstraintLayout clEmailAlert;

  @NonNull
  public final ConstraintLayout clSmsAlert;

  @NonNull
  public final ConstraintLayout clUnlockMode;

  /**
   * Holds the included toolbar's own binding; the subclass sets it to null when no toolbar view is
   * mapped.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvFamily;

  @NonNull
  public final TextView tvSms;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvUnlockMode;

  /**
   * A subclass must pass the views in this exact order, because several share a type and a swapped
   * pair would still compile.
   */
  protected ActivityAddFamilyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAlertMode,
      ConstraintLayout clEmailAlert,
      ConstraintLayout clSmsAlert,
      ConstraintLayout clUnlockMode,
      ToolbarBinding toolbar,
      TextView tvEmail,
      TextView tvFamily,
      TextView tvSms,
      TextView tvSubmit,
      TextView tvUnlockMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAlertMode = clAlertMode;
    this.clEmailAlert = clEmailAlert;
    this.clSmsAlert = clSmsAlert;
    this.clUnlockMode = clUnlockMode;
    this.toolbar = toolbar;
    this.tvEmail = tvEmail;
    this.tvFamily = tvFamily;
    this.tvSms = tvSms;
    this.tvSubmit = tvSubmit;
    this.tvUnlockMode = tvUnlockMode;
  }

  @NonNull
  public static ActivityAddFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddFamilyBinding>inflateInternal(inflater, R.layout.activity_add_family, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is returned on its own.
    return ViewDataBinding.<ActivityAddFamilyBinding>inflateInternal(inflater, R.layout.activity_add_family, null, false, component);
  }

  public static ActivityAddFamilyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddFamilyBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding returned for this layout id.
    return (ActivityAddFamilyBinding)bind(component, view, R.layout.activity_add_family);
  }
}
