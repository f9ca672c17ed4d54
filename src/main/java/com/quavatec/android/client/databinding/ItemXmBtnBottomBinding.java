/*
 * Abstract binding for the bottom function button item. It exposes the icon FontTextView and a
 * bindable BottomFunction, and leaves setFun to the subclass that fills the views. Each inflate
 * and bind overload without a component adds DataBindingUtil's default one. Every path ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_xm_btn_bottom, which returns the
 * concrete subclass.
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
import com.quavatec.android.client.customview.FontTextView;
import com.quavatec.android.client.xm.model.BottomFunction;

public abstract class ItemXmBtnBottomBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView ftvIcon;

  @Bindable
  protected BottomFunction mFun;

  protected ItemXmBtnBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView ftvIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvIcon = ftvIcon;
  }

  public abstract void setFun(@Nullable BottomFunction Fun);

  @Nullable
  public BottomFunction getFun() {
    return mFun;
  }

  @NonNull
  public static ItemXmBtnBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemXmBtnBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only provides layout parameters and the inflated view is
    // left unattached.
    return ViewDataBinding.<ItemXmBtnBottomBinding>inflateInternal(inflater, R.layout.item_xm_btn_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static ItemXmBtnBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemXmBtnBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root gets no layout parameters from a
    // container.
    return ViewDataBinding.<ItemXmBtnBottomBinding>inflateInternal(inflater, R.layout.item_xm_btn_bottom, null, false, component);
  }

  public static ItemXmBtnBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemXmBtnBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists. The cast holds only if the view was inflated from
    // item_xm_btn_bottom.
    return (ItemXmBtnBottomBinding)bind(component, view, R.layout.item_xm_btn_bottom);
  }
}
