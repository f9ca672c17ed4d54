/*
 * Typed binding for the activity_lock_firmwire_update layout, exposing btnUpdate, the two version
 * TextViews and one bindable LockUpdateInfo variable. Instances come from the inflate and bind
 * factories, which pass the layout id to ViewDataBinding so the implementation tied to that id is
 * created. setUpdateInfo is left abstract for that implementation, which stores the model and
 * requests a rebind.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;
import com.quavatec.android.client.model.LockUpdateInfo;

public abstract class ActivityLockFirmwireUpdateBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final TextView tvNewVersionCode;

  @NonNull
  public final TextView tvVersionCode;

  /**
   * The model shown by the layout, null until setUpdateInfo is called. A null model leaves the
   * bound texts empty and hides the views that depend on needUpdate.
   */
  @Bindable
  protected LockUpdateInfo mUpdateInfo;

  protected ActivityLockFirmwireUpdateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnUpdate, TextView tvNewVersionCode, TextView tvVersionCode) {
    // The view arguments arrive already resolved from the inflated layout, and _localFieldCount
    // passes to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdate = btnUpdate;
    this.tvNewVersionCode = tvNewVersionCode;
    this.tvVersionCode = tvVersionCode;
  }

  public abstract void setUpdateInfo(@Nullable LockUpdateInfo updateInfo);

  @Nullable
  public LockUpdateInfo getUpdateInfo() {
    return mUpdateInfo;
  }

  @NonNull
  public static ActivityLockFirmwireUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params of the layout's root element are not applied; use the root
    // and attachToRoot overload when they matter.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLockFirmwireUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLockFirmwireUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLockFirmwireUpdateBinding>inflateInternal(inflater, R.layout.activity_lock_firmwire_update, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLockFirmwireUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLockFirmwireUpdateBinding>inflateInternal(inflater, R.layout.activity_lock_firmwire_update, null, false, component);
  }

  public static ActivityLockFirmwireUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLockFirmwireUpdateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of an activity_lock_firmwire_update layout, because
    // bind looks up the binding class by that layout id.
    return (ActivityLockFirmwireUpdateBinding)bind(component, view, R.layout.activity_lock_firmwire_update);
  }
}
