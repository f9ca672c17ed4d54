/*
 * Gives typed access to the item_more_service layout, which has an icon, title and description
 * text views, and a right-arrow FontTextView, along with the MoreServiceObj bound to them. The
 * static inflate methods inflate the layout, and bind wraps a view already inflated from it. The
 * overloads without a component forward DataBindingUtil's default component. The subclass
 * implements setService by storing the value in mService, which getService returns.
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
import com.quavatec.android.client.customview.FontTextView;
import com.quavatec.android.client.model.MoreServiceObj;

public abstract class ItemMoreServiceBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView ftvRightArrow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvServiceDescribe;

  @NonNull
  public final TextView tvServiceTitle;

  /**
   * Holds the last service given to setService, or null before any call.
   */
  @Bindable
  protected MoreServiceObj mService;

  protected ItemMoreServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView ftvRightArrow, ImageView ivIcon, TextView tvServiceDescribe,
      TextView tvServiceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvRightArrow = ftvRightArrow;
    this.ivIcon = ivIcon;
    this.tvServiceDescribe = tvServiceDescribe;
    this.tvServiceTitle = tvServiceTitle;
  }

  public abstract void setService(@Nullable MoreServiceObj service);

  @Nullable
  public MoreServiceObj getService() {
    return mService;
  }

  @NonNull
  public static ItemMoreServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the returned binding's root
    // is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMoreServiceBinding>inflateInternal(inflater, R.layout.item_more_service, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMoreServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout params are applied and nothing is
    // attached.
    return ViewDataBinding.<ItemMoreServiceBinding>inflateInternal(inflater, R.layout.item_more_service, null, false, component);
  }

  public static ItemMoreServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMoreServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type, so the view must come from item_more_service.
    return (ItemMoreServiceBinding)bind(component, view, R.layout.item_more_service);
  }
}
