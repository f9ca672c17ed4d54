/*
 * Declares the view fields and the keyInfo variable for the key-info screen, plus static helpers
 * that inflate or bind R.layout.activity_key_info. The overloads that take no component use
 * DataBindingUtil's default component and forward to the overloads that take one. Those call
 * inflateInternal or the base bind and cast the result to this type. A subclass receives every
 * view through the constructor and must implement setKeyInfo. getKeyInfo returns whatever was last
 * stored in mKeyInfo.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;
import com.quavatec.android.client.model.UserEkeyManager;

public abstract class ActivityKeyInfoBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbCatEye;

  @NonNull
  public final CheckBox cbFaceAuth;

  @NonNull
  public final CheckBox cbRemoteUnlock;

  @NonNull
  public final CheckBox cbRightLimited;

  @NonNull
  public final ConstraintLayout clCatEye;

  @NonNull
  public final ConstraintLayout clFaceAuth;

  @NonNull
  public final ConstraintLayout clRightLimited;

  @NonNull
  public final TextView delete;

  @NonNull
  public final LinearLayout llCyclicContent;

  @NonNull
  public final RelativeLayout rlId;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlRecord;

  @NonNull
  public final RelativeLayout rlRemoteUnlock;

  @NonNull
  public final RelativeLayout rlValidity;

  @NonNull
  public final TextView senderName;

  @NonNull
  public final TextView textValidity;

  /**
   * Binding object for the toolbar layout, not a plain view, so its own views are reached through
   * it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvCatEye;

  @NonNull
  public final TextView tvFaceAuth;

  @NonNull
  public final TextView tvRemote;

  @NonNull
  public final TextView tvRightLimited;

  @NonNull
  public final TextView tvValidDay;

  @NonNull
  public final TextView tvValidTime;

  @Bindable
  protected UserEkeyManager mKeyInfo;

  /**
   * Each field is assigned once, in parameter order. Callers pass views picked from their bindings
   * array, so arguments of the same type, such as the four CheckBoxes, must keep this order or
   * they end up in the wrong fields.
   */
  protected ActivityKeyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbCatEye, CheckBox cbFaceAuth, CheckBox cbRemoteUnlock, CheckBox cbRightLimited,
      ConstraintLayout clCatEye, ConstraintLayout clFaceAuth, ConstraintLayout clRightLimited,
      TextView delete, LinearLayout llCyclicContent, RelativeLayout rlId, RelativeLayout rlName,
      RelativeLayout rlRecord, RelativeLayout rlRemoteUnlock, RelativeLayout rlValidity,
      TextView senderName, TextView textValidity, ToolbarBinding toolbar, TextView tvCatEye,
      TextView tvFaceAuth, TextView tvRemote, TextView tvRightLimited, TextView tvValidDay,
      TextView tvValidTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCatEye = cbCatEye;
    this.cbFaceAuth = cbFaceAuth;
    this.cbRemoteUnlock = cbRemoteUnlock;
    this.cbRightLimited = cbRightLimited;
    this.clCatEye = clCatEye;
    this.clFaceAuth = clFaceAuth;
    this.clRightLimited = clRightLimited;
    this.delete = delete;
    this.llCyclicContent = llCyclicContent;
    this.rlId = rlId;
    this.rlName = rlName;
    this.rlRecord = rlRecord;
    this.rlRemoteUnlock = rlRemoteUnlock;
    this.rlValidity = rlValidity;
    this.senderName = senderName;
    this.textValidity = textValidity;
    this.toolbar = toolbar;
    this.tvCatEye = tvCatEye;
    this.tvFaceAuth = tvFaceAuth;
    this.tvRemote = tvRemote;
    this.tvRightLimited = tvRightLimited;
    this.tvValidDay = tvValidDay;
    this.tvValidTime = tvValidTime;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind so the views refresh.
   */
  public abstract void setKeyInfo(@Nullable UserEkeyManager keyInfo);

  @Nullable
  public UserEkeyManager getKeyInfo() {
    return mKeyInfo;
  }

  @NonNull
  public static ActivityKeyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKeyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; when false, root is only
    // consulted for layout parameters.
    return ViewDataBinding.<ActivityKeyInfoBinding>inflateInternal(inflater, R.layout.activity_key_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKeyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKeyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned view is unattached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ActivityKeyInfoBinding>inflateInternal(inflater, R.layout.activity_key_info, null, false, component);
  }

  public static ActivityKeyInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKeyInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_key_info, since the lookup is
    // keyed by that layout id.
    return (ActivityKeyInfoBinding)bind(component, view, R.layout.activity_key_info);
  }
}
