package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

public abstract class ActivityAboutusBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboutUsRightallow;

  @NonNull
  public final RelativeLayout aboutUsVersionRv;

  @NonNull
  public final TextView aboutUsVersionTv;

  @NonNull
  public final ConstraintLayout clClause;

  @NonNull
  public final RelativeLayout share;

  /**
   * Null when no view with the toolbar id was found; otherwise a ToolbarBinding wrapping that
   * view.
   */
  @Nullable
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvCopyRight;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvUserAgreement;

  /**
   * Views arrive already located and cast; the subclass passes 0 for _localFieldCount because it
   * observes no child binding.
   */
  protected ActivityAboutusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutUsRightallow, RelativeLayout aboutUsVersionRv, TextView aboutUsVersionTv,
      ConstraintLayout clClause, RelativeLayout share, ToolbarBinding toolbar, TextView tvCopyRight,
      TextView tvPrivacyPolicy, TextView tvUserAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutUsRightallow = aboutUsRightallow;
    this.aboutUsVersionRv = aboutUsVersionRv;
    this.aboutUsVersionTv = aboutUsVersionTv;
    this.clClause = clClause;
    this.share = share;
    this.toolbar = toolbar;
    this.tvCopyRight = tvCopyRight;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvUserAgreement = tvUserAgreement;
  }

  @NonNull
  public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated tree.
    return ViewDataBinding.<ActivityAboutusBinding>inflateInternal(inflater, R.layout.activity_aboutus, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the tree is detached and gets no parent layout parameters.
    return ViewDataBinding.<ActivityAboutusBinding>inflateInternal(inflater, R.layout.activity_aboutus, null, false, component);
  }

  public static ActivityAboutusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutusBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an existing view against activity_aboutus; the cast
    // relies on that layout id.
    return (ActivityAboutusBinding)bind(component, view, R.layout.activity_aboutus);
  }
}
