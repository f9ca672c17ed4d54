/*
 * Holds typed references to every view of the door key controller layout. These include the
 * drawer, swipe refresh, grid list, banner, battery and tip views, plus two nested bindings for
 * the lock status panel and the navigation header. The static inflate and bind methods create or
 * attach an instance for R.layout.activity_doorkey_controller. Calls without a component go
 * through DataBindingUtil's default component to the deprecated overloads. All fields are final
 * and set once by the protected constructor, which receives views that have already been looked
 * up.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quavatec.android.client.R;
import com.quavatec.android.client.customview.FontTextView;

import ezy.ui.view.BannerView;

public abstract class ActivityDoorkeyControllerBinding extends ViewDataBinding {
  @NonNull
  public final BannerView banner;

  @NonNull
  public final FrameLayout doorkeyFrgament;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FontTextView ftvTip;

  @NonNull
  public final TextView info;

  /**
   * A nested binding rather than a view, so the lock status views are reached through it. The
   * subclass also observes it for changes.
   */
  @NonNull
  public final LayoutLockStatusBinding layoutStatus;

  @NonNull
  public final LinearLayout llBattery;

  @NonNull
  public final TextView lockTextView;

  /**
   * A nested binding for the navigation header, reached and observed the same way as layoutStatus.
   */
  @NonNull
  public final NavHeaderMainBinding navView;

  @NonNull
  public final RecyclerView recyclerGridView;

  @NonNull
  public final TextView submit;

  @NonNull
  public final SwipeRefreshLayout swipe;

  /**
   * The only field annotated nullable. Every other field is non-null.
   */
  @Nullable
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final TextView tvBottomInfo;

  @NonNull
  public final TextView tvLockName;

  @NonNull
  public final TextView tvTitleInfo;

  @NonNull
  public final LinearLayout unable;

  /**
   * The parameters follow the alphabetical order of the fields. A subclass must pass its views in
   * exactly this order: six of them are TextViews, so a swap would still compile but would bind
   * the wrong view.
   */
  protected ActivityDoorkeyControllerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BannerView banner, FrameLayout doorkeyFrgament, DrawerLayout drawerLayout,
      FontTextView ftvTip, TextView info, LayoutLockStatusBinding layoutStatus,
      LinearLayout llBattery, TextView lockTextView, NavHeaderMainBinding navView,
      RecyclerView recyclerGridView, TextView submit, SwipeRefreshLayout swipe,
      ToolbarBinding toolbar, TextView tvBattery, TextView tvBottomInfo, TextView tvLockName,
      TextView tvTitleInfo, LinearLayout unable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.doorkeyFrgament = doorkeyFrgament;
    this.drawerLayout = drawerLayout;
    this.ftvTip = ftvTip;
    this.info = info;
    this.layoutStatus = layoutStatus;
    this.llBattery = llBattery;
    this.lockTextView = lockTextView;
    this.navView = navView;
    this.recyclerGridView = recyclerGridView;
    this.submit = submit;
    this.swipe = swipe;
    this.toolbar = toolbar;
    this.tvBattery = tvBattery;
    this.tvBottomInfo = tvBottomInfo;
    this.tvLockName = tvLockName;
    this.tvTitleInfo = tvTitleInfo;
    this.unable = unable;
  }

  @NonNull
  public static ActivityDoorkeyControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDoorkeyControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates without a parent and returns the root unattached.
    return ViewDataBinding.<ActivityDoorkeyControllerBinding>inflateInternal(inflater, R.layout.activity_doorkey_controller, null, false, _bindingComponent);
  }

  @NonNull
  public static ActivityDoorkeyControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDoorkeyControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // When attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<ActivityDoorkeyControllerBinding>inflateInternal(inflater, R.layout.activity_doorkey_controller, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ActivityDoorkeyControllerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDoorkeyControllerBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast relies on the view having been inflated from this layout id.
    return (ActivityDoorkeyControllerBinding)bind(_bindingComponent, view, R.layout.activity_doorkey_controller);
  }
}
