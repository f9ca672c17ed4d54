/*
 * Declares the due-access screen's view fields: a tab strip, a page container and the included
 * toolbar. It also provides the static entry points that inflate or bind activity_due_access. Each
 * inflate overload ends in inflateInternal with the layout id, and each bind casts the base lookup
 * to this type. A subclass fills the fields once through the protected constructor.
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
 * Binding for activity_due_access.
 */
public abstract class ActivityDueAccessBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final ViewPager vpContent;

  /**
   * _localFieldCount is the number of observable slots the base class sets aside. The views arrive
   * already looked up from the inflated tree.
   */
  protected ActivityDueAccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout,
      ToolbarBinding toolbar,
      ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.vpContent = vpContent;
  }

  @NonNull
  public static ActivityDueAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers that never set one still reach the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDueAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDueAccessBinding>inflateInternal(inflater, R.layout.activity_due_access, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDueAccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller adds the returned root to a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDueAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDueAccessBinding>inflateInternal(inflater, R.layout.activity_due_access, null, false, component);
  }

  public static ActivityDueAccessBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from activity_due_access, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDueAccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDueAccessBinding)bind(component, view, R.layout.activity_due_access);
  }
}
