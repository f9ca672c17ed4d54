/*
 * Binds the item_adding_time layout to a LockAddingTimeObj held in mLock and exposes six
 * TextViews. By name they pair up as a title and a value for each of lock id, first added and
 * recently added. Callers inflate or bind through the static factories, which go through the data
 * binding library keyed by R.layout.item_adding_time, then supply data with setLock, which the
 * concrete subclass implements.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;
import com.quavatec.android.client.model.LockAddingTimeObj;

public abstract class ItemAddingTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFirstAdded;

  @NonNull
  public final TextView tvLockId;

  @NonNull
  public final TextView tvRecentlyAdded;

  @NonNull
  public final TextView tvTitleFirstAdded;

  @NonNull
  public final TextView tvTitleLockId;

  @NonNull
  public final TextView tvTitleRecentlyAdded;

  /**
   * Protected so the subclass can store it in setLock. getLock just returns it, so it stays null
   * until setLock runs.
   */
  @Bindable
  protected LockAddingTimeObj mLock;

  protected ItemAddingTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvFirstAdded, TextView tvLockId, TextView tvRecentlyAdded,
      TextView tvTitleFirstAdded, TextView tvTitleLockId, TextView tvTitleRecentlyAdded) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFirstAdded = tvFirstAdded;
    this.tvLockId = tvLockId;
    this.tvRecentlyAdded = tvRecentlyAdded;
    this.tvTitleFirstAdded = tvTitleFirstAdded;
    this.tvTitleLockId = tvTitleLockId;
    this.tvTitleRecentlyAdded = tvTitleRecentlyAdded;
  }

  @Nullable
  public LockAddingTimeObj getLock() {
    return mLock;
  }

  /**
   * Left to the concrete binding; the Nullable annotation permits clearing the item with null.
   */
  public abstract void setLock(@Nullable LockAddingTimeObj lock);

  @NonNull
  public static ItemAddingTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddingTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddingTimeBinding>inflateInternal(inflater, R.layout.item_adding_time, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddingTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to add the row to a container
    // later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddingTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAddingTimeBinding>inflateInternal(inflater, R.layout.item_adding_time, null, false, component);
  }

  @NonNull
  public static ItemAddingTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddingTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_adding_time, because
    // ViewDataBinding.bind looks up the binding class by that layout id.
    return (ItemAddingTimeBinding)bind(component, view, R.layout.item_adding_time);
  }
}
