/*
 * Declares the item_lock_package row binding: a check icon view (ftvCheck), a count text view
 * (tvCnt) and one bindable variable holding a VipFunPackageObj.Package. setData is abstract so the
 * implementing class can flag the change and refresh the views. getData returns the last stored
 * package, or null before any is set. The static inflate and bind methods load or attach the
 * item_lock_package layout through ViewDataBinding, and the non-deprecated forms supply
 * DataBindingUtil's default component.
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
import com.quavatec.android.client.model.VipFunPackageObj;

public abstract class ItemLockPackageBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView ftvCheck;

  @NonNull
  public final TextView tvCnt;

  @Bindable
  protected VipFunPackageObj.Package mData;

  protected ItemLockPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView ftvCheck, TextView tvCnt) {
    // The local field count tells the base binding how many observable values to listen to; the
    // shown subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvCheck = ftvCheck;
    this.tvCnt = tvCnt;
  }

  public abstract void setData(@Nullable VipFunPackageObj.Package data);

  @Nullable
  public VipFunPackageObj.Package getData() {
    return mData;
  }

  @NonNull
  public static ItemLockPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root at once. With false, root only provides
    // layout parameters, which is the usual form for list rows.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLockPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLockPackageBinding>inflateInternal(inflater, R.layout.item_lock_package, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLockPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLockPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root has no parent layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<ItemLockPackageBinding>inflateInternal(inflater, R.layout.item_lock_package, null, false, component);
  }

  @NonNull
  public static ItemLockPackageBinding bind(@NonNull View view) {
    // This wraps a view already inflated from item_lock_package instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLockPackageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLockPackageBinding)bind(component, view, R.layout.item_lock_package);
  }
}
