/*
 * Gives typed access to the item_valid_lock_user layout: final references to five of its views,
 * two bindable variables (a Boolean check state and a LockUserObj user) and static factories for
 * building the binding. Every inflate and bind overload ends in ViewDataBinding's inflateInternal
 * or bind with this layout id. The caller gets back the concrete subclass that fills these fields.
 * The caller then sets the variables through setUser and setCheck, whose bodies store the value,
 * mark it dirty and schedule the views to be rewritten.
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
import com.quavatec.android.client.customview.FontTextView;
import com.quavatec.android.client.model.LockUserObj;
import com.quavatec.android.client.view.RoundedImageView;

public abstract class ItemValidLockUserBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView ftvCheck;

  @NonNull
  public final FontTextView ftvIcon;

  @NonNull
  public final RoundedImageView rivLogo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPeriod;

  /**
   * Last value given to setCheck, returned by getCheck; null until set, and the implementation
   * shows a null check as unchecked.
   */
  @Bindable
  protected Boolean mCheck;

  /**
   * Last user given to setUser, returned by getUser; null until set.
   */
  @Bindable
  protected LockUserObj mUser;

  protected ItemValidLockUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView ftvCheck, FontTextView ftvIcon, RoundedImageView rivLogo, TextView tvName,
      TextView tvPeriod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvCheck = ftvCheck;
    this.ftvIcon = ftvIcon;
    this.rivLogo = rivLogo;
    this.tvName = tvName;
    this.tvPeriod = tvPeriod;
  }

  public abstract void setCheck(@Nullable Boolean check);

  @Nullable
  public Boolean getCheck() {
    return mCheck;
  }

  public abstract void setUser(@Nullable LockUserObj user);

  @Nullable
  public LockUserObj getUser() {
    return mUser;
  }

  /**
   * Uses the default component from DataBindingUtil; with attachToRoot true the row is added to
   * root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ItemValidLockUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemValidLockUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemValidLockUserBinding>inflateInternal(inflater, R.layout.item_valid_lock_user, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row view is detached and has no parent layout parameters until
   * it is added somewhere.
   */
  @NonNull
  public static ItemValidLockUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemValidLockUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemValidLockUserBinding>inflateInternal(inflater, R.layout.item_valid_lock_user, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_valid_lock_user; the view passed in must be that
   * layout's root.
   */
  public static ItemValidLockUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemValidLockUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemValidLockUserBinding)bind(component, view, R.layout.item_valid_lock_user);
  }
}
