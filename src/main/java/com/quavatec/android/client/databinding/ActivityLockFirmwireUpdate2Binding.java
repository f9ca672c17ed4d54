/*
 * Declares the typed binding for the activity_lock_firmwire_update2 layout: six public view
 * references and one bindable Boolean, isFailure. Callers get an instance through inflate or bind,
 * which hand the layout id to ViewDataBinding's inflate and bind helpers, and the generated
 * implementation tied to that id is created. The overloads without a component argument forward to
 * the deprecated ones, passing DataBindingUtil.getDefaultComponent().
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;
import com.quavatec.android.client.customview.MyArcView;

public abstract class ActivityLockFirmwireUpdate2Binding extends ViewDataBinding {
  @NonNull
  public final MyArcView arcView;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final TextView operate;

  @NonNull
  public final TextView progress;

  @NonNull
  public final TextView status;

  @NonNull
  public final LinearLayout updating;

  /**
   * Current isFailure value, written by the subclass's setIsFailure. It stays null until the first
   * set, and the implementation reads null as false.
   */
  @Bindable
  protected Boolean mIsFailure;

  /**
   * Receives views already found in the inflated hierarchy by the subclass. _localFieldCount is
   * the number of observable fields the binding tracks and goes to ViewDataBinding unchanged.
   */
  protected ActivityLockFirmwireUpdate2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, MyArcView arcView, ImageView ivCircle, TextView operate,
      TextView progress, TextView status, LinearLayout updating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arcView = arcView;
    this.ivCircle = ivCircle;
    this.operate = operate;
    this.progress = progress;
    this.status = status;
    this.updating = updating;
  }

  /**
   * Left abstract so the implementation can mark the value dirty and request a rebind as well as
   * store it.
   */
  public abstract void setIsFailure(@Nullable Boolean isFailure);

  @Nullable
  public Boolean getIsFailure() {
    return mIsFailure;
  }

  @NonNull
  public static ActivityLockFirmwireUpdate2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLockFirmwireUpdate2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLockFirmwireUpdate2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning: when attachToRoot is false, root
    // only supplies layout params.
    return ViewDataBinding.<ActivityLockFirmwireUpdate2Binding>inflateInternal(inflater, R.layout.activity_lock_firmwire_update2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLockFirmwireUpdate2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLockFirmwireUpdate2Binding>inflateInternal(inflater, R.layout.activity_lock_firmwire_update2, null, false, component);
  }

  public static ActivityLockFirmwireUpdate2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLockFirmwireUpdate2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of an activity_lock_firmwire_update2 layout, because bind
    // picks the binding class from that layout id.
    return (ActivityLockFirmwireUpdate2Binding)bind(component, view, R.layout.activity_lock_firmwire_update2);
  }
}
