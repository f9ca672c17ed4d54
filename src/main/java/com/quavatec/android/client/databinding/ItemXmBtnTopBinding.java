/*
 * Abstract binding for the top function button item. It exposes the ftvFun FontTextView and a
 * bindable TopFunction, and leaves setFun to the subclass that writes the view. The shorter
 * inflate and bind overloads add DataBindingUtil's default component. Each path then calls
 * ViewDataBinding.inflateInternal or bind with R.layout.item_xm_btn_top to get the concrete
 * subclass.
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
import com.quavatec.android.client.xm.model.TopFunction;

public abstract class ItemXmBtnTopBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView ftvFun;

  @Bindable
  protected TopFunction mFun;

  protected ItemXmBtnTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView ftvFun) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvFun = ftvFun;
  }

  public abstract void setFun(@Nullable TopFunction Fun);

  @Nullable
  public TopFunction getFun() {
    return mFun;
  }

  @NonNull
  public static ItemXmBtnTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemXmBtnTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the view is not
    // added to it.
    return ViewDataBinding.<ItemXmBtnTopBinding>inflateInternal(inflater, R.layout.item_xm_btn_top, root, attachToRoot, component);
  }

  @NonNull
  public static ItemXmBtnTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemXmBtnTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root has no parent layout parameters.
    return ViewDataBinding.<ItemXmBtnTopBinding>inflateInternal(inflater, R.layout.item_xm_btn_top, null, false, component);
  }

  public static ItemXmBtnTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemXmBtnTopBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view inflated earlier. The cast relies on the view coming from item_xm_btn_top.
    return (ItemXmBtnTopBinding)bind(component, view, R.layout.item_xm_btn_top);
  }
}
