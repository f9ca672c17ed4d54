/*
 * Declares the binding type for the send-ekey layout: final typed references to its views, a
 * nested binding for the included success layout, and two nullable Boolean bindable properties
 * whose setters subclasses implement. A subclass passes every view into the one protected
 * constructor, which only stores them, and the references never change afterwards. The static
 * inflate and bind helpers all resolve to the send-ekey layout resource. The overloads without a
 * component fill in DataBindingUtil's default component before delegating.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.quavatec.android.client.customview.FontTextView;

public abstract class FragmentSendEkeyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activitySendEkey;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final CheckBox cbAuth;

  @NonNull
  public final CheckBox cbCatEye;

  @NonNull
  public final CheckBox cbFaceAuth;

  @NonNull
  public final CheckBox cbRemoteUnlock;

  @NonNull
  public final CheckBox cbRightLimited;

  @NonNull
  public final TextView city;

  @NonNull
  public final ConstraintLayout clFaceAuth;

  @NonNull
  public final ConstraintLayout clRightLimited;

  @NonNull
  public final TextView ekeyInfo;

  /**
   * Hidden or shown together with startTimeRoot, according to isPermanent in the subclass's
   * executeBindings.
   */
  @NonNull
  public final RelativeLayout endTimeRoot;

  @NonNull
  public final EditText etId;

  @NonNull
  public final FontTextView ftvRightTip;

  @NonNull
  public final FontTextView ftvTip;

  /**
   * This is a binding for the included success layout, not a View. Its own views are reached
   * through it, and the subclass registers it as a contained binding.
   */
  @NonNull
  public final LayoutSendPasscodeSuccessBinding layoutSuccess;

  @NonNull
  public final LinearLayout llCyclic;

  @NonNull
  public final LinearLayout llCyclicContent;

  @NonNull
  public final LinearLayout llId;

  @NonNull
  public final LinearLayout llPeriod;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final ImageView peopleImage;

  @NonNull
  public final EditText receiverName;

  @NonNull
  public final RelativeLayout rlAuth;

  @NonNull
  public final RelativeLayout rlCamera;

  @NonNull
  public final RelativeLayout rlCity;

  @NonNull
  public final RelativeLayout rlCyclicRank;

  @NonNull
  public final RelativeLayout rlRemoteUnlock;

  @NonNull
  public final TextView sendekeySubmit;

  /**
   * Shares its visibility with endTimeRoot: both are hidden when isPermanent is true.
   */
  @NonNull
  public final RelativeLayout startTimeRoot;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvFaceAuth;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvRemote;

  @NonNull
  public final TextView tvRightLimited;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvValidDay;

  @NonNull
  public final TextView tvValidTime;

  /**
   * Boxed so it can be null before any value is set. The subclass unboxes it with safeUnbox, so
   * null counts as false and leaves the time rows visible.
   */
  @Bindable
  protected Boolean mIsPermanent;

  /**
   * Nullable like mIsPermanent. The subclass's setter only stores it, and getIsSupportRemoteUnlock
   * reads it back.
   */
  @Bindable
  protected Boolean mIsSupportRemoteUnlock;

  /**
   * The argument order must match the subclass's call exactly. Many consecutive parameters share a
   * type, such as the five CheckBoxes and the run of TextViews, so a swapped pair would still
   * compile but bind the wrong view.
   */
  protected FragmentSendEkeyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activitySendEkey, ImageView cancel, CheckBox cbAuth, CheckBox cbCatEye,
      CheckBox cbFaceAuth, CheckBox cbRemoteUnlock, CheckBox cbRightLimited, TextView city,
      ConstraintLayout clFaceAuth, ConstraintLayout clRightLimited, TextView ekeyInfo,
      RelativeLayout endTimeRoot, EditText etId, FontTextView ftvRightTip, FontTextView ftvTip,
      LayoutSendPasscodeSuccessBinding layoutSuccess, LinearLayout llCyclic,
      LinearLayout llCyclicContent, LinearLayout llId, LinearLayout llPeriod, EditText nameEdit,
      ImageView peopleImage, EditText receiverName, RelativeLayout rlAuth, RelativeLayout rlCamera,
      RelativeLayout rlCity, RelativeLayout rlCyclicRank, RelativeLayout rlRemoteUnlock,
      TextView sendekeySubmit, RelativeLayout startTimeRoot, TextView tvEndTime, TextView tvFaceAuth,
      TextView tvPeriod, TextView tvRemote, TextView tvRightLimited, TextView tvStartTime,
      TextView tvValidDay, TextView tvValidTime) {
    // _localFieldCount tells the base class how many observable local fields to track; the
    // subclass passes 1 for the included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.activitySendEkey = activitySendEkey;
    this.cancel = cancel;
    this.cbAuth = cbAuth;
    this.cbCatEye = cbCatEye;
    this.cbFaceAuth = cbFaceAuth;
    this.cbRemoteUnlock = cbRemoteUnlock;
    this.cbRightLimited = cbRightLimited;
    this.city = city;
    this.clFaceAuth = clFaceAuth;
    this.clRightLimited = clRightLimited;
    this.ekeyInfo = ekeyInfo;
    this.endTimeRoot = endTimeRoot;
    this.etId = etId;
    this.ftvRightTip = ftvRightTip;
    this.ftvTip = ftvTip;
    this.layoutSuccess = layoutSuccess;
    this.llCyclic = llCyclic;
    this.llCyclicContent = llCyclicContent;
    this.llId = llId;
    this.llPeriod = llPeriod;
    this.nameEdit = nameEdit;
    this.peopleImage = peopleImage;
    this.receiverName = receiverName;
    this.rlAuth = rlAuth;
    this.rlCamera = rlCamera;
    this.rlCity = rlCity;
    this.rlCyclicRank = rlCyclicRank;
    this.rlRemoteUnlock = rlRemoteUnlock;
    this.sendekeySubmit = sendekeySubmit;
    this.startTimeRoot = startTimeRoot;
    this.tvEndTime = tvEndTime;
    this.tvFaceAuth = tvFaceAuth;
    this.tvPeriod = tvPeriod;
    this.tvRemote = tvRemote;
    this.tvRightLimited = tvRightLimited;
    this.tvStartTime = tvStartTime;
    this.tvValidDay = tvValidDay;
    this.tvValidTime = tvValidTime;
  }

  /**
   * The subclass decides what a change triggers; in its implementation, setting this value
   * schedules a visibility update of the time rows.
   */
  public abstract void setIsPermanent(@Nullable Boolean isPermanent);

  @Nullable
  public Boolean getIsPermanent() {
    return mIsPermanent;
  }

  /**
   * The subclass implementation stores the value for the getter below.
   */
  public abstract void setIsSupportRemoteUnlock(@Nullable Boolean isSupportRemoteUnlock);

  @Nullable
  public Boolean getIsSupportRemoteUnlock() {
    return mIsSupportRemoteUnlock;
  }

  @NonNull
  public static FragmentSendEkeyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, through the overload below, to the no-parent inflate.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSendEkeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form but with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendEkeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters and, when attachToRoot is true, also becomes the parent
    // of the inflated view; root may be null.
    return ViewDataBinding.<FragmentSendEkeyBinding>inflateInternal(inflater, R.layout.fragment_send_ekey, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSendEkeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is created detached and without parent layout parameters.
    return ViewDataBinding.<FragmentSendEkeyBinding>inflateInternal(inflater, R.layout.fragment_send_ekey, null, false, component);
  }

  public static FragmentSendEkeyBinding bind(@NonNull View view) {
    // Use this for a view already inflated from the send-ekey layout; it runs with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSendEkeyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSendEkeyBinding)bind(component, view, R.layout.fragment_send_ekey);
  }
}
