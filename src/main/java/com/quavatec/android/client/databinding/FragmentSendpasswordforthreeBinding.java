/*
 * Gives typed access to the views of the fragment_sendpasswordforthree layout and static factories
 * that inflate that layout or bind an existing view. The layout has a success area, a passcode
 * area, repeat-mode and start/end time rows, and a permanent checkbox row, each exposed as a final
 * field set once by the constructor from references a subclass finds in the tree. Each factory
 * ends in ViewDataBinding inflation or binding with R.layout.fragment_sendpasswordforthree, and
 * the overloads without a component supply DataBindingUtil's default component. The included
 * section uses GenPasscodeLayoutBinding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

public abstract class FragmentSendpasswordforthreeBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbPermanent;

  @NonNull
  public final RelativeLayout circleModeRl;

  @NonNull
  public final TextView circleModelTv;

  @NonNull
  public final TextView circleModelValue;

  @NonNull
  public final RelativeLayout endtimeRl;

  @NonNull
  public final TextView endtimeTextview;

  @NonNull
  public final TextView endttimeValueText;

  @NonNull
  public final TextView finish;

  /**
   * A TextView with id gen_passcode, which is distinct from the included passcode layout held in
   * llGetPasscode.
   */
  @NonNull
  public final TextView genPasscode;

  @NonNull
  public final TextView info;

  @NonNull
  public final LinearLayout llContent;

  /**
   * The child binding of gen_passcode_layout, not a View and not GenPasscodeBinding, so code
   * written for the sibling send-password bindings cannot be reused on it unchanged.
   */
  @NonNull
  public final GenPasscodeLayoutBinding llGetPasscode;

  /**
   * The container for the start and end time rows.
   */
  @NonNull
  public final LinearLayout llPeriod;

  @NonNull
  public final LinearLayout llSuccess;

  @NonNull
  public final RelativeLayout rlPermanent;

  @NonNull
  public final TextView share;

  @NonNull
  public final RelativeLayout starttimeRl;

  @NonNull
  public final TextView starttimeTextview;

  @NonNull
  public final TextView starttimeValueTextview;

  @NonNull
  public final TextView tvAddLockAgain;

  @NonNull
  public final TextView tvCheckIn;

  @NonNull
  public final TextView tvPasscode;

  /**
   * Twenty-two references arrive in alphabetical order of field name, not layout order; most are
   * TextView or RelativeLayout, so a swapped pair of arguments compiles and binds the wrong view
   * without warning.
   */
  protected FragmentSendpasswordforthreeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbPermanent, RelativeLayout circleModeRl, TextView circleModelTv,
      TextView circleModelValue, RelativeLayout endtimeRl, TextView endtimeTextview,
      TextView endttimeValueText, TextView finish, TextView genPasscode, TextView info,
      LinearLayout llContent, GenPasscodeLayoutBinding llGetPasscode, LinearLayout llPeriod,
      LinearLayout llSuccess, RelativeLayout rlPermanent, TextView share, RelativeLayout starttimeRl,
      TextView starttimeTextview, TextView starttimeValueTextview, TextView tvAddLockAgain,
      TextView tvCheckIn, TextView tvPasscode) {
    // The local field count is passed on unchanged for the base class to size its observed slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbPermanent = cbPermanent;
    this.circleModeRl = circleModeRl;
    this.circleModelTv = circleModelTv;
    this.circleModelValue = circleModelValue;
    this.endtimeRl = endtimeRl;
    this.endtimeTextview = endtimeTextview;
    this.endttimeValueText = endttimeValueText;
    this.finish = finish;
    this.genPasscode = genPasscode;
    this.info = info;
    this.llContent = llContent;
    this.llGetPasscode = llGetPasscode;
    this.llPeriod = llPeriod;
    this.llSuccess = llSuccess;
    this.rlPermanent = rlPermanent;
    this.share = share;
    this.starttimeRl = starttimeRl;
    this.starttimeTextview = starttimeTextview;
    this.starttimeValueTextview = starttimeValueTextview;
    this.tvAddLockAgain = tvAddLockAgain;
    this.tvCheckIn = tvCheckIn;
    this.tvPasscode = tvPasscode;
  }

  @NonNull
  public static FragmentSendpasswordforthreeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendpasswordforthreeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_sendpasswordforthree; root supplies layout parameters and is the
    // parent only when attachToRoot is true.
    return ViewDataBinding.<FragmentSendpasswordforthreeBinding>inflateInternal(inflater, R.layout.fragment_sendpasswordforthree, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSendpasswordforthreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendpasswordforthreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attachToRoot give a detached tree without parent layout parameters.
    return ViewDataBinding.<FragmentSendpasswordforthreeBinding>inflateInternal(inflater, R.layout.fragment_sendpasswordforthree, null, false, component);
  }

  public static FragmentSendpasswordforthreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSendpasswordforthreeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding is built for view; the cast narrows the base return
    // type.
    return (FragmentSendpasswordforthreeBinding)bind(component, view, R.layout.fragment_sendpasswordforthree);
  }
}
