/*
 * Holds typed references to the views of the activity_customer layout and two bindable values, an
 * isReply flag and a CustomerInfoObj, and gives static factories to inflate that layout or bind an
 * existing view. All factories end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the activity_customer layout id. The overloads without a component pass DataBindingUtil's
 * default one. The setters are abstract, so the concrete subclass decides how each value reaches
 * the views, while the getters only return what is stored.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quavatec.android.client.R;
import com.quavatec.android.client.model.CustomerInfoObj;

public abstract class ActivityCustomerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clWhatsapp;

  @NonNull
  public final RelativeLayout customerEmail;

  @NonNull
  public final RelativeLayout customerPhone;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView feedback;

  @NonNull
  public final RelativeLayout llFeedback;

  @NonNull
  public final LinearLayout llTopView;

  @NonNull
  public final RelativeLayout llVideo;

  @NonNull
  public final LinearLayout llWebAddress;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView problem;

  @NonNull
  public final RelativeLayout rlBusiness;

  @NonNull
  public final RelativeLayout rlBusinessPhone;

  @NonNull
  public final RelativeLayout rlManualWeb;

  @NonNull
  public final RelativeLayout rlOfficialWebsite;

  @NonNull
  public final RelativeLayout rlSmartCustom;

  @NonNull
  public final RelativeLayout rlWebSys;

  @NonNull
  public final SwipeRefreshLayout srFresh;

  /**
   * Binding object for the toolbar section rather than a View; the toolbar's own views are reached
   * through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvBusinessEmail;

  @NonNull
  public final TextView tvBusinessPhone;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvManualWebsite;

  @NonNull
  public final TextView tvOfficalWebsite;

  @NonNull
  public final TextView video;

  @NonNull
  public final TextView whatsapp;

  /**
   * Boxed, so it is null until setIsReply stores a value; readers must allow for that.
   */
  @Bindable
  protected Boolean mIsReply;

  /**
   * Customer data for the layout; null until setCustomer stores a value.
   */
  @Bindable
  protected CustomerInfoObj mCustomer;

  /**
   * Only stores the views handed in by the subclass. The argument order must match this parameter
   * list exactly: many neighbouring parameters share a type, such as RelativeLayout or TextView,
   * so a swap would still compile but put views in the wrong fields.
   */
  protected ActivityCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clWhatsapp, RelativeLayout customerEmail, RelativeLayout customerPhone,
      TextView email, TextView feedback, RelativeLayout llFeedback, LinearLayout llTopView,
      RelativeLayout llVideo, LinearLayout llWebAddress, TextView phone, TextView problem,
      RelativeLayout rlBusiness, RelativeLayout rlBusinessPhone, RelativeLayout rlManualWeb,
      RelativeLayout rlOfficialWebsite, RelativeLayout rlSmartCustom, RelativeLayout rlWebSys,
      SwipeRefreshLayout srFresh, ToolbarBinding toolbar, TextView tvBusinessEmail,
      TextView tvBusinessPhone, TextView tvEmail, TextView tvManualWebsite,
      TextView tvOfficalWebsite, TextView video, TextView whatsapp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clWhatsapp = clWhatsapp;
    this.customerEmail = customerEmail;
    this.customerPhone = customerPhone;
    this.email = email;
    this.feedback = feedback;
    this.llFeedback = llFeedback;
    this.llTopView = llTopView;
    this.llVideo = llVideo;
    this.llWebAddress = llWebAddress;
    this.phone = phone;
    this.problem = problem;
    this.rlBusiness = rlBusiness;
    this.rlBusinessPhone = rlBusinessPhone;
    this.rlManualWeb = rlManualWeb;
    this.rlOfficialWebsite = rlOfficialWebsite;
    this.rlSmartCustom = rlSmartCustom;
    this.rlWebSys = rlWebSys;
    this.srFresh = srFresh;
    this.toolbar = toolbar;
    this.tvBusinessEmail = tvBusinessEmail;
    this.tvBusinessPhone = tvBusinessPhone;
    this.tvEmail = tvEmail;
    this.tvManualWebsite = tvManualWebsite;
    this.tvOfficalWebsite = tvOfficalWebsite;
    this.video = video;
    this.whatsapp = whatsapp;
  }

  /**
   * Abstract: storing the value in mIsReply and refreshing the affected views is left to the
   * concrete subclass, while getIsReply only reads it back.
   */
  public abstract void setIsReply(@Nullable Boolean isReply);

  @Nullable
  public Boolean getIsReply() {
    return mIsReply;
  }

  /**
   * Abstract like setIsReply; the concrete subclass stores the value in mCustomer and decides
   * which views it refreshes.
   */
  public abstract void setCustomer(@Nullable CustomerInfoObj customer);

  @Nullable
  public CustomerInfoObj getCustomer() {
    return mCustomer;
  }

  @NonNull
  public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so ordinary callers avoid the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomerBinding>inflateInternal(inflater, R.layout.activity_customer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false return a detached tree, and no parent layout params are
    // applied to its root.
    return ViewDataBinding.<ActivityCustomerBinding>inflateInternal(inflater, R.layout.activity_customer, null, false, component);
  }

  public static ActivityCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_customer layout; if the binding found for
    // it is of another type, this cast fails.
    return (ActivityCustomerBinding)bind(component, view, R.layout.activity_customer);
  }
}
