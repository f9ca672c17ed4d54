/*
 * Holds typed references to the views of the item_alarm_msg layout: two font texts, a rounded
 * image, and time and type texts. inflate creates that tree, and bind wraps an existing one. Both
 * go through ViewDataBinding with the item_alarm_msg layout id, and a concrete subclass fills the
 * final fields once.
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
import com.quavatec.android.client.customview.FontTextView;
import com.quavatec.android.client.view.RoundedImageView;

/**
 * Binding for item_alarm_msg.
 */
public abstract class ItemAlarmMsgBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView ftvCenterVideo;

  @NonNull
  public final FontTextView ftvIcon;

  @NonNull
  public final RoundedImageView rivPic;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Stores the five views in field order after handing the component, root and local field count
   * to ViewDataBinding.
   */
  protected ItemAlarmMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView ftvCenterVideo,
      FontTextView ftvIcon,
      RoundedImageView rivPic,
      TextView tvTime,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvCenterVideo = ftvCenterVideo;
    this.ftvIcon = ftvIcon;
    this.rivPic = rivPic;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @NonNull
  public static ItemAlarmMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlarmMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_alarm_msg. The root, if not null, provides layout parameters, and
    // attachToRoot decides whether the row is added to it.
    return ViewDataBinding.<ItemAlarmMsgBinding>inflateInternal(inflater, R.layout.item_alarm_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAlarmMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlarmMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the row comes back unattached for the
    // caller to place, for example into a list.
    return ViewDataBinding.<ItemAlarmMsgBinding>inflateInternal(inflater, R.layout.item_alarm_msg, null, false, component);
  }

  public static ItemAlarmMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAlarmMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to come from item_alarm_msg. The binding for it is cast to this type.
    return (ItemAlarmMsgBinding)bind(component, view, R.layout.item_alarm_msg);
  }
}
