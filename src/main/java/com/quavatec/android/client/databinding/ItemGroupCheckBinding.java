/*
 * Creates or attaches a typed binding for the item_group_check layout and exposes three of its
 * child views as public final fields. A subclass finds those views by id and passes them through
 * the protected constructor. Each short inflate or bind overload supplies DataBindingUtil's
 * default component and forwards to a fuller overload. That overload passes
 * R.layout.item_group_check to ViewDataBinding.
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
 * Binding for item_group_check.
 */
public abstract class ItemGroupCheckBinding extends ViewDataBinding {
  /**
   * Set once from the view the subclass mapped for R.id.ftv_arrow.
   */
  @NonNull
  public final FontTextView ftvArrow;

  /**
   * Set once from the view the subclass mapped for R.id.ftv_check.
   */
  @NonNull
  public final FontTextView ftvCheck;

  /**
   * Set once from the view the subclass mapped for R.id.tv_group_name.
   */
  @NonNull
  public final TextView tvGroupName;

  /**
   * The three views arrive in declaration order: arrow, check, then group name. The subclass must
   * keep that order, or the fields would point at the wrong views.
   */
  protected ItemGroupCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView ftvArrow,
      FontTextView ftvCheck,
      TextView tvGroupName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvArrow = ftvArrow;
    this.ftvCheck = ftvCheck;
    this.tvGroupName = tvGroupName;
  }

  @NonNull
  public static ItemGroupCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only provides layout params; the view is
    // returned detached.
    return ViewDataBinding.<ItemGroupCheckBinding>inflateInternal(inflater, R.layout.item_group_check, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root that the caller must place in a container.
    return ViewDataBinding.<ItemGroupCheckBinding>inflateInternal(inflater, R.layout.item_group_check, null, false, component);
  }

  public static ItemGroupCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout instead of inflating one.
    return (ItemGroupCheckBinding)bind(component, view, R.layout.item_group_check);
  }
}
