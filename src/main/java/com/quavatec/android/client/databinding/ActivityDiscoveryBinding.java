/*
 * Holds the views of activity_discovery as public final fields, each set once in the constructor.
 * These are seven RelativeLayouts, seven ImageViews, one LinearLayout and the included toolbar
 * binding. The short static factories fill in DataBindingUtil's default component and forward to
 * deprecated overloads. Those overloads call the runtime with R.layout.activity_discovery, either
 * inflating it or binding a view already inflated from it. The constructor's parameter order is
 * the contract the concrete subclass must follow when it passes the mapped views.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

public abstract class ActivityDiscoveryBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout activityBicycleLock;

  @NonNull
  public final RelativeLayout activityDiscoryAdddoorkey;

  @NonNull
  public final RelativeLayout activityDiscoryCylinder;

  @NonNull
  public final RelativeLayout activityDiscoryPadlock;

  @NonNull
  public final RelativeLayout activityDiscoryParklock;

  @NonNull
  public final RelativeLayout activitySafeLock;

  @NonNull
  public final ImageView bicycleLock;

  @NonNull
  public final ImageView car;

  @NonNull
  public final ImageView cylinder;

  @NonNull
  public final ImageView ivRemoteControl;

  @NonNull
  public final LinearLayout llAllLock;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final ImageView padlock;

  @NonNull
  public final RelativeLayout rlRemoteControl;

  @NonNull
  public final ImageView safeLock;

  public final ToolbarBinding toolbar;

  /**
   * Arguments are positional and many share a type, so swapping two RelativeLayout or ImageView
   * arguments still compiles but binds the wrong view to a field; callers must keep this exact
   * order.
   */
  protected ActivityDiscoveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityBicycleLock, RelativeLayout activityDiscoryAdddoorkey,
      RelativeLayout activityDiscoryCylinder, RelativeLayout activityDiscoryPadlock,
      RelativeLayout activityDiscoryParklock, RelativeLayout activitySafeLock,
      ImageView bicycleLock, ImageView car, ImageView cylinder, ImageView ivRemoteControl,
      LinearLayout llAllLock, ImageView lock, ImageView padlock,
      RelativeLayout rlRemoteControl, ImageView safeLock, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityBicycleLock = activityBicycleLock;
    this.activityDiscoryAdddoorkey = activityDiscoryAdddoorkey;
    this.activityDiscoryCylinder = activityDiscoryCylinder;
    this.activityDiscoryPadlock = activityDiscoryPadlock;
    this.activityDiscoryParklock = activityDiscoryParklock;
    this.activitySafeLock = activitySafeLock;
    this.bicycleLock = bicycleLock;
    this.car = car;
    this.cylinder = cylinder;
    this.ivRemoteControl = ivRemoteControl;
    this.llAllLock = llAllLock;
    this.lock = lock;
    this.padlock = padlock;
    this.rlRemoteControl = rlRemoteControl;
    this.safeLock = safeLock;
    this.toolbar = toolbar;
  }

  /**
   * With attachToRoot true the inflated root is added to root; with false, root only supplies
   * layout parameters.
   */
  public static ActivityDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // No type argument is given, so the runtime result is cast here, and that cast checks at run
    // time that the binding is of this class.
    return (ActivityDiscoveryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_discovery, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and not attached: the caller must place the returned root view itself.
    return (ActivityDiscoveryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_discovery, null, false, component);
  }

  /**
   * For a view already inflated from activity_discovery, such as an activity's content root.
   */
  public static ActivityDiscoveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiscoveryBinding bind(@NonNull View view, @Nullable Object component) {
    // component is passed first, matching ViewDataBinding's protected bind rather than this
    // method's own order.
    return (ActivityDiscoveryBinding)bind(component, view, R.layout.activity_discovery);
  }
}
