/*
 * Gives typed access to the views of the item_lock_user_manage layout and to the UserObj bound to
 * them. Callers get an instance from one of the static inflate methods, which inflate the layout,
 * or from bind, which wraps a view already inflated from it. The overloads without a component
 * pass DataBindingUtil's default component through. The subclass's setUser stores the user in
 * mUser, getUser reads it back, and the rounded logo view is exposed as rivLogo for direct use.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;
import com.quavatec.android.client.model.UserObj;
import com.quavatec.android.client.view.RoundedImageView;

public abstract class ItemLockUserManageBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView rivLogo;

  /**
   * Holds the last user passed to setUser; it is null until one is set, and getUser returns it as
   * stored.
   */
  @Bindable
  protected UserObj mUser;

  protected ItemLockUserManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView rivLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rivLogo = rivLogo;
  }

  public abstract void setUser(@Nullable UserObj user);

  @Nullable
  public UserObj getUser() {
    return mUser;
  }

  @NonNull
  public static ItemLockUserManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, root only supplies layout params and the
    // inflated row is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLockUserManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLockUserManageBinding>inflateInternal(inflater, R.layout.item_lock_user_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLockUserManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLockUserManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout params from a container and is not
    // attached.
    return ViewDataBinding.<ItemLockUserManageBinding>inflateInternal(inflater, R.layout.item_lock_user_manage, null, false, component);
  }

  public static ItemLockUserManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLockUserManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_lock_user_manage, because the base bind result is cast to this
    // type.
    return (ItemLockUserManageBinding)bind(component, view, R.layout.item_lock_user_manage);
  }
}
