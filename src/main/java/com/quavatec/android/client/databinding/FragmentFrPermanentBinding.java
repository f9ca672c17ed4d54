/*
 * Abstract binding for the fragment_fr_permanent layout that exposes an EditText, two TextViews
 * and the nested binding of an included layout as final, non-null fields. Static factories either
 * inflate the layout or attach to an existing view. Each overload without a component argument
 * forwards to its deprecated twin with DataBindingUtil's default component. Every path ends in
 * ViewDataBinding with R.layout.fragment_fr_permanent, which produces the concrete binding for
 * that layout.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

/**
 * Binding for fragment_fr_permanent.
 */
public abstract class FragmentFrPermanentBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtName;

  /**
   * Holds a child binding rather than a view; the subclass registers it as contained and forwards
   * invalidation, lifecycle owner and pending checks to it.
   */
  @NonNull
  public final LayoutThreadFrBinding layoutThreadFr;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView tvThreadFr;

  /**
   * Called only by subclasses, with views already located in the inflated tree; _localFieldCount
   * sizes the base class's table of observed fields.
   */
  protected FragmentFrPermanentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtName,
      LayoutThreadFrBinding layoutThreadFr,
      TextView submit,
      TextView tvThreadFr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtName = edtName;
    this.layoutThreadFr = layoutThreadFr;
    this.submit = submit;
    this.tvThreadFr = tvThreadFr;
  }

  @NonNull
  public static FragmentFrPermanentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFrPermanentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFrPermanentBinding>inflateInternal(inflater, R.layout.fragment_fr_permanent, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFrPermanentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFrPermanentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is neither attached nor given layout parameters from a
    // container.
    return ViewDataBinding.<FragmentFrPermanentBinding>inflateInternal(inflater, R.layout.fragment_fr_permanent, null, false, component);
  }

  public static FragmentFrPermanentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFrPermanentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_fr_permanent tree; the cast assumes the binding
    // found for that layout id is of this type.
    return (FragmentFrPermanentBinding)bind(component, view, R.layout.fragment_fr_permanent);
  }
}
