/*
 * Abstract binding for activity_add_ic that exposes a tab layout, the included toolbar's binding
 * and a view pager as final fields set once by the subclass. The static factories either inflate
 * the layout or bind a view already inflated from it. They use the default binding component
 * unless one is passed in.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for activity_add_ic.
 */
public abstract class ActivityAddIcBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  /**
   * Holds the included toolbar layout's own binding, so its views are reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameter order must match the order in which the subclass passes the resolved views.
   */
  protected ActivityAddIcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout,
      ToolbarBinding toolbar,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityAddIcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which may be null when none is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddIcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true, and returns the new binding.
    return ViewDataBinding.<ActivityAddIcBinding>inflateInternal(inflater, R.layout.activity_add_ic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddIcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddIcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the view detached, without parent layout
    // params.
    return ViewDataBinding.<ActivityAddIcBinding>inflateInternal(inflater, R.layout.activity_add_ic, null, false, component);
  }

  public static ActivityAddIcBinding bind(@NonNull View view) {
    // Same as the two-argument bind below, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddIcBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_add_ic; the library resolves the binding by that layout id
    // before this cast.
    return (ActivityAddIcBinding)bind(component, view, R.layout.activity_add_ic);
  }
}
