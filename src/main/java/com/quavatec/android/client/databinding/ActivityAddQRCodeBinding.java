/*
 * Declares the handles for the add-QR-code layout: an included success panel with its own binding,
 * a TabLayout, an included toolbar, a share TextView and a ViewPager for the content. The static
 * inflate and bind methods are thin routes into ViewDataBinding, always keyed by
 * R.layout.activity_add_q_r_code, and the library's lookup for that id returns the concrete
 * subclass. Calls without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads that accept one.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for activity_add_q_r_code.
 */
public abstract class ActivityAddQRCodeBinding extends ViewDataBinding {
  /**
   * Child binding for the included success layout, through which its views are reached. The
   * subclass also observes it as local field 0.
   */
  @NonNull
  public final LayoutSendPasscodeSuccessBinding layoutSuccess;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final ViewPager vpContent;

  /**
   * Parameter order here differs from the slot order of the bindings array, so the subclass maps
   * each slot to its argument explicitly.
   */
  protected ActivityAddQRCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutSendPasscodeSuccessBinding layoutSuccess,
      TabLayout tabLayout,
      ToolbarBinding toolbar,
      TextView tvShare,
      ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSuccess = layoutSuccess;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvShare = tvShare;
    this.vpContent = vpContent;
  }

  @NonNull
  public static ActivityAddQRCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot straight on, so LayoutInflater decides whether the new tree
    // joins root or only takes root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddQRCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddQRCodeBinding>inflateInternal(inflater, R.layout.activity_add_q_r_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddQRCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddQRCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // view tree.
    return ViewDataBinding.<ActivityAddQRCodeBinding>inflateInternal(inflater, R.layout.activity_add_q_r_code, null, false, component);
  }

  public static ActivityAddQRCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddQRCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, and a view that is not the root of activity_add_q_r_code
    // will not yield this binding.
    return (ActivityAddQRCodeBinding)bind(component, view, R.layout.activity_add_q_r_code);
  }
}
