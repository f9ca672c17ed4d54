/*
 * Abstract binding for item_lock that exposes a logo ImageView and the status and period
 * TextViews. It also holds two bindable variables: a UserLockObj.ListBean lock and a Boolean
 * enable. The setters are abstract so a concrete subclass decides which views they refresh, while
 * the getters here just return the stored fields. Static inflate and bind methods create or attach
 * the binding, each short overload passing the default component to the fuller one.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;
import com.quavatec.android.client.model.UserLockObj;

/**
 * Binding for item_lock.
 */
public abstract class ItemLockBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView tvPeriod;

  /**
   * Both fields are written by the subclass setters and read back by the getters, and they stay
   * null until a value is set.
   */
  @Bindable
  protected UserLockObj.ListBean mLock;

  @Bindable
  protected Boolean mEnable;

  /**
   * The view references arrive already located by the subclass and are stored once, fixed for the
   * binding's life.
   */
  protected ItemLockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo,
      TextView status,
      TextView tvPeriod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.status = status;
    this.tvPeriod = tvPeriod;
  }

  public abstract void setLock(@Nullable UserLockObj.ListBean lock);

  @Nullable
  public UserLockObj.ListBean getLock() {
    return mLock;
  }

  public abstract void setEnable(@Nullable Boolean enable);

  @Nullable
  public Boolean getEnable() {
    return mEnable;
  }

  @NonNull
  public static ItemLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLockBinding>inflateInternal(inflater, R.layout.item_lock, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the tree is returned unattached for the caller
    // to add.
    return ViewDataBinding.<ItemLockBinding>inflateInternal(inflater, R.layout.item_lock, null, false, component);
  }

  public static ItemLockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLockBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLockBinding)bind(component, view, R.layout.item_lock);
  }
}
