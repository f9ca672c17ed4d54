/*
 * Holds the two text views of the picture-select popup and one bindable click listener. The getter
 * reads the protected listener field directly. Setting it is left abstract, so the subclass
 * decides how a new listener reaches the views. The static inflate and bind methods all end in the
 * library with the popwindow_down_up_pic_select layout id, using DataBindingUtil's default
 * component when none is given.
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

/**
 * Binding for popwindow_down_up_pic_select.
 */
public abstract class PopwindowDownUpPicSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvPhotograph;

  @Bindable
  protected View.OnClickListener mClickListener;

  protected PopwindowDownUpPicSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAlbum,
      TextView tvPhotograph) {
    // The view fields are final and set once here, from the order the subclass passes them in.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAlbum = tvAlbum;
    this.tvPhotograph = tvPhotograph;
  }

  /**
   * In the subclass shown here, this stores the listener, raises its dirty bit and schedules a
   * rebind.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    // Returns null until a listener has been set.
    return mClickListener;
  }

  @NonNull
  public static PopwindowDownUpPicSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only provides layout params unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopwindowDownUpPicSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopwindowDownUpPicSelectBinding>inflateInternal(inflater, R.layout.popwindow_down_up_pic_select, root, attachToRoot, component);
  }

  @NonNull
  public static PopwindowDownUpPicSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopwindowDownUpPicSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach: the view is returned on its own.
    return ViewDataBinding.<PopwindowDownUpPicSelectBinding>inflateInternal(inflater, R.layout.popwindow_down_up_pic_select, null, false, component);
  }

  public static PopwindowDownUpPicSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopwindowDownUpPicSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout, because the library picks the binding by its layout
    // id.
    return (PopwindowDownUpPicSelectBinding)bind(component, view, R.layout.popwindow_down_up_pic_select);
  }
}
