/*
 * Creates or attaches a typed binding for the item_group_auth_admin layout and exposes two of its
 * child views as public final fields. The subclass finds those views and passes them up through
 * the protected constructor. Each short inflate or bind overload adds DataBindingUtil's default
 * component and forwards to a fuller overload. That overload hands R.layout.item_group_auth_admin
 * to ViewDataBinding for inflation or binding.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;
import com.quavatec.android.client.customview.FontTextView;

/**
 * Binding for item_group_auth_admin.
 */
public abstract class ItemGroupAuthAdminBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass mapped for R.id.ftv_arrow.
   */
  @NonNull
  public final FontTextView ftvArrow;

  /**
   * Set once in the constructor from the view the subclass mapped for R.id.tv_group_name.
   */
  @NonNull
  public final TextView tvGroupName;

  /**
   * The subclass passes its views in this order; swapping the two arguments would swap the fields.
   */
  protected ItemGroupAuthAdminBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView ftvArrow,
      TextView tvGroupName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvArrow = ftvArrow;
    this.tvGroupName = tvGroupName;
  }

  @NonNull
  public static ItemGroupAuthAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupAuthAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout params and the
    // returned view stays detached.
    return ViewDataBinding.<ItemGroupAuthAdminBinding>inflateInternal(inflater, R.layout.item_group_auth_admin, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupAuthAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupAuthAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false yields a detached root, which the caller must add to a container.
    return ViewDataBinding.<ItemGroupAuthAdminBinding>inflateInternal(inflater, R.layout.item_group_auth_admin, null, false, component);
  }

  public static ItemGroupAuthAdminBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupAuthAdminBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout rather than creating a new one.
    return (ItemGroupAuthAdminBinding)bind(component, view, R.layout.item_group_auth_admin);
  }
}
