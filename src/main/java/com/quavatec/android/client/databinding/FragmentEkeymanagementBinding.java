/*
 * Holds the views of the fragment_ekeymanagement layout that have IDs as public final fields.
 * Static factories either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout
 * resource, and the concrete subclass fills the fields through the protected constructor. The
 * overloads without a component pass DataBindingUtil's default component. The deprecated overloads
 * take the component from the caller.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quavatec.android.client.R;
import com.quavatec.android.client.customview.FontTextView;

public abstract class FragmentEkeymanagementBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final CardView cvAction;

  @NonNull
  public final ListView ekeyManagermentListview;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FontTextView ftvIcon;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final SwipeRefreshLayout swipteRefresh;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvCancel;

  /**
   * Stores the views the subclass has already found, once and for good. _localFieldCount sizes the
   * base class's table of observed fields, and the subclass shown passes zero.
   */
  protected FragmentEkeymanagementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSearch, CardView cvAction, ListView ekeyManagermentListview,
      EditText etSearch, FontTextView ftvIcon, LinearLayout llContent,
      SwipeRefreshLayout swipteRefresh, TextView tvAction, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSearch = clSearch;
    this.cvAction = cvAction;
    this.ekeyManagermentListview = ekeyManagermentListview;
    this.etSearch = etSearch;
    this.ftvIcon = ftvIcon;
    this.llContent = llContent;
    this.swipteRefresh = swipteRefresh;
    this.tvAction = tvAction;
    this.tvCancel = tvCancel;
  }

  /**
   * Uses the default component. When attachToRoot is false, root only supplies layout parameters
   * and the returned root view stays detached from it.
   */
  @NonNull
  public static FragmentEkeymanagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates fragment_ekeymanagement and returns the binding created for it, cast to this type.
   * The component may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentEkeymanagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEkeymanagementBinding>inflateInternal(inflater, R.layout.fragment_ekeymanagement, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout is never attached and gets no parent layout parameters.
   */
  @NonNull
  public static FragmentEkeymanagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEkeymanagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEkeymanagementBinding>inflateInternal(inflater, R.layout.fragment_ekeymanagement, null, false, component);
  }

  /**
   * The view must be the root of a fragment_ekeymanagement layout, because the layout resource is
   * fixed here and the result is cast to this type.
   */
  public static FragmentEkeymanagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEkeymanagementBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEkeymanagementBinding)bind(component, view, R.layout.fragment_ekeymanagement);
  }
}
