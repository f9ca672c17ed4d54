/*
 * Declares typed references to the views of a layout with a check icon, an included search bar, a
 * content area, a list and a submit text. It also holds two bindable values, a view model and an
 * all-checked flag, and static factories that inflate or bind that layout. The subclass fills the
 * final fields through the protected constructor and implements both setters; each getter returns
 * only what its setter last stored.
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
import com.quavatec.android.client.customview.FontTextView;
import com.quavatec.android.client.vm.SelectOnlineLocksViewModel;

public abstract class ActivitySelectOnlineLocksBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView ftvCheck;

  @NonNull
  public final LayoutSearchBinding layoutSearch;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView submit;

  @Bindable
  protected SelectOnlineLocksViewModel mViewModel;

  /**
   * A Boolean rather than a boolean, so it can be null; the subclass renders null the same as
   * false.
   */
  @Bindable
  protected Boolean mAllCheck;

  /**
   * _localFieldCount is the number of observed fields the subclass registers with the base class.
   */
  protected ActivitySelectOnlineLocksBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FontTextView ftvCheck, LayoutSearchBinding layoutSearch,
      LinearLayout llContent, RecyclerView rvContent, TextView submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvCheck = ftvCheck;
    this.layoutSearch = layoutSearch;
    this.llContent = llContent;
    this.rvContent = rvContent;
    this.submit = submit;
  }

  public abstract void setViewModel(@Nullable SelectOnlineLocksViewModel viewModel);

  @Nullable
  public SelectOnlineLocksViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAllCheck(@Nullable Boolean allCheck);

  @Nullable
  public Boolean getAllCheck() {
    return mAllCheck;
  }

  @NonNull
  public static ActivitySelectOnlineLocksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the binding component; attachToRoot decides whether root receives the inflated
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectOnlineLocksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The deprecated overloads take the component as Object and pass it to inflateInternal
    // unchanged.
    return (ActivitySelectOnlineLocksBinding)ViewDataBinding.<ActivitySelectOnlineLocksBinding>inflateInternal(inflater, R.layout.activity_select_online_locks, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySelectOnlineLocksBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller places the returned view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectOnlineLocksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivitySelectOnlineLocksBinding)ViewDataBinding.<ActivitySelectOnlineLocksBinding>inflateInternal(inflater, R.layout.activity_select_online_locks, null, false, bindingComponent);
  }

  @NonNull
  public static ActivitySelectOnlineLocksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectOnlineLocksBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from this layout.
    return (ActivitySelectOnlineLocksBinding)bind(bindingComponent, view, R.layout.activity_select_online_locks);
  }
}
