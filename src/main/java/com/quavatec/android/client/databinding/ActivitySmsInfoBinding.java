/*
 * Gives typed access to the views of the activity_sms_info layout and offers static ways to create
 * it. A caller either inflates the layout through one of the inflate overloads or wraps an already
 * inflated view with bind. Both paths end in the base ViewDataBinding helpers with this layout id,
 * and the concrete subclass then fills the public final view fields through the protected
 * constructor. Each field is assigned once, so a reference read from the binding stays the same
 * view for the binding's lifetime.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quavatec.android.client.R;
import com.quavatec.android.client.customview.FontTextView;

public abstract class ActivitySmsInfoBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView ftvV;

  @NonNull
  public final SwipeRefreshLayout srFresh;

  /**
   * Holds the nested binding of an included toolbar layout rather than a plain view, so the
   * toolbar's own views are reached through this object.
   */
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
   * The parameter order must match the order in which the subclass passes its casted slots, or
   * views land in the wrong fields.
   */
  protected ActivitySmsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView ftvV, SwipeRefreshLayout srFresh, ToolbarBinding toolbar, TextView tvCnt,
      TextView tvCustomTemplate, TextView tvPurchase, TextView tvRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvV = ftvV;
    this.srFresh = srFresh;
    this.toolbar = toolbar;
    this.tvCnt = tvCnt;
    this.tvCustomTemplate = tvCustomTemplate;
    this.tvPurchase = tvPurchase;
    this.tvRecord = tvRecord;
  }

  /**
   * Uses the library's default component; with a non-null root and attachToRoot false, the root
   * view gets layout parameters from that parent without being added to it.
   */
  @NonNull
  public static ActivitySmsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySmsInfoBinding>inflateInternal(inflater, R.layout.activity_sms_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static ActivitySmsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySmsInfoBinding>inflateInternal(inflater, R.layout.activity_sms_info, null, false, component);
  }

  /**
   * Expects a view inflated from activity_sms_info, since the base helper looks the binding up by
   * that layout id.
   */
  public static ActivitySmsInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmsInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySmsInfoBinding)bind(component, view, R.layout.activity_sms_info);
  }
}
