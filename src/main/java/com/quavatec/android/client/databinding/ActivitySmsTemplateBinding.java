/*
 * Gives typed access to the views of the activity_sms_template layout and holds the
 * SmsTemplateViewModel that drives some of them. Callers inflate or bind the layout through the
 * static entry points, then hand a view model to setViewModel, which the concrete subclass
 * implements to store it and schedule a rebind. Unlike the plain view fields, the view model can
 * change after construction. Reading it back through getViewModel returns whatever was last set.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quavatec.android.client.R;
import com.quavatec.android.client.vm.SmsTemplateViewModel;

public abstract class ActivitySmsTemplateBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final LinearLayout llVipContent;

  /**
   * The concrete binding fills this list from the view model's items during each binding pass.
   */
  @NonNull
  public final RecyclerView rvContent;

  /**
   * The concrete binding updates this refresh layout from the view model's loading flag during
   * each binding pass.
   */
  @NonNull
  public final SwipeRefreshLayout srFresh;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvTitleVip;

  @NonNull
  public final TextView tvUp;

  @NonNull
  public final TextView tvUseVip;

  /**
   * Stored here but written only by the subclass's setViewModel, which also marks the binding
   * dirty; it stays null until that call.
   */
  @Bindable
  protected SmsTemplateViewModel mViewModel;

  /**
   * The nine view parameters must stay in the order the subclass passes its casted slots.
   */
  protected ActivitySmsTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, LinearLayout llVipContent, RecyclerView rvContent,
      SwipeRefreshLayout srFresh, ToolbarBinding toolbar, TextView tvCreate, TextView tvTitleVip,
      TextView tvUp, TextView tvUseVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.llVipContent = llVipContent;
    this.rvContent = rvContent;
    this.srFresh = srFresh;
    this.toolbar = toolbar;
    this.tvCreate = tvCreate;
    this.tvTitleVip = tvTitleVip;
    this.tvUp = tvUp;
    this.tvUseVip = tvUseVip;
  }

  /**
   * Implementations must store the model and request a rebind so the list and refresh views follow
   * it.
   */
  public abstract void setViewModel(@Nullable SmsTemplateViewModel viewModel);

  @Nullable
  public SmsTemplateViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the library's default component; attachToRoot decides whether the root is added to the
   * parent.
   */
  @NonNull
  public static ActivitySmsTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmsTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySmsTemplateBinding>inflateInternal(inflater, R.layout.activity_sms_template, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root gets no container layout parameters.
   */
  @NonNull
  public static ActivitySmsTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmsTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySmsTemplateBinding>inflateInternal(inflater, R.layout.activity_sms_template, null, false, component);
  }

  /**
   * The view must come from activity_sms_template, since the lookup is keyed on that layout id.
   */
  public static ActivitySmsTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmsTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySmsTemplateBinding)bind(component, view, R.layout.activity_sms_template);
  }
}
