/*
 * Holds the state and submit text views of the lock audio screen, and offers static helpers that
 * inflate or bind R.layout.activity_lock_audio. The overloads without a component use
 * DataBindingUtil's default component. The overloads that take one call inflateInternal or the
 * base bind with this layout id and cast the result. This class declares no toolbar field, so a
 * subclass must keep any toolbar binding itself.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

public abstract class ActivityLockAudioBinding extends ViewDataBinding {
  @NonNull
  public final TextView state;

  @NonNull
  public final TextView submit;

  /**
   * Each view is assigned once, in parameter order, from the slots the caller found.
   */
  protected ActivityLockAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView state, TextView submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.state = state;
    this.submit = submit;
  }

  @NonNull
  public static ActivityLockAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLockAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root or only takes root's layout
    // parameters.
    return ViewDataBinding.<ActivityLockAudioBinding>inflateInternal(inflater, R.layout.activity_lock_audio, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLockAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLockAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached view, since no parent is given.
    return ViewDataBinding.<ActivityLockAudioBinding>inflateInternal(inflater, R.layout.activity_lock_audio, null, false, component);
  }

  public static ActivityLockAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLockAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_lock_audio.
    return (ActivityLockAudioBinding)bind(component, view, R.layout.activity_lock_audio);
  }
}
