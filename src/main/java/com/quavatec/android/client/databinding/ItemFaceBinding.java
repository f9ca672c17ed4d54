/*
 * Binds one FaceLockObj to the item_face layout and exposes the icon, name, period and status
 * views as final fields. The static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view that is already inflated.
 * Overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * delegate. The face setter is abstract; ItemFaceBindingImpl implements it by storing the value in
 * mFace and scheduling a rebind, so getFace returns whatever was last set.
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
import com.quavatec.android.client.model.FaceLockObj;

public abstract class ItemFaceBinding extends ViewDataBinding {
  /**
   * Holds the last value passed to setFace. It is null until a face is set, and it is read on each
   * rebind to fill the three text views.
   */
  @Bindable
  protected FaceLockObj mFace;

  public final FontTextView ftvIcon;

  public final TextView tvName;

  public final TextView tvPeriod;

  public final TextView tvStatus;

  /**
   * _localFieldCount is the number of observable fields the binding watches. The views arrive
   * already looked up, so these fields can stay final for the binding's lifetime.
   */
  protected ItemFaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView ftvIcon, TextView tvName, TextView tvPeriod, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvIcon = ftvIcon;
    this.tvName = tvName;
    this.tvPeriod = tvPeriod;
    this.tvStatus = tvStatus;
  }

  public abstract void setFace(@Nullable FaceLockObj face);

  @Nullable
  public FaceLockObj getFace() {
    return mFace;
  }

  @NonNull
  public static ItemFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the caller adds the returned
    // binding's root view itself, as a list adapter does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFaceBinding>inflateInternal(inflater, R.layout.item_face, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, layout params declared on the layout's root element are not applied
    // during inflation.
    return ViewDataBinding.<ItemFaceBinding>inflateInternal(inflater, R.layout.item_face, null, false, component);
  }

  @NonNull
  public static ItemFaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemFaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding type is built, so the view must be the root of an
    // item_face layout.
    return (ItemFaceBinding)bind(component, view, R.layout.item_face);
  }
}
