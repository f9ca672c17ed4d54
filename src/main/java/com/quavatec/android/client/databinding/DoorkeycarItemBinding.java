/*
 * Holds typed references to the nine views of the doorkeycar_item layout, and provides static
 * methods that inflate that layout or bind to a view already inflated from it. Every path ends in
 * the data binding library, which chooses the concrete subclass for R.layout.doorkeycar_item and
 * fills the final fields once through the protected constructor. Overloads without a component use
 * the library default.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;
import com.quavatec.android.client.customview.FontTextView;
import com.quavatec.android.client.customview.MyArcView;

/**
 * The up and down views come in pairs of the same types, which makes their relative order in the
 * constructor easy to confuse.
 */
public abstract class DoorkeycarItemBinding extends ViewDataBinding {
  @NonNull
  public final MyArcView arcViewDown;

  @NonNull
  public final MyArcView arcViewUp;

  @NonNull
  public final ImageView careyItemBtnDown;

  @NonNull
  public final ImageView careyItemBtnUp;

  @NonNull
  public final FontTextView ftvDown;

  @NonNull
  public final FontTextView ftvParkingLockRemoteDown;

  @NonNull
  public final FontTextView ftvParkingLockRemoteUp;

  @NonNull
  public final FontTextView ftvUp;

  @NonNull
  public final TextView tvAuth;

  /**
   * Parameters are assigned by position; swapping two of the same type, such as ftvUp and ftvDown,
   * compiles but exchanges the views.
   */
  protected DoorkeycarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyArcView arcViewDown, MyArcView arcViewUp, ImageView careyItemBtnDown,
      ImageView careyItemBtnUp, FontTextView ftvDown, FontTextView ftvParkingLockRemoteDown,
      FontTextView ftvParkingLockRemoteUp, FontTextView ftvUp, TextView tvAuth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arcViewDown = arcViewDown;
    this.arcViewUp = arcViewUp;
    this.careyItemBtnDown = careyItemBtnDown;
    this.careyItemBtnUp = careyItemBtnUp;
    this.ftvDown = ftvDown;
    this.ftvParkingLockRemoteDown = ftvParkingLockRemoteDown;
    this.ftvParkingLockRemoteUp = ftvParkingLockRemoteUp;
    this.ftvUp = ftvUp;
    this.tvAuth = tvAuth;
  }

  /**
   * With attachToRoot false the caller adds getRoot() to a parent itself; the parent still
   * supplies layout parameters.
   */
  @NonNull
  public static DoorkeycarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DoorkeycarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DoorkeycarItemBinding>inflateInternal(inflater, R.layout.doorkeycar_item, root, attachToRoot, component);
  }

  @NonNull
  public static DoorkeycarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DoorkeycarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so root-level layout attributes are dropped.
    return ViewDataBinding.<DoorkeycarItemBinding>inflateInternal(inflater, R.layout.doorkeycar_item, null, false, component);
  }

  @NonNull
  public static DoorkeycarItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DoorkeycarItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns the base type; the view must carry the
    // doorkeycar_item layout tag.
    return (DoorkeycarItemBinding)bind(component, view, R.layout.doorkeycar_item);
  }
}
