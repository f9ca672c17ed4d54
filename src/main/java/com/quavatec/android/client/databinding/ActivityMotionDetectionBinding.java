/*
 * Declares the binding for the motion detection screen. It exposes a checkbox, a content
 * container, a KBubbleSeekBar, the toolbar's nested binding and three text labels as final fields
 * assigned once in the constructor. It has no variables. The static inflate overloads build the
 * view tree from activity_motion_detection, and the bind overloads wrap an existing view.
 * Overloads without a component argument pass DataBindingUtil's default component.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;
import com.quavatec.android.client.widgets.kbubble.KBubbleSeekBar;

/**
 * Binding for activity_motion_detection.
 */
public abstract class ActivityMotionDetectionBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbDetection;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Custom seek bar type; its slot is cast to this class, so the layout must declare the same
   * widget.
   */
  @NonNull
  public final KBubbleSeekBar seekbar;

  /**
   * The toolbar's own binding, not a plain view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvHigh;

  @NonNull
  public final TextView tvLow;

  @NonNull
  public final TextView tvMiddle;

  /**
   * The parameter order here fixes the order in which the subclass must pass its slot casts.
   */
  protected ActivityMotionDetectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbDetection,
      LinearLayout llContent,
      KBubbleSeekBar seekbar,
      ToolbarBinding toolbar,
      TextView tvHigh,
      TextView tvLow,
      TextView tvMiddle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbDetection = cbDetection;
    this.llContent = llContent;
    this.seekbar = seekbar;
    this.toolbar = toolbar;
    this.tvHigh = tvHigh;
    this.tvLow = tvLow;
    this.tvMiddle = tvMiddle;
  }

  @NonNull
  public static ActivityMotionDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMotionDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the view to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityMotionDetectionBinding>inflateInternal(inflater, R.layout.activity_motion_detection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMotionDetectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a tree with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMotionDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMotionDetectionBinding>inflateInternal(inflater, R.layout.activity_motion_detection, null, false, component);
  }

  public static ActivityMotionDetectionBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMotionDetectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_motion_detection for the cast to succeed.
    return (ActivityMotionDetectionBinding)bind(component, view, R.layout.activity_motion_detection);
  }
}
