/*
 * Declares the view handles and the bindable userInfo value for the activity_myinfo layout, plus
 * static factories that build an instance from a LayoutInflater or from an already inflated view.
 * Every inflate overload ends in inflateInternal with R.layout.activity_myinfo. Both bind
 * overloads cast the result of ViewDataBinding.bind for the same layout. ActivityMyinfoBindingImpl
 * supplies setUserInfo and decides which array slot fills each field.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;
import com.quavatec.android.client.model.UserInfoObj;
import com.quavatec.android.client.view.RoundedImageView;

/**
 * Binding for activity_myinfo.
 */
public abstract class ActivityMyinfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBindAccount;

  @NonNull
  public final ConstraintLayout clCountry;

  @NonNull
  public final ConstraintLayout clPortrait;

  @NonNull
  public final ConstraintLayout clUpdateAccount;

  @NonNull
  public final TextView icRenameEdit;

  @NonNull
  public final TextView myinfoPasswordEdit;

  @NonNull
  public final RoundedImageView rivProtrait;

  @NonNull
  public final TextView safeQuestion;

  /**
   * Holds the binding of the included toolbar layout rather than a plain view, so the toolbar's
   * own views are reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvUserAgreement;

  /**
   * Assigned by ActivityMyinfoBindingImpl.setUserInfo. It stays null until a value is set, and
   * getUserInfo hands back the same reference.
   */
  @Bindable
  protected UserInfoObj mUserInfo;

  /**
   * The subclass passes views it has already cast out of the mapped bindings array.
   * _localFieldCount is the number of observable fields the base class reserves for tracking.
   */
  protected ActivityMyinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBindAccount,
      ConstraintLayout clCountry,
      ConstraintLayout clPortrait,
      ConstraintLayout clUpdateAccount,
      TextView icRenameEdit,
      TextView myinfoPasswordEdit,
      RoundedImageView rivProtrait,
      TextView safeQuestion,
      ToolbarBinding toolbar,
      TextView tvPrivacyPolicy,
      TextView tvUserAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBindAccount = clBindAccount;
    this.clCountry = clCountry;
    this.clPortrait = clPortrait;
    this.clUpdateAccount = clUpdateAccount;
    this.icRenameEdit = icRenameEdit;
    this.myinfoPasswordEdit = myinfoPasswordEdit;
    this.rivProtrait = rivProtrait;
    this.safeQuestion = safeQuestion;
    this.toolbar = toolbar;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvUserAgreement = tvUserAgreement;
  }

  /**
   * ActivityMyinfoBindingImpl stores the value, sets its dirty bit and requests a rebind. Null is
   * accepted and clears the bound texts on the next pass.
   */
  public abstract void setUserInfo(@Nullable UserInfoObj userInfo);

  @Nullable
  public UserInfoObj getUserInfo() {
    return mUserInfo;
  }

  @NonNull
  public static ActivityMyinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered with DataBindingUtil as the default; that component may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent is used only for layout parameters and the caller
    // must add the returned root view itself.
    return ViewDataBinding.<ActivityMyinfoBinding>inflateInternal(inflater, R.layout.activity_myinfo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the inflated view is detached and gets no parent
    // layout parameters.
    return ViewDataBinding.<ActivityMyinfoBinding>inflateInternal(inflater, R.layout.activity_myinfo, null, false, component);
  }

  public static ActivityMyinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyinfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for activity_myinfo. The view passed in must be the root of that
    // layout.
    return (ActivityMyinfoBinding)bind(component, view, R.layout.activity_myinfo);
  }
}
