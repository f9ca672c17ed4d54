/*
 * Abstract binding for fragment_ic_permanent that has no view fields. It only gives that layout
 * the standard inflate and bind entry points. Overloads without a component use DataBindingUtil's
 * default. Each path passes R.layout.fragment_ic_permanent to ViewDataBinding, which builds the
 * concrete binding for it.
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
 * Binding for fragment_ic_permanent.
 */
public abstract class FragmentIcPermanentBinding extends ViewDataBinding {
  /**
   * Only forwards to the base constructor, since no views are kept as fields.
   */
  protected FragmentIcPermanentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentIcPermanentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIcPermanentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null component is accepted; the layout id selects the binding.
    return ViewDataBinding.<FragmentIcPermanentBinding>inflateInternal(inflater, R.layout.fragment_ic_permanent, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIcPermanentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIcPermanentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached anywhere.
    return ViewDataBinding.<FragmentIcPermanentBinding>inflateInternal(inflater, R.layout.fragment_ic_permanent, null, false, component);
  }

  public static FragmentIcPermanentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIcPermanentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_ic_permanent tree; the cast assumes the found
    // binding has this type.
    return (FragmentIcPermanentBinding)bind(component, view, R.layout.fragment_ic_permanent);
  }
}
