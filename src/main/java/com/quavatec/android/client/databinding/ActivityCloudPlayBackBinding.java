/*
 * Declares the view handles and the view-model slot for the cloud playback layout, plus the static
 * calls that inflate that layout or bind an existing view of it. The concrete subclass finds each
 * view and passes it to the protected constructor, which stores it in a public final field, so
 * callers reach views directly. setViewModel is abstract so the subclass can record the change in
 * its dirty flags. getViewModel simply returns the stored field. Every inflate and bind overload
 * ends in the library's inflateInternal or bind with R.layout.activity_cloud_play_back.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavatec.android.client.R;
import com.quavatec.android.client.customview.FontTextView;
import com.quavatec.android.client.view.RoundedImageView;
import com.quavatec.android.client.xm.vm.CloudPlayBackViewModel;
import com.xm.ui.media.MultiWinLayout;

public abstract class ActivityCloudPlayBackBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clVideo;

  @NonNull
  public final FontTextView ftvBack;

  @NonNull
  public final FontTextView ftvCeterVideo;

  /**
   * This is a binding for an included layout, not a view, so it carries its own views and binding
   * state.
   */
  @NonNull
  public final LayoutOnVideoBinding layoutOnVideo;

  @NonNull
  public final MultiWinLayout layoutPlayWnd;

  @NonNull
  public final LinearLayout llBottomContent;

  @NonNull
  public final LinearLayout llDayEvent;

  /**
   * A binding for the included progress layout, handled like layoutOnVideo.
   */
  @NonNull
  public final LayoutVideoProgressBinding progress;

  @NonNull
  public final RoundedImageView rivScreenshot;

  @NonNull
  public final RecyclerView rvBtnFun;

  @NonNull
  public final RecyclerView rvBtnInner;

  @NonNull
  public final RecyclerView rvVideo;

  /**
   * A binding for the included toolbar layout. The subclass creates it with ToolbarBinding.bind,
   * or passes null if the toolbar view was not found.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvDayEvent;

  @NonNull
  public final TextView tvRate;

  @Bindable
  protected CloudPlayBackViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks (4 in
   * ActivityCloudPlayBackBindingImpl). The remaining arguments are stored as given, with no
   * checks.
   */
  protected ActivityCloudPlayBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clVideo, FontTextView ftvBack, FontTextView ftvCeterVideo,
      LayoutOnVideoBinding layoutOnVideo, MultiWinLayout layoutPlayWnd,
      LinearLayout llBottomContent, LinearLayout llDayEvent, LayoutVideoProgressBinding progress,
      RoundedImageView rivScreenshot, RecyclerView rvBtnFun, RecyclerView rvBtnInner,
      RecyclerView rvVideo, ToolbarBinding toolbar, TextView tvDayEvent, TextView tvRate) {
    // The superclass must be constructed first, because later binding work relies on the root and
    // field count it records.
    super(_bindingComponent, _root, _localFieldCount);
    this.clVideo = clVideo;
    this.ftvBack = ftvBack;
    this.ftvCeterVideo = ftvCeterVideo;
    this.layoutOnVideo = layoutOnVideo;
    this.layoutPlayWnd = layoutPlayWnd;
    this.llBottomContent = llBottomContent;
    this.llDayEvent = llDayEvent;
    this.progress = progress;
    this.rivScreenshot = rivScreenshot;
    this.rvBtnFun = rvBtnFun;
    this.rvBtnInner = rvBtnInner;
    this.rvVideo = rvVideo;
    this.toolbar = toolbar;
    this.tvDayEvent = tvDayEvent;
    this.tvRate = tvRate;
  }

  /**
   * Implementations store the model and request a rebind.
   */
  public abstract void setViewModel(@Nullable CloudPlayBackViewModel viewModel);

  @Nullable
  public CloudPlayBackViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is true and root is non-null, the
   * inflated tree is added to root, following LayoutInflater rules.
   */
  @NonNull
  public static ActivityCloudPlayBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All overloads taking a parent converge here. Passing a component selects a non-default binding
   * component.
   */
  @NonNull
  @Deprecated
  public static ActivityCloudPlayBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCloudPlayBackBinding>inflateInternal(inflater, R.layout.activity_cloud_play_back, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is never attached anywhere.
   */
  @NonNull
  public static ActivityCloudPlayBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCloudPlayBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot set to false mean the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ActivityCloudPlayBackBinding>inflateInternal(inflater, R.layout.activity_cloud_play_back, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from this layout, using the default component.
   */
  public static ActivityCloudPlayBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCloudPlayBackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning this binding type for
    // R.layout.activity_cloud_play_back.
    return (ActivityCloudPlayBackBinding)bind(component, view, R.layout.activity_cloud_play_back);
  }
}
