/*
 * Exposes the TabLayout and ViewPager of the activity_face_record layout, with static factories
 * that inflate the layout or bind an existing root view to it. The inflate overloads without a
 * component delegate to those taking DataBindingUtil.getDefaultComponent(). Every path reaches
 * ViewDataBinding with R.layout.activity_face_record and casts the result. No data variables are
 * declared here, so the view fields are all a caller gets.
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

public abstract class ActivityFaceRecordBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager vpContent;

  /**
   * Both views are fixed at construction; subclasses supply them from the mapped view array.
   */
  protected ActivityFaceRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.vpContent = vpContent;
  }

  @NonNull
  public static ActivityFaceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether root becomes the parent or only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFaceRecordBinding>inflateInternal(inflater, R.layout.activity_face_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFaceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFaceRecordBinding>inflateInternal(inflater, R.layout.activity_face_record, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_face_record layout.
   */
  public static ActivityFaceRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaceRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFaceRecordBinding)bind(component, view, R.layout.activity_face_record);
  }
}
