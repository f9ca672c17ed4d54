/*
 * Exposes the views of the activity_turn_on_card_issue layout as typed fields and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Every factory
 * ends in ViewDataBinding with R.layout.activity_turn_on_card_issue, so the concrete class
 * registered for that layout id is what callers receive. The shorter overloads only add
 * DataBindingUtil's default binding component before delegating.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

/**
 * Binding for activity_turn_on_card_issue.
 */
public abstract class ActivityTurnOnCardIssueBinding extends ViewDataBinding {
  /**
   * Binding of the included toolbar layout, so its inner views are reached through this object
   * rather than through a plain View.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvTurnOn;

  /**
   * Stores the views the subclass found; the observable local field count goes straight to
   * ViewDataBinding.
   */
  protected ActivityTurnOnCardIssueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding toolbar,
      TextView tvTurnOn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvTurnOn = tvTurnOn;
  }

  @NonNull
  public static ActivityTurnOnCardIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTurnOnCardIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout params and the
    // new view stays detached.
    return ViewDataBinding.<ActivityTurnOnCardIssueBinding>inflateInternal(inflater, R.layout.activity_turn_on_card_issue, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTurnOnCardIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTurnOnCardIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is detached and gets no parent layout params.
    return ViewDataBinding.<ActivityTurnOnCardIssueBinding>inflateInternal(inflater, R.layout.activity_turn_on_card_issue, null, false, component);
  }

  public static ActivityTurnOnCardIssueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTurnOnCardIssueBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding class for this layout id and builds it over the given view, cast to
    // this type.
    return (ActivityTurnOnCardIssueBinding)bind(component, view, R.layout.activity_turn_on_card_issue);
  }
}
