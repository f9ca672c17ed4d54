/*
 * Abstract view holder for the activity_dev_volume layout. It exposes an icon text view, a seek
 * bar and two text views as public final fields, set once by the constructor. Its static factories
 * either inflate that layout or attach to a view already inflated from it. The short overloads
 * fill in DataBindingUtil's default component and forward to the deprecated overloads, which call
 * the runtime with R.layout.activity_dev_volume.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;
import com.quavatec.android.client.customview.FontTextView;

public abstract class ActivityDevVolumeBinding extends ViewDataBinding {

  public final FontTextView ftvIcon;

  public final AppCompatSeekBar seekBar;

  public final TextView tvProgress;

  public final TextView tvTitle;

  /**
   * Parameter order is positional and two TextView arguments sit side by side, so a swapped call
   * still compiles but puts the title view in tvProgress.
   */
  protected ActivityDevVolumeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FontTextView ftvIcon, AppCompatSeekBar seekBar, TextView tvProgress,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvIcon = ftvIcon;
    this.seekBar = seekBar;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true the inflated root is added to root; with false, root only supplies
   * layout parameters.
   */
  public static ActivityDevVolumeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDevVolumeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The layout id tells the runtime which layout to inflate and bind; the cast returns that
    // binding as this type.
    return (ActivityDevVolumeBinding)ViewDataBinding.<ActivityDevVolumeBinding>inflateInternal(inflater, R.layout.activity_dev_volume, root, attachToRoot, component);
  }

  public static ActivityDevVolumeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDevVolumeBinding inflate(LayoutInflater inflater, Object component) {
    // With no parent and attachToRoot false, the root is returned detached, so the caller must
    // place it, for example with setContentView.
    return (ActivityDevVolumeBinding)ViewDataBinding.<ActivityDevVolumeBinding>inflateInternal(inflater, R.layout.activity_dev_volume, null, false, component);
  }

  public static ActivityDevVolumeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDevVolumeBinding bind(View view, Object component) {
    // component comes first here, the reverse of this method's parameter order, to match
    // ViewDataBinding's protected bind signature.
    return (ActivityDevVolumeBinding)bind(component, view, R.layout.activity_dev_volume);
  }
}
