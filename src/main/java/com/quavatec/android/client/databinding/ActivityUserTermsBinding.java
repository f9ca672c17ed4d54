/*
 * Abstract binding for activity_user_terms that exposes no views and no variables, only the root
 * held by the ViewDataBinding base. Its inflate overloads pass R.layout.activity_user_terms to
 * ViewDataBinding.inflateInternal. Its bind overloads pass that id to ViewDataBinding.bind.
 * DataBindingUtil's default component is used unless one is given.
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
 * Binding for activity_user_terms.
 */
public abstract class ActivityUserTermsBinding extends ViewDataBinding {
  /**
   * Nothing is stored here, because the layout has no views with ids; only the base state is set
   * up.
   */
  protected ActivityUserTermsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityUserTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, nothing is attached whatever attachToRoot says; with a parent and true,
    // the tree is added to it.
    return ViewDataBinding.<ActivityUserTermsBinding>inflateInternal(inflater, R.layout.activity_user_terms, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached, so the caller adds the root view to a parent.
    return ViewDataBinding.<ActivityUserTermsBinding>inflateInternal(inflater, R.layout.activity_user_terms, null, false, component);
  }

  public static ActivityUserTermsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserTermsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of a tree inflated from activity_user_terms.
    return (ActivityUserTermsBinding)bind(component, view, R.layout.activity_user_terms);
  }
}
