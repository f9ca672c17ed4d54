/*
 * Gives typed access to the included toolbar and the WebView of the activity_g2_instruction
 * layout. Static factories either inflate that layout or attach to a view already inflated from
 * it. Each factory ends in ViewDataBinding with this layout id, and the subclass constructor sets
 * the fields once.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

/**
 * Binding for activity_g2_instruction.
 */
public abstract class ActivityG2InstructionBinding extends ViewDataBinding {
  /**
   * Binding of the included toolbar layout, not the toolbar view itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * WebView taken from the layout by id.
   */
  @NonNull
  public final WebView webView;

  protected ActivityG2InstructionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding toolbar,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.webView = webView;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether root becomes the parent.
   */
  @NonNull
  public static ActivityG2InstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityG2InstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityG2InstructionBinding>inflateInternal(inflater, R.layout.activity_g2_instruction, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root is inflated detached.
   */
  @NonNull
  public static ActivityG2InstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityG2InstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityG2InstructionBinding>inflateInternal(inflater, R.layout.activity_g2_instruction, null, false, component);
  }

  /**
   * Wraps an existing view from activity_g2_instruction instead of inflating one.
   */
  public static ActivityG2InstructionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityG2InstructionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityG2InstructionBinding)bind(component, view, R.layout.activity_g2_instruction);
  }
}
