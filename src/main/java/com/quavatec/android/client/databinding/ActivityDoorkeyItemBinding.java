/*
 * Exposes the eight views of the door key item layout as final fields. They are the door name,
 * admin, power and time labels, the divider, the due key and remote unlock texts, and the item
 * container. The static inflate overloads build the view from R.layout.activity_doorkey_item,
 * using DataBindingUtil's default component when none is given, and bind wraps a view inflated
 * elsewhere. Every field is marked non-null and is set once in the protected constructor.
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

public abstract class ActivityDoorkeyItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView doorkeylistItemAdminTv;

  @NonNull
  public final TextView doorkeylistItemPowerTv;

  @NonNull
  public final TextView doorkeylistItemTimeTv;

  @NonNull
  public final TextView doornameTv;

  /**
   * The only field that is not a TextView; it is the LinearLayout holding the item.
   */
  @NonNull
  public final LinearLayout rlItem;

  @NonNull
  public final TextView tvDivider;

  @NonNull
  public final TextView tvDueKey;

  @NonNull
  public final TextView tvRemoteUnlock;

  /**
   * Views are taken in the alphabetical order of the fields. Seven of them are TextViews, so
   * arguments swapped by a subclass would still compile but would fill the wrong fields.
   */
  protected ActivityDoorkeyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView doorkeylistItemAdminTv, TextView doorkeylistItemPowerTv,
      TextView doorkeylistItemTimeTv, TextView doornameTv, LinearLayout rlItem, TextView tvDivider,
      TextView tvDueKey, TextView tvRemoteUnlock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doorkeylistItemAdminTv = doorkeylistItemAdminTv;
    this.doorkeylistItemPowerTv = doorkeylistItemPowerTv;
    this.doorkeylistItemTimeTv = doorkeylistItemTimeTv;
    this.doornameTv = doornameTv;
    this.rlItem = rlItem;
    this.tvDivider = tvDivider;
    this.tvDueKey = tvDueKey;
    this.tvRemoteUnlock = tvRemoteUnlock;
  }

  @NonNull
  public static ActivityDoorkeyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDoorkeyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent, so the root comes back unattached.
    return ViewDataBinding.<ActivityDoorkeyItemBinding>inflateInternal(inflater, R.layout.activity_doorkey_item, null, false, _bindingComponent);
  }

  @NonNull
  public static ActivityDoorkeyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the parent supplies layout params while the caller
    // decides when to add the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDoorkeyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ActivityDoorkeyItemBinding>inflateInternal(inflater, R.layout.activity_doorkey_item, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ActivityDoorkeyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDoorkeyItemBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast relies on the view having been inflated from this layout id.
    return (ActivityDoorkeyItemBinding)bind(_bindingComponent, view, R.layout.activity_doorkey_item);
  }
}
