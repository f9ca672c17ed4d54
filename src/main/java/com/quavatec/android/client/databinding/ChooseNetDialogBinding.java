/*
 * Declares the binding type for the choose_net_dialog layout. The layout exposes no named views
 * and no variables, so the class offers only the ways to create it: the inflate overloads build
 * the view tree from R.layout.choose_net_dialog, and bind wraps an existing root. The root view
 * itself stays reachable through the inherited getRoot.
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
 * Binding for choose_net_dialog.
 */
public abstract class ChooseNetDialogBinding extends ViewDataBinding {
  /**
   * Takes no view parameters because the layout gives no child an id that this binding exposes.
   */
  protected ChooseNetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ChooseNetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless the app configured one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseNetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChooseNetDialogBinding>inflateInternal(inflater, R.layout.choose_net_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ChooseNetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds the returned root to a container or dialog.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseNetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChooseNetDialogBinding>inflateInternal(inflater, R.layout.choose_net_dialog, null, false, component);
  }

  public static ChooseNetDialogBinding bind(@NonNull View view) {
    // Wraps a root that is already inflated, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseNetDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by this layout id and casts it to ChooseNetDialogBinding.
    return (ChooseNetDialogBinding)bind(component, view, R.layout.choose_net_dialog);
  }
}
