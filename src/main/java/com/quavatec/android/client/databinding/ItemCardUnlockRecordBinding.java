/*
 * Holds the clock ImageView and the time and tvFailureContent TextViews of the
 * item_card_unlock_record layout, and provides factories to create it. The inflate overloads
 * inflate R.layout.item_card_unlock_record with or without a parent, and bind attaches to a view
 * already inflated from it. Overloads without a component argument use DataBindingUtil's default
 * component. The three final fields are assigned once in the constructor from views the concrete
 * subclass has already looked up.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

/**
 * Binding for item_card_unlock_record.
 */
public abstract class ItemCardUnlockRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clock;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvFailureContent;

  /**
   * Views are passed in the order clock, time, tvFailureContent; _localFieldCount is forwarded
   * unchanged.
   */
  protected ItemCardUnlockRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clock,
      TextView time,
      TextView tvFailureContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clock = clock;
    this.time = time;
    this.tvFailureContent = tvFailureContent;
  }

  @NonNull
  public static ItemCardUnlockRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardUnlockRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view is added to root. With false, root only provides layout
    // parameters.
    return ViewDataBinding.<ItemCardUnlockRecordBinding>inflateInternal(inflater, R.layout.item_card_unlock_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardUnlockRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardUnlockRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so no container's layout parameters are applied.
    return ViewDataBinding.<ItemCardUnlockRecordBinding>inflateInternal(inflater, R.layout.item_card_unlock_record, null, false, component);
  }

  public static ItemCardUnlockRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardUnlockRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_card_unlock_record.
    return (ItemCardUnlockRecordBinding)bind(component, view, R.layout.item_card_unlock_record);
  }
}
