/*
 * A base binding for the popwindow_unlock_ad layout that keeps no view fields and has no
 * variables. It supplies only the static ways to inflate or bind the layout. The overloads without
 * a component fetch DataBindingUtil's default component and delegate. The component-taking ones
 * pass the layout id to the library, which returns the subclass's instance.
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
 * Binding for popwindow_unlock_ad.
 */
public abstract class PopwindowUnlockAdBinding extends ViewDataBinding {
  /**
   * No views are passed in. The root is held by the base class.
   */
  protected PopwindowUnlockAdBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PopwindowUnlockAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopwindowUnlockAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id sent here decides which binding the library builds.
    return ViewDataBinding.<PopwindowUnlockAdBinding>inflateInternal(inflater, R.layout.popwindow_unlock_ad, root, attachToRoot, component);
  }

  @NonNull
  public static PopwindowUnlockAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopwindowUnlockAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach.
    return ViewDataBinding.<PopwindowUnlockAdBinding>inflateInternal(inflater, R.layout.popwindow_unlock_ad, null, false, component);
  }

  public static PopwindowUnlockAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopwindowUnlockAdBinding bind(@NonNull View view, @Nullable Object component) {
    // view has to be the root of this layout for the binding lookup to succeed.
    return (PopwindowUnlockAdBinding)bind(component, view, R.layout.popwindow_unlock_ad);
  }
}
