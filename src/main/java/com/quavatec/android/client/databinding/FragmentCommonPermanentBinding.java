/*
 * Declares references to the name field and the submit text of the fragment_common_permanent
 * layout, with static factories that inflate the layout or bind to an existing view tree. The
 * overloads without a component supply the default component and delegate to the deprecated ones.
 * Those pass the layout id to ViewDataBinding. The layout has no bindable variable, so the host
 * reads and wires these views itself.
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
 * Binding for fragment_common_permanent.
 */
public abstract class FragmentCommonPermanentBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the subclass's mapped views.
   */
  @NonNull
  public final EditText edtName;

  @NonNull
  public final TextView submit;

  /**
   * _localFieldCount is passed straight to the base class; the subclass passes 0.
   */
  protected FragmentCommonPermanentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtName,
      TextView submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtName = edtName;
    this.submit = submit;
  }

  @NonNull
  public static FragmentCommonPermanentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with a null root nothing is attached regardless of attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonPermanentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards the component unchanged with this layout's id to inflateInternal.
    return ViewDataBinding.<FragmentCommonPermanentBinding>inflateInternal(inflater, R.layout.fragment_common_permanent, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommonPermanentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonPermanentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so attaching the root view is left to the caller.
    return ViewDataBinding.<FragmentCommonPermanentBinding>inflateInternal(inflater, R.layout.fragment_common_permanent, null, false, component);
  }

  public static FragmentCommonPermanentBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommonPermanentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches only views inflated from fragment_common_permanent.
    return (FragmentCommonPermanentBinding)bind(component, view, R.layout.fragment_common_permanent);
  }
}
