/*
 * Exposes the views of the clause_dialog layout: the root container plus agree, disagree,
 * privacy-policy and user-agreement text views. Callers obtain an instance through inflate, which
 * builds the tree from R.layout.clause_dialog, or through bind on an existing root. In the
 * concrete subclass, rootView is the layout's root element itself, so it is the same view that
 * getRoot returns.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

/**
 * Binding for clause_dialog.
 */
public abstract class ClauseDialogBinding extends ViewDataBinding {
  /**
   * The layout's outermost LinearLayout, exposed as a named field.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvDisagree;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvUserAgreement;

  /**
   * Five views in field order. Each is stored once in a final field, with _localFieldCount passed
   * on to ViewDataBinding.
   */
  protected ClauseDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootView,
      TextView tvAgree,
      TextView tvDisagree,
      TextView tvPrivacyPolicy,
      TextView tvUserAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.tvAgree = tvAgree;
    this.tvDisagree = tvDisagree;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvUserAgreement = tvUserAgreement;
  }

  @NonNull
  public static ClauseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClauseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.clause_dialog; how root and attachToRoot behave follows LayoutInflater.
    return ViewDataBinding.<ClauseDialogBinding>inflateInternal(inflater, R.layout.clause_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ClauseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree, with no parent and attachToRoot false, which suits a dialog that
    // sets its own content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClauseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes root to null and attachToRoot to false before inflating.
    return ViewDataBinding.<ClauseDialogBinding>inflateInternal(inflater, R.layout.clause_dialog, null, false, component);
  }

  public static ClauseDialogBinding bind(@NonNull View view) {
    // Binds to an existing root, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClauseDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the lookup for this layout id to ClauseDialogBinding.
    return (ClauseDialogBinding)bind(component, view, R.layout.clause_dialog);
  }
}
