/*
 * Holds typed references to the views of the fragment_remote_control_device layout: an icon
 * container, the up, pause, down and locking controls with the rows around them, the root row and
 * a text label. Callers get an instance from one of the inflate overloads, which build a new view
 * tree from that layout, or from bind, which wraps a tree already built from it. Every path ends
 * in ViewDataBinding with the same layout id. The fields are final and set once in the
 * constructor, so each reference stays tied to the tree that produced it.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;
import com.quavatec.android.client.customview.FontTextView;

/**
 * Binding for fragment_remote_control_device.
 */
public abstract class FragmentRemoteControlDeviceBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout doorkeyIcon;

  @NonNull
  public final FontTextView ftvDown;

  @NonNull
  public final FontTextView ftvLocking;

  @NonNull
  public final FontTextView ftvPause;

  @NonNull
  public final FontTextView ftvUp;

  @NonNull
  public final LinearLayout llDown;

  @NonNull
  public final LinearLayout llLocking;

  @NonNull
  public final LinearLayout llPause;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llUp;

  @NonNull
  public final TextView tvAuth;

  /**
   * A concrete subclass calls this after it has located every view. The views arrive in field
   * order, which is alphabetical by name, and are stored as given. The component, root view and
   * local field count go on to ViewDataBinding.
   */
  protected FragmentRemoteControlDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout doorkeyIcon,
      FontTextView ftvDown,
      FontTextView ftvLocking,
      FontTextView ftvPause,
      FontTextView ftvUp,
      LinearLayout llDown,
      LinearLayout llLocking,
      LinearLayout llPause,
      LinearLayout llRoot,
      LinearLayout llUp,
      TextView tvAuth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doorkeyIcon = doorkeyIcon;
    this.ftvDown = ftvDown;
    this.ftvLocking = ftvLocking;
    this.ftvPause = ftvPause;
    this.ftvUp = ftvUp;
    this.llDown = llDown;
    this.llLocking = llLocking;
    this.llPause = llPause;
    this.llRoot = llRoot;
    this.llUp = llUp;
    this.tvAuth = tvAuth;
  }

  @NonNull
  public static FragmentRemoteControlDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component from DataBindingUtil, so this behaves like the
    // four-argument overload called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRemoteControlDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_remote_control_device. The root, when given, supplies layout
    // parameters, and attachToRoot decides whether the new tree is also added to it.
    return ViewDataBinding.<FragmentRemoteControlDeviceBinding>inflateInternal(inflater, R.layout.fragment_remote_control_device, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRemoteControlDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRemoteControlDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree comes back unattached and without layout
    // parameters from any container; the caller must add it somewhere itself.
    return ViewDataBinding.<FragmentRemoteControlDeviceBinding>inflateInternal(inflater, R.layout.fragment_remote_control_device, null, false, component);
  }

  public static FragmentRemoteControlDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRemoteControlDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was inflated from this same layout, then narrows the result of
    // ViewDataBinding.bind to this type with a cast.
    return (FragmentRemoteControlDeviceBinding)bind(component, view, R.layout.fragment_remote_control_device);
  }
}
