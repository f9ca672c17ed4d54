/*
 * Declares the icon image, the next text view and the included toolbar binding for the key fob
 * upgrade guide layout, with no data variables, and static factories to inflate or bind it. The
 * non-deprecated overloads fetch DataBindingUtil's default component and delegate to the
 * deprecated ones. Those pass the layout id to the ViewDataBinding helpers.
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
 * Binding for activity_key_fob_upgrade_guide.
 */
public abstract class ActivityKeyFobUpgradeGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView next;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * The subclass passes views already found in the inflated hierarchy; this constructor only
   * stores them in the public final fields.
   */
  protected ActivityKeyFobUpgradeGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon,
      TextView next,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.next = next;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityKeyFobUpgradeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the hierarchy to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKeyFobUpgradeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityKeyFobUpgradeGuideBinding>inflateInternal(inflater, R.layout.activity_key_fob_upgrade_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKeyFobUpgradeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKeyFobUpgradeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so root-level layout params from the XML are not applied.
    return ViewDataBinding.<ActivityKeyFobUpgradeGuideBinding>inflateInternal(inflater, R.layout.activity_key_fob_upgrade_guide, null, false, component);
  }

  public static ActivityKeyFobUpgradeGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKeyFobUpgradeGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of activity_key_fob_upgrade_guide.
    return (ActivityKeyFobUpgradeGuideBinding)bind(component, view, R.layout.activity_key_fob_upgrade_guide);
  }
}
