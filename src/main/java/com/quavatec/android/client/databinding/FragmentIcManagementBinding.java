/*
 * Abstract binding for fragment_ic_management that exposes a ConstraintLayout, a CardView, an
 * EditText, a ListView, a LinearLayout, a SwipeRefreshLayout and two TextViews as final, non-null
 * fields. Calling code reaches these views directly and never calls findViewById. Static inflate
 * and bind factories create the concrete binding. The overloads without a component pass
 * DataBindingUtil's default component, and every path hands R.layout.fragment_ic_management to
 * ViewDataBinding so the layout is matched to its binding class.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

/**
 * Binding for fragment_ic_management.
 */
public abstract class FragmentIcManagementBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final CardView cvAction;

  @NonNull
  public final EditText etSearch;

  /**
   * Filled from slot 8, the last entry the subclass registers, although it is the fourth
   * constructor argument.
   */
  @NonNull
  public final ListView icManageListview;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Receives the view with id swipte_refresh, slot 5 in the subclass.
   */
  @NonNull
  public final SwipeRefreshLayout swipteRefresh;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvCancel;

  /**
   * Called only by subclasses, which pass each view from its slot in the mapped array; the order
   * of the parameters, not the slot order, decides which field gets which view.
   */
  protected FragmentIcManagementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSearch,
      CardView cvAction,
      EditText etSearch,
      ListView icManageListview,
      LinearLayout llContent,
      SwipeRefreshLayout swipteRefresh,
      TextView tvAction,
      TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSearch = clSearch;
    this.cvAction = cvAction;
    this.etSearch = etSearch;
    this.icManageListview = icManageListview;
    this.llContent = llContent;
    this.swipteRefresh = swipteRefresh;
    this.tvAction = tvAction;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static FragmentIcManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree joins root; with false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIcManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null component is allowed; the layout id is what selects the binding type.
    return ViewDataBinding.<FragmentIcManagementBinding>inflateInternal(inflater, R.layout.fragment_ic_management, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIcManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIcManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentIcManagementBinding>inflateInternal(inflater, R.layout.fragment_ic_management, null, false, component);
  }

  public static FragmentIcManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIcManagementBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_ic_management tree; the cast assumes the binding
    // found for that layout id has this type.
    return (FragmentIcManagementBinding)bind(component, view, R.layout.fragment_ic_management);
  }
}
