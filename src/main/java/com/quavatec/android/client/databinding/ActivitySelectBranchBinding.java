/*
 * Holds the views of the activity_select_branch layout and the Branch value they display. Besides
 * the content container, the next TextView, the RecyclerView and the toolbar binding, it keeps
 * mBranch. getBranch reads mBranch directly, while only the subclass's setBranch writes it, so
 * setting a branch is what schedules the texts to be refreshed. The inflate and bind overloads
 * create or wrap the view tree for that layout, forwarding DataBindingUtil's default component
 * when none is given.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavatec.android.client.R;
import com.quavatec.android.client.model.Branch;

public abstract class ActivitySelectBranchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView next;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ToolbarBinding toolbar;

  @Bindable
  protected Branch mBranch;

  protected ActivitySelectBranchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, TextView next, RecyclerView recycler, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.next = next;
    this.recycler = recycler;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so the concrete binding can both store the value and mark its dirty flag; assigning
   * mBranch alone would not refresh the views.
   */
  public abstract void setBranch(@Nullable Branch branch);

  @Nullable
  public Branch getBranch() {
    // Returns the stored value, or null if none has been set.
    return mBranch;
  }

  @NonNull
  public static ActivitySelectBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters for the inflated view.
    return ViewDataBinding.<ActivitySelectBranchBinding>inflateInternal(inflater, R.layout.activity_select_branch, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectBranchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectBranchBinding>inflateInternal(inflater, R.layout.activity_select_branch, null, false, component);
  }

  public static ActivitySelectBranchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectBranchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelectBranchBinding)bind(component, view, R.layout.activity_select_branch);
  }
}
