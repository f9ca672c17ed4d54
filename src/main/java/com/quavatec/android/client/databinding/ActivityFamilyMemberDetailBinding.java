/*
 * Declares the typed view holder for the activity_family_member_detail layout. It exposes
 * constraint sections for the member name, alert mode, email, SMS and unlock mode, the text views
 * that show and title them, a delete text and the toolbar binding, and it holds one bindable
 * family member slot. Each view is a final field, assigned once in the constructor. The static
 * inflate and bind factories resolve R.layout.activity_family_member_detail through
 * ViewDataBinding, and the short overloads pass DataBindingUtil.getDefaultComponent(). setFamily
 * is abstract, so a concrete subclass must implement it.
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
import com.quavatec.android.client.model.FamilyMemObj;

/**
 * Abstract because setFamily has no body here; instances come only from the factories below.
 */
public abstract class ActivityFamilyMemberDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAlertMode;

  @NonNull
  public final ConstraintLayout clEmailAlert;

  @NonNull
  public final ConstraintLayout clMemberName;

  @NonNull
  public final ConstraintLayout clSmsAlert;

  @NonNull
  public final ConstraintLayout clUnlockMode;

  /**
   * Binding for the included toolbar layout, not a View; its children are reached through its own
   * fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSms;

  @NonNull
  public final TextView tvTitleEmail;

  @NonNull
  public final TextView tvTitleFamily;

  @NonNull
  public final TextView tvTitleSms;

  @NonNull
  public final TextView tvUnlockMode;

  /**
   * Read by getFamily; written only through the subclass's setFamily.
   */
  @Bindable
  protected FamilyMemObj mFamily;

  /**
   * Arguments arrive in the same order as the fields are declared; swapping two views of the same
   * type would compile but wire the wrong view.
   */
  protected ActivityFamilyMemberDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAlertMode, ConstraintLayout clEmailAlert,
      ConstraintLayout clMemberName, ConstraintLayout clSmsAlert, ConstraintLayout clUnlockMode,
      ToolbarBinding toolbar, TextView tvDelete, TextView tvEmail, TextView tvName, TextView tvSms,
      TextView tvTitleEmail, TextView tvTitleFamily, TextView tvTitleSms, TextView tvUnlockMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAlertMode = clAlertMode;
    this.clEmailAlert = clEmailAlert;
    this.clMemberName = clMemberName;
    this.clSmsAlert = clSmsAlert;
    this.clUnlockMode = clUnlockMode;
    this.toolbar = toolbar;
    this.tvDelete = tvDelete;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvSms = tvSms;
    this.tvTitleEmail = tvTitleEmail;
    this.tvTitleFamily = tvTitleFamily;
    this.tvTitleSms = tvTitleSms;
    this.tvUnlockMode = tvUnlockMode;
  }

  /**
   * The concrete subclass decides whether assigning a family member schedules a rebind.
   */
  public abstract void setFamily(@Nullable FamilyMemObj family);

  @Nullable
  public FamilyMemObj getFamily() {
    return mFamily;
  }

  @NonNull
  public static ActivityFamilyMemberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both overloads inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityFamilyMemberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view stays
    // detached.
    return ViewDataBinding.<ActivityFamilyMemberDetailBinding>inflateInternal(inflater, R.layout.activity_family_member_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFamilyMemberDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityFamilyMemberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityFamilyMemberDetailBinding>inflateInternal(inflater, R.layout.activity_family_member_detail, null, false, component);
  }

  @NonNull
  public static ActivityFamilyMemberDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityFamilyMemberDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view; the cast only holds if it came from
    // activity_family_member_detail, because the lookup is keyed by that layout id.
    return (ActivityFamilyMemberDetailBinding)bind(component, view, R.layout.activity_family_member_detail);
  }
}
