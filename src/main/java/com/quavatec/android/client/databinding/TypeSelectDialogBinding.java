/*
 * Exposes the twelve views of the type_select_dialog layout as public final fields. These are a
 * title, a second title, a system option and a personal option, a submit text and the root
 * FrameLayout. Each option is made of a row, a check view, a name text and an info text. There are
 * no bindable variables, so callers fill these views directly instead of through setters. The
 * static inflate and bind overloads resolve to ViewDataBinding.inflateInternal or bind with
 * R.layout.type_select_dialog, and use the default binding component unless one is given.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;
import com.quavatec.android.client.customview.FontTextView;

public abstract class TypeSelectDialogBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView ftvCheckPersonal;

  @NonNull
  public final FontTextView ftvCheckSystem;

  @NonNull
  public final LinearLayout llTypePersonal;

  @NonNull
  public final LinearLayout llTypeSystem;

  /**
   * The layout's root view. The subclass fills this field from slot 0 of its bindings array.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvPersonalInfo;

  @NonNull
  public final TextView tvPersonalName;

  @NonNull
  public final TextView tvSecondTitle;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvSystemInfo;

  @NonNull
  public final TextView tvSystemName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each argument is stored unchanged. The subclass passes them from its mapped views array in the
   * order of this parameter list, so reordering the parameters means reordering that call too.
   */
  protected TypeSelectDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView ftvCheckPersonal, FontTextView ftvCheckSystem, LinearLayout llTypePersonal,
      LinearLayout llTypeSystem, FrameLayout rootView, TextView tvPersonalInfo,
      TextView tvPersonalName, TextView tvSecondTitle, TextView tvSubmit, TextView tvSystemInfo,
      TextView tvSystemName, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvCheckPersonal = ftvCheckPersonal;
    this.ftvCheckSystem = ftvCheckSystem;
    this.llTypePersonal = llTypePersonal;
    this.llTypeSystem = llTypeSystem;
    this.rootView = rootView;
    this.tvPersonalInfo = tvPersonalInfo;
    this.tvPersonalName = tvPersonalName;
    this.tvSecondTitle = tvSecondTitle;
    this.tvSubmit = tvSubmit;
    this.tvSystemInfo = tvSystemInfo;
    this.tvSystemName = tvSystemName;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static TypeSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TypeSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TypeSelectDialogBinding>inflateInternal(inflater, R.layout.type_select_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static TypeSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TypeSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is created detached and its layout params are not taken from
    // any container.
    return ViewDataBinding.<TypeSelectDialogBinding>inflateInternal(inflater, R.layout.type_select_dialog, null, false, component);
  }

  @NonNull
  public static TypeSelectDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TypeSelectDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a type_select_dialog layout, because bind
    // chooses the binding class from the layout id.
    return (TypeSelectDialogBinding)bind(component, view, R.layout.type_select_dialog);
  }
}
