/*
 * Gives typed access to the privacy policy and user agreement layout, exposing the check glyph
 * view and the agreement text. It also holds the nullable check state that decides how the glyph
 * is drawn. Callers get an instance from an inflate overload or from bind on an existing view, and
 * every path reaches ViewDataBinding with R.layout.layout_privacy_policy_user_agreement. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to their
 * deprecated twins.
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

/**
 * Binding for layout_privacy_policy_user_agreement.
 */
public abstract class LayoutPrivacyPolicyUserAgreementBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView ftvCheck;

  @NonNull
  public final TextView tvAgreement;

  /**
   * Last value given to setCheck. Null is allowed, and the binding in this package draws it the
   * same as false.
   */
  @Bindable
  protected Boolean mCheck;

  protected LayoutPrivacyPolicyUserAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView ftvCheck,
      TextView tvAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvCheck = ftvCheck;
    this.tvAgreement = tvAgreement;
  }

  /**
   * The implementation stores the value and schedules a rebind, so the views change later in
   * executeBindings, not inside this call.
   */
  public abstract void setCheck(@Nullable Boolean check);

  @Nullable
  public Boolean getCheck() {
    // Returns the stored Boolean, which is null until setCheck supplies a value.
    return mCheck;
  }

  @NonNull
  public static LayoutPrivacyPolicyUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPrivacyPolicyUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters, and the caller must add
    // the returned root itself.
    return ViewDataBinding.<LayoutPrivacyPolicyUserAgreementBinding>inflateInternal(inflater, R.layout.layout_privacy_policy_user_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPrivacyPolicyUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPrivacyPolicyUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root gets no parent layout parameters
    // and is not attached anywhere.
    return ViewDataBinding.<LayoutPrivacyPolicyUserAgreementBinding>inflateInternal(inflater, R.layout.layout_privacy_policy_user_agreement, null, false, component);
  }

  public static LayoutPrivacyPolicyUserAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPrivacyPolicyUserAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type because the layout id given is the one this binding belongs
    // to.
    return (LayoutPrivacyPolicyUserAgreementBinding)bind(component, view, R.layout.layout_privacy_policy_user_agreement);
  }
}
