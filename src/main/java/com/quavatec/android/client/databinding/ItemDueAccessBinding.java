/*
 * Base binding for the item_due_access layout. It exposes a rounded logo image and two text views,
 * and it keeps a DueAccessObj as a bindable property. Subclasses store the object through the
 * abstract setDueAccess, and getDueAccess reads the same field back. Static inflate and bind
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated forms that pass R.layout.item_due_access.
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
import com.quavatec.android.client.model.DueAccessObj;
import com.quavatec.android.client.view.RoundedImageView;

/**
 * Binding for item_due_access.
 */
public abstract class ItemDueAccessBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView rivLogo;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPeriod;

  /**
   * Shared with the subclass. setDueAccess writes it and getDueAccess reads it, and it may be
   * null.
   */
  @Bindable
  protected DueAccessObj mDueAccess;

  /**
   * The subclass passes in the logo, the nick name view and the period view it mapped by id, and
   * they are fixed in final fields.
   */
  protected ItemDueAccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView rivLogo,
      TextView tvNickName,
      TextView tvPeriod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rivLogo = rivLogo;
    this.tvNickName = tvNickName;
    this.tvPeriod = tvPeriod;
  }

  /**
   * Implementations are expected to store the value and request a rebind.
   */
  public abstract void setDueAccess(@Nullable DueAccessObj dueAccess);

  @Nullable
  public DueAccessObj getDueAccess() {
    return mDueAccess;
  }

  @NonNull
  public static ItemDueAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDueAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ItemDueAccessBinding>inflateInternal(inflater, R.layout.item_due_access, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDueAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDueAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and returns the view detached.
    return ViewDataBinding.<ItemDueAccessBinding>inflateInternal(inflater, R.layout.item_due_access, null, false, component);
  }

  public static ItemDueAccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDueAccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated due-access row instead of creating one.
    return (ItemDueAccessBinding)bind(component, view, R.layout.item_due_access);
  }
}
