/*
 * Declares the view handles of the visitor call layout and the bindable VisitorCallViewModel slot
 * that a concrete subclass fills through setViewModel. The layout includes a playback window, a
 * picture, name, status and time text, and two button groups of icon-font buttons. Static inflate
 * and bind overloads route through DataBindingUtil.getDefaultComponent() to ViewDataBinding's
 * inflateInternal or bind with activity_visitor_call. The concrete class then takes over when a
 * view model is set.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;
import com.quavatec.android.client.customview.FontTextView;
import com.quavatec.android.client.xm.vm.VisitorCallViewModel;
import com.xm.ui.media.MultiWinLayout;

public abstract class ActivityVisitorCallBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBtnGroup1;

  @NonNull
  public final ConstraintLayout clBtnGroup2;

  @NonNull
  public final FrameLayout flBtnBottom;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FontTextView ftvHangUp1;

  @NonNull
  public final FontTextView ftvHangUp2;

  @NonNull
  public final FontTextView ftvPhone;

  @NonNull
  public final FontTextView ftvRemoteUnlock;

  @NonNull
  public final FontTextView ftvVoice;

  @NonNull
  public final ImageView ivPic;

  /**
   * Playback surface of type MultiWinLayout, taken as a plain view handle; this class calls
   * nothing on it.
   */
  @NonNull
  public final MultiWinLayout layoutPlayWnd;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Bindable model; the concrete subclass writes it in setViewModel before asking for a rebind,
   * and getViewModel returns it as is.
   */
  @Bindable
  protected VisitorCallViewModel mViewModel;

  /**
   * The order of the view parameters is fixed; the subclass passes its slot casts in exactly this
   * order.
   */
  protected ActivityVisitorCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBtnGroup1, ConstraintLayout clBtnGroup2, FrameLayout flBtnBottom,
      FrameLayout flContent, FontTextView ftvHangUp1, FontTextView ftvHangUp2,
      FontTextView ftvPhone, FontTextView ftvRemoteUnlock, FontTextView ftvVoice, ImageView ivPic,
      MultiWinLayout layoutPlayWnd, TextView tvName, TextView tvStatus, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBtnGroup1 = clBtnGroup1;
    this.clBtnGroup2 = clBtnGroup2;
    this.flBtnBottom = flBtnBottom;
    this.flContent = flContent;
    this.ftvHangUp1 = ftvHangUp1;
    this.ftvHangUp2 = ftvHangUp2;
    this.ftvPhone = ftvPhone;
    this.ftvRemoteUnlock = ftvRemoteUnlock;
    this.ftvVoice = ftvVoice;
    this.ivPic = ivPic;
    this.layoutPlayWnd = layoutPlayWnd;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind; null is allowed.
   */
  public abstract void setViewModel(@Nullable VisitorCallViewModel viewModel);

  @Nullable
  public VisitorCallViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static ActivityVisitorCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisitorCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates activity_visitor_call; root only supplies layout parameters unless attachToRoot is
    // true.
    return ViewDataBinding.<ActivityVisitorCallBinding>inflateInternal(inflater, R.layout.activity_visitor_call, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityVisitorCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisitorCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null parent and no attach, so the caller must add the returned root view.
    return ViewDataBinding.<ActivityVisitorCallBinding>inflateInternal(inflater, R.layout.activity_visitor_call, null, false, bindingComponent);
  }

  public static ActivityVisitorCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVisitorCallBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from activity_visitor_call.
    return (ActivityVisitorCallBinding)bind(bindingComponent, view, R.layout.activity_visitor_call);
  }
}
