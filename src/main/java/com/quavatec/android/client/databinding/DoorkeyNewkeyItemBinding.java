/*
 * Declares the eight view fields of doorkey_newkey_item, among them a MyArcView, a FrameLayout and
 * several ImageViews. It provides inflate and bind factories that delegate to the data binding
 * library with this layout id, and overloads without a component argument supply the default one.
 * The library then creates the concrete subclass, which hands the located views to the protected
 * constructor in its declared order.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;
import com.quavatec.android.client.customview.MyArcView;

public abstract class DoorkeyNewkeyItemBinding extends ViewDataBinding {
  @NonNull
  public final MyArcView arcView;

  @NonNull
  public final RelativeLayout doorkeyIcon;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final TextView icLock;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView lockBg;

  @NonNull
  public final ImageView remoteUnlock;

  @NonNull
  public final TextView tvAuth;

  /**
   * Assigns the views exactly in parameter order. Three ImageView parameters sit next to each
   * other, so reordering them would compile and still bind the wrong images.
   */
  protected DoorkeyNewkeyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyArcView arcView, RelativeLayout doorkeyIcon, FrameLayout fragment, TextView icLock,
      ImageView ivLogo, ImageView lockBg, ImageView remoteUnlock, TextView tvAuth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arcView = arcView;
    this.doorkeyIcon = doorkeyIcon;
    this.fragment = fragment;
    this.icLock = icLock;
    this.ivLogo = ivLogo;
    this.lockBg = lockBg;
    this.remoteUnlock = remoteUnlock;
    this.tvAuth = tvAuth;
  }

  /**
   * Forwards root and attachToRoot with the default component.
   */
  @NonNull
  public static DoorkeyNewkeyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DoorkeyNewkeyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path that carries a component ends here, naming doorkey_newkey_item.
    return ViewDataBinding.<DoorkeyNewkeyItemBinding>inflateInternal(inflater, R.layout.doorkey_newkey_item, root, attachToRoot, component);
  }

  /**
   * Parentless form with a null root and no attachment, so the caller must add the returned root
   * itself.
   */
  @NonNull
  public static DoorkeyNewkeyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DoorkeyNewkeyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DoorkeyNewkeyItemBinding>inflateInternal(inflater, R.layout.doorkey_newkey_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static DoorkeyNewkeyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DoorkeyNewkeyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library's layout-id lookup returning a subclass of this type.
    return (DoorkeyNewkeyItemBinding)bind(component, view, R.layout.doorkey_newkey_item);
  }
}
