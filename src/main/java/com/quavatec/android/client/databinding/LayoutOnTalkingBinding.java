/*
 * Typed access to the layout_on_talking layout: a LinearLayout container and a TextView named
 * tvTime, both fixed when the binding is built. The subclass constructor passes the views it found
 * in the tree to the protected constructor. Callers get an instance through the static inflate and
 * bind overloads, each resolving by this layout's resource id.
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
 * Binding for layout_on_talking.
 */
public abstract class LayoutOnTalkingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llOnTalking;

  /**
   * A plain view reference; nothing in these bindings writes text to it, so callers set it
   * directly.
   */
  @NonNull
  public final TextView tvTime;

  /**
   * Stores the two views in declaration order after the base constructor returns.
   */
  protected LayoutOnTalkingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llOnTalking,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llOnTalking = llOnTalking;
    this.tvTime = tvTime;
  }

  /**
   * Fills in the default component, then delegates to the four-argument form.
   */
  @NonNull
  public static LayoutOnTalkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOnTalkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutOnTalkingBinding>inflateInternal(inflater, R.layout.layout_on_talking, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOnTalkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOnTalkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutOnTalkingBinding>inflateInternal(inflater, R.layout.layout_on_talking, null, false, component);
  }

  /**
   * The view must be this layout's root because of the cast.
   */
  public static LayoutOnTalkingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOnTalkingBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutOnTalkingBinding)bind(component, view, R.layout.layout_on_talking);
  }
}
