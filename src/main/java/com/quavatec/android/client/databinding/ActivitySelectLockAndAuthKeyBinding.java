/*
 * Typed access to the activity_select_lock_and_auth_key layout. It exposes an expandable list, a
 * container, two text views and two included bindings (the toolbar and a VIP title block), plus
 * one bindable Integer, vipStatus. The factories pass this layout's id to ViewDataBinding, and the
 * concrete subclass implements setVipStatus and decides what the value updates.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

/**
 * Binding for activity_select_lock_and_auth_key.
 */
public abstract class ActivitySelectLockAndAuthKeyBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableListView elvContent;

  /**
   * An included layout held as its own binding, so its inner views are reached through this object
   * rather than directly.
   */
  @NonNull
  public final LayoutTitleOpenVipBinding layoutTopVip;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * A boxed Integer, so it may hold null. Code that unboxes the value from getVipStatus must check
   * for null first, or it will throw NullPointerException.
   */
  @Bindable
  protected Integer mVipStatus;

  /**
   * Each argument is stored once. The two included layouts arrive already wrapped in their own
   * binding objects.
   */
  protected ActivitySelectLockAndAuthKeyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableListView elvContent,
      LayoutTitleOpenVipBinding layoutTopVip,
      LinearLayout llContent,
      ToolbarBinding toolbar,
      TextView tvSubmit,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.elvContent = elvContent;
    this.layoutTopVip = layoutTopVip;
    this.llContent = llContent;
    this.toolbar = toolbar;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract: the concrete class stores the value and handles the rebind. Null is allowed.
   */
  public abstract void setVipStatus(@Nullable Integer vipStatus);

  @Nullable
  public Integer getVipStatus() {
    return mVipStatus;
  }

  @NonNull
  public static ActivitySelectLockAndAuthKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and delegates to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectLockAndAuthKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated hierarchy is added to root. If false, root only
    // supplies layout params.
    return ViewDataBinding.<ActivitySelectLockAndAuthKeyBinding>inflateInternal(inflater, R.layout.activity_select_lock_and_auth_key, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectLockAndAuthKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectLockAndAuthKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so the hierarchy is detached.
    return ViewDataBinding.<ActivitySelectLockAndAuthKeyBinding>inflateInternal(inflater, R.layout.activity_select_lock_and_auth_key, null, false, component);
  }

  public static ActivitySelectLockAndAuthKeyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectLockAndAuthKeyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_select_lock_and_auth_key layout, because
    // the library looks up the binding by that layout id.
    return (ActivitySelectLockAndAuthKeyBinding)bind(component, view, R.layout.activity_select_lock_and_auth_key);
  }
}
