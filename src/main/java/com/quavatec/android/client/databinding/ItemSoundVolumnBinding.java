/*
 * Declares the bindable inputs of the item_sound_volumn layout: a name, a check state and a
 * LockSoundViewModel. Static inflate and bind entry points lead to inflateInternal, or
 * ViewDataBinding.bind, with this layout's id. The concrete subclass implements the setters, so a
 * value stored through one also marks the view for rebinding; the getters only return the last
 * value stored.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;
import com.quavatec.android.client.vm.LockSoundViewModel;

/**
 * Binding for item_sound_volumn.
 */
public abstract class ItemSoundVolumnBinding extends ViewDataBinding {
  @Bindable
  protected String mName;

  @Bindable
  protected Boolean mCheck;

  @Bindable
  protected LockSoundViewModel mViewModel;

  /**
   * No observable fields are tracked. The subclass passes a local field count of 0.
   */
  protected ItemSoundVolumnBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the value in mName and mark the binding dirty so that the next pass
   * shows it.
   */
  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setCheck(@Nullable Boolean check);

  @Nullable
  public Boolean getCheck() {
    return mCheck;
  }

  public abstract void setViewModel(@Nullable LockSoundViewModel viewModel);

  @Nullable
  public LockSoundViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSoundVolumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSoundVolumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the view is added to root, which may be null.
    return ViewDataBinding.<ItemSoundVolumnBinding>inflateInternal(inflater, R.layout.item_sound_volumn, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSoundVolumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSoundVolumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is returned unattached.
    return ViewDataBinding.<ItemSoundVolumnBinding>inflateInternal(inflater, R.layout.item_sound_volumn, null, false, component);
  }

  public static ItemSoundVolumnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSoundVolumnBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding built for this layout id being of this type.
    return (ItemSoundVolumnBinding)bind(component, view, R.layout.item_sound_volumn);
  }
}
