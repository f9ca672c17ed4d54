/*
 * Declares the sound checkbox, content container, recycler, submit text view and included toolbar
 * for the lock sound layout, together with a bindable LockSoundViewModel variable. The subclass
 * implements setViewModel to store the model and schedule a rebind that feeds the model's items
 * into the recycler. Static overloads inflate the layout or bind an existing view. They use
 * DataBindingUtil's default component unless one is passed to the deprecated forms.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;
import com.quavatec.android.client.vm.LockSoundViewModel;

/**
 * Binding for activity_lock_sound.
 */
public abstract class ActivityLockSoundBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSound;

  @NonNull
  public final LinearLayout llSoundContent;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView submit;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Set only through setViewModel. Null is allowed; the recycler then receives a null list on the
   * next pass.
   */
  @Bindable
  protected LockSoundViewModel mViewModel;

  /**
   * The subclass passes 1 as _localFieldCount, reserving one slot for observing the model's item
   * list.
   */
  protected ActivityLockSoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSound,
      LinearLayout llSoundContent,
      RecyclerView rvContent,
      TextView submit,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSound = cbSound;
    this.llSoundContent = llSoundContent;
    this.rvContent = rvContent;
    this.submit = submit;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the model, raise its dirty bit and request a rebind.
   */
  public abstract void setViewModel(@Nullable LockSoundViewModel viewModel);

  @Nullable
  public LockSoundViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLockSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the hierarchy to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLockSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLockSoundBinding>inflateInternal(inflater, R.layout.activity_lock_sound, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLockSoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLockSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout params.
    return ViewDataBinding.<ActivityLockSoundBinding>inflateInternal(inflater, R.layout.activity_lock_sound, null, false, component);
  }

  public static ActivityLockSoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLockSoundBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from activity_lock_sound.
    return (ActivityLockSoundBinding)bind(component, view, R.layout.activity_lock_sound);
  }
}
