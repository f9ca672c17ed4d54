/*
 * Declares the views and the single bindable VirtualKey of the select-key row, with static
 * factories that inflate R.layout.item_select_key or bind an existing view. The key is read
 * through getLock and changed through the abstract setLock, which a subclass implements to push
 * the key's alias and check state into the views. Overloads without a component argument use the
 * library default component.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;
import com.quavatec.android.client.customview.FontTextView;
import com.quavatec.android.client.model.VirtualKey;

public abstract class ItemSelectKeyBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView ftvCheck;

  @NonNull
  public final FontTextView ftvLock;

  @NonNull
  public final TextView tvLockName;

  /**
   * May be null; getLock returns it as last stored.
   */
  @Bindable
  protected VirtualKey mLock;

  protected ItemSelectKeyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView ftvCheck, FontTextView ftvLock, TextView tvLockName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvCheck = ftvCheck;
    this.ftvLock = ftvLock;
    this.tvLockName = tvLockName;
  }

  /**
   * Implementations must store the key and schedule a rebind, because the views read it only
   * during a binding pass.
   */
  public abstract void setLock(@Nullable VirtualKey Lock);

  @Nullable
  public VirtualKey getLock() {
    return mLock;
  }

  @NonNull
  public static ItemSelectKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectKeyBinding>inflateInternal(inflater, R.layout.item_select_key, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the row to its container.
    return ViewDataBinding.<ItemSelectKeyBinding>inflateInternal(inflater, R.layout.item_select_key, null, false, component);
  }

  public static ItemSelectKeyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectKeyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSelectKeyBinding)bind(component, view, R.layout.item_select_key);
  }
}
