/*
 * Declares the email info screen's view fields: a swipe-to-refresh container, the included toolbar
 * and four text views. It also provides the static inflate and bind entry points for
 * activity_email_info. No variables are declared, so the class carries only views, filled once by
 * a subclass through the protected constructor. Each inflate overload ends in inflateInternal with
 * the layout id, and each bind casts the base lookup to this type.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

/**
 * Binding for activity_email_info.
 */
public abstract class ActivityEmailInfoBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout srFresh;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvCnt;

  @NonNull
  public final TextView tvCustomTemplate;

  @NonNull
  public final TextView tvPurchase;

  @NonNull
  public final TextView tvRecord;

  /**
   * _localFieldCount sets how many observable slots the base class reserves. The views come
   * already looked up from the inflated tree.
   */
  protected ActivityEmailInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout srFresh,
      ToolbarBinding toolbar,
      TextView tvCnt,
      TextView tvCustomTemplate,
      TextView tvPurchase,
      TextView tvRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.srFresh = srFresh;
    this.toolbar = toolbar;
    this.tvCnt = tvCnt;
    this.tvCustomTemplate = tvCustomTemplate;
    this.tvPurchase = tvPurchase;
    this.tvRecord = tvRecord;
  }

  @NonNull
  public static ActivityEmailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers that never set one still reach the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEmailInfoBinding>inflateInternal(inflater, R.layout.activity_email_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, leaving the caller to add the returned root
    // to the hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEmailInfoBinding>inflateInternal(inflater, R.layout.activity_email_info, null, false, component);
  }

  public static ActivityEmailInfoBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_email_info, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmailInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEmailInfoBinding)bind(component, view, R.layout.activity_email_info);
  }
}
