/*
 * Gives typed access to a tab strip and a paging container in the activity_sms_record layout, with
 * the usual static inflate and bind entry points. Each entry point resolves to the base
 * ViewDataBinding helpers with this layout id, which build the concrete subclass. That subclass
 * locates the two views and passes them to the protected constructor, where they are stored in
 * final fields.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quavatec.android.client.R;

public abstract class ActivitySmsRecordBinding extends ViewDataBinding {
  /**
   * Only the tab strip and the pager are exposed; the toolbar include in this layout is held
   * privately by the subclass.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager vpContent;

  /**
   * The parameter order must match the subclass's arguments, slot 2 then slot 3.
   */
  protected ActivitySmsRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.vpContent = vpContent;
  }

  /**
   * Uses the library's default component; with attachToRoot false the parent only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivitySmsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySmsRecordBinding>inflateInternal(inflater, R.layout.activity_sms_record, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no container layout parameters.
   */
  @NonNull
  public static ActivitySmsRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySmsRecordBinding>inflateInternal(inflater, R.layout.activity_sms_record, null, false, component);
  }

  /**
   * The view must come from activity_sms_record, since the lookup is keyed on that layout id.
   */
  public static ActivitySmsRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmsRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySmsRecordBinding)bind(component, view, R.layout.activity_sms_record);
  }
}
