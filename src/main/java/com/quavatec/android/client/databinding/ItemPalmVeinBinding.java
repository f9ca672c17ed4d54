/*
 * Abstract data-binding holder for the item_palm_vein layout. It exposes the icon and three text
 * views as public fields and keeps the bound PalmVeinObj in mPalmVein, while the concrete subclass
 * supplies setPalmVein and the code that fills the views. Every inflate and bind overload ends in
 * ViewDataBinding with the item_palm_vein layout id. The overloads without a component pass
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
import com.quavatec.android.client.model.PalmVeinObj;

public abstract class ItemPalmVeinBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView ftvIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvStatus;

  /**
   * Written by setPalmVein in the subclass; getPalmVein returns it unchanged, null until a value
   * is set.
   */
  @Bindable
  protected PalmVeinObj mPalmVein;

  /**
   * The views arrive already located by the subclass from the inflated layout; _localFieldCount
   * tells the base class how many observable fields to track.
   */
  protected ItemPalmVeinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView ftvIcon, TextView tvName, TextView tvPeriod, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvIcon = ftvIcon;
    this.tvName = tvName;
    this.tvPeriod = tvPeriod;
    this.tvStatus = tvStatus;
  }

  public abstract void setPalmVein(@Nullable PalmVeinObj palmVein);

  @Nullable
  public PalmVeinObj getPalmVein() {
    return mPalmVein;
  }

  @NonNull
  public static ItemPalmVeinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which is null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPalmVeinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPalmVeinBinding>inflateInternal(inflater, R.layout.item_palm_vein, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPalmVeinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPalmVeinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return ViewDataBinding.<ItemPalmVeinBinding>inflateInternal(inflater, R.layout.item_palm_vein, null, false, component);
  }

  public static ItemPalmVeinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPalmVeinBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an item_palm_vein layout, since bind resolves the
    // binding by that layout id.
    return (ItemPalmVeinBinding)bind(component, view, R.layout.item_palm_vein);
  }
}
