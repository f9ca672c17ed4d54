/*
 * Declares the data-binding holder for the send_ekey layout, with two nullable Boolean variables,
 * isPermanent and isSupportRemoteUnlock, next to the views that have ids. Getters read the
 * protected fields directly while the setters are abstract, so storing a value and any rebinding
 * are left to the subclass. The static inflate and bind helpers work as in the other bindings: the
 * short overloads supply DataBindingUtil's default component and the deprecated ones pass the
 * send_ekey layout id to ViewDataBinding.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quavatec.android.client.R;

public abstract class SendEkeyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activitySendEkey;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Binding for the included toolbar layout; null when the subclass finds no view in its slot.
   */
  @Nullable
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvBatchAuth;

  @NonNull
  public final TextView tvBatchSendKey;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Set through setIsPermanent or setVariable; null until a value is given.
   */
  @Bindable
  protected Boolean mIsPermanent;

  @Bindable
  protected Boolean mIsSupportRemoteUnlock;

  protected SendEkeyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activitySendEkey, TabLayout tabLayout, ToolbarBinding toolbar,
      TextView tvBatchAuth, TextView tvBatchSendKey, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activitySendEkey = activitySendEkey;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvBatchAuth = tvBatchAuth;
    this.tvBatchSendKey = tvBatchSendKey;
    this.viewPager = viewPager;
  }

  /**
   * Implementations store the value in mIsPermanent, which getIsPermanent then returns.
   */
  public abstract void setIsPermanent(@Nullable Boolean isPermanent);

  @Nullable
  public Boolean getIsPermanent() {
    return mIsPermanent;
  }

  public abstract void setIsSupportRemoteUnlock(@Nullable Boolean isSupportRemoteUnlock);

  @Nullable
  public Boolean getIsSupportRemoteUnlock() {
    return mIsSupportRemoteUnlock;
  }

  @NonNull
  public static SendEkeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SendEkeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SendEkeyBinding>inflateInternal(inflater, R.layout.send_ekey, root, attachToRoot, component);
  }

  @NonNull
  public static SendEkeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SendEkeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root.
    return ViewDataBinding.<SendEkeyBinding>inflateInternal(inflater, R.layout.send_ekey, null, false, component);
  }

  @NonNull
  public static SendEkeyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SendEkeyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the mapper builds, which is why the cast holds.
    return (SendEkeyBinding)bind(component, view, R.layout.send_ekey);
  }
}
