/*
 * Abstract binding for item_scan_keypad that exposes an ImageView, image, and two TextViews,
 * tvName and tvSignal. It also holds a bindable String name and a Boolean isAdable. The setters
 * are left abstract for a concrete subclass to decide what they refresh, and the getters return
 * the stored fields, which are null until set. Static inflate and bind methods create or attach
 * the binding, each short overload passing the default component to its fuller sibling.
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

/**
 * Binding for item_scan_keypad.
 */
public abstract class ItemScanKeypadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSignal;

  @Bindable
  protected String mName;

  /**
   * This is a boxed Boolean, so null can be stored and read back through getIsAdable, distinct
   * from false.
   */
  @Bindable
  protected Boolean mIsAdable;

  /**
   * The views are found by the subclass before this runs and stay fixed for the binding's life.
   */
  protected ItemScanKeypadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image,
      TextView tvName,
      TextView tvSignal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.tvName = tvName;
    this.tvSignal = tvSignal;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setIsAdable(@Nullable Boolean isAdable);

  @Nullable
  public Boolean getIsAdable() {
    return mIsAdable;
  }

  @NonNull
  public static ItemScanKeypadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScanKeypadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the new tree always comes from item_scan_keypad. When a root is
    // given, the params come from it even when the tree is not attached.
    return ViewDataBinding.<ItemScanKeypadBinding>inflateInternal(inflater, R.layout.item_scan_keypad, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScanKeypadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScanKeypadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemScanKeypadBinding>inflateInternal(inflater, R.layout.item_scan_keypad, null, false, component);
  }

  public static ItemScanKeypadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScanKeypadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_scan_keypad, since this id selects the
    // binding class that is built.
    return (ItemScanKeypadBinding)bind(component, view, R.layout.item_scan_keypad);
  }
}
