/*
 * Binds one FamilyMemObj to the item_family_member layout and exposes an icon, an arrow, a rounded
 * logo image, and invalid, name and type text views as final fields. The inflate overloads create
 * the layout with ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is
 * already inflated. The component-less overloads pass DataBindingUtil.getDefaultComponent().
 * ItemFamilyMemberBindingImpl implements setFamily by storing the value in mFamily and scheduling
 * a rebind that loads the logo, sets the texts and shows or hides tvInvalid.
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
import com.quavatec.android.client.model.FamilyMemObj;
import com.quavatec.android.client.view.RoundedImageView;

public abstract class ItemFamilyMemberBinding extends ViewDataBinding {
  /**
   * Holds the last family member set. It is null until setFamily runs, and it is read on each
   * rebind.
   */
  @Bindable
  protected FamilyMemObj mFamily;

  public final FontTextView ftvIcon;

  public final ImageView ivArrow;

  public final RoundedImageView rivLogo;

  public final TextView tvInvalid;

  public final TextView tvName;

  public final TextView tvType;

  /**
   * The views arrive in the order icon, arrow, logo, invalid, name, type. The subclass pulls each
   * one from its own slot of the mapped array, so its super call must keep this order.
   */
  protected ItemFamilyMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView ftvIcon, ImageView ivArrow, RoundedImageView rivLogo, TextView tvInvalid,
      TextView tvName, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvIcon = ftvIcon;
    this.ivArrow = ivArrow;
    this.rivLogo = rivLogo;
    this.tvInvalid = tvInvalid;
    this.tvName = tvName;
    this.tvType = tvType;
  }

  public abstract void setFamily(@Nullable FamilyMemObj family);

  @Nullable
  public FamilyMemObj getFamily() {
    return mFamily;
  }

  @NonNull
  public static ItemFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot false suits list rows, where the adapter adds the root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFamilyMemberBinding>inflateInternal(inflater, R.layout.item_family_member, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFamilyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout params on the layout's root element are not applied during inflation.
    return ViewDataBinding.<ItemFamilyMemberBinding>inflateInternal(inflater, R.layout.item_family_member, null, false, component);
  }

  @NonNull
  public static ItemFamilyMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemFamilyMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding type, so the view must be the root of an
    // item_family_member layout.
    return (ItemFamilyMemberBinding)bind(component, view, R.layout.item_family_member);
  }
}
