/*
 * Abstract binding for the QR-code unlock list screen. It holds an action card with an icon and a
 * label, a nested search-bar binding, a content container, a paging list inside a swipe-to-refresh
 * layout, and a toolbar binding, plus a bindable QRCodeUnlockViewModel. The inflate and bind
 * overloads without a component pass the default component to the deprecated ones that use
 * R.layout.activity_q_r_code_unlock. A concrete subclass implements setViewModel and feeds the
 * view model's items list into rvContent.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brirozo.rvmvvmlib.PagingRv;
import com.quavatec.android.client.R;
import com.quavatec.android.client.customview.FontTextView;
import com.quavatec.android.client.vm.QRCodeUnlockViewModel;

@SuppressWarnings("unchecked")
public abstract class ActivityQRCodeUnlockBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvAction;

  @NonNull
  public final FontTextView ftvIcon;

  /**
   * A nested binding for the included search layout. The subclass observes it and runs its
   * bindings inside its own executeBindings.
   */
  @NonNull
  public final LayoutSearchBinding layoutSearch;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Receives the view model's items list through DataBindingCustomAdapter.setItems whenever the
   * view model or that list changes.
   */
  @NonNull
  public final PagingRv rvContent;

  @NonNull
  public final SwipeRefreshLayout srFresh;

  /**
   * Built from the included toolbar view in the subclass. It is null if that view is missing.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAction;

  /**
   * The subclass setter uses dirty bit 0x4 to trigger a rebind; a direct assignment would be
   * ignored.
   */
  @Bindable
  protected QRCodeUnlockViewModel mViewModel;

  /**
   * The subclass passes 2 as the local field count, one slot for the search binding and one for
   * the items list, and passes views in this exact order.
   */
  protected ActivityQRCodeUnlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvAction, FontTextView ftvIcon, LayoutSearchBinding layoutSearch,
      LinearLayout llContent, PagingRv rvContent, SwipeRefreshLayout srFresh,
      ToolbarBinding toolbar, TextView tvAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvAction = cvAction;
    this.ftvIcon = ftvIcon;
    this.layoutSearch = layoutSearch;
    this.llContent = llContent;
    this.rvContent = rvContent;
    this.srFresh = srFresh;
    this.toolbar = toolbar;
    this.tvAction = tvAction;
  }

  @Nullable
  public QRCodeUnlockViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations must mark the binding dirty so the list is re-read from the new view model.
   */
  public abstract void setViewModel(@Nullable QRCodeUnlockViewModel viewModel);

  @NonNull
  public static ActivityQRCodeUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQRCodeUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true adds the view to root; otherwise the view stays
    // detached.
    return ViewDataBinding.<ActivityQRCodeUnlockBinding>inflateInternal(inflater, R.layout.activity_q_r_code_unlock, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQRCodeUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQRCodeUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent.
    return ViewDataBinding.<ActivityQRCodeUnlockBinding>inflateInternal(inflater, R.layout.activity_q_r_code_unlock, null, false, component);
  }

  @NonNull
  public static ActivityQRCodeUnlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQRCodeUnlockBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails the cast unless the view was inflated from activity_q_r_code_unlock.
    return (ActivityQRCodeUnlockBinding)bind(component, view, R.layout.activity_q_r_code_unlock);
  }
}
