/*
 * Base type for the item_user_unlock_record row binding. It holds three text views, clock, state
 * and time, and one bindable OpenDoorRecord. The static inflate and bind methods pass the
 * item_user_unlock_record layout id to ViewDataBinding and cast the binding it returns to this
 * type. The subclass implements setRecord and chooses which views the record fills.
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
import com.quavatec.android.client.model.OpenDoorRecord;

public abstract class ItemUserUnlockRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView clock;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView time;

  /**
   * Written only through the subclass's setRecord; getRecord returns it unchanged.
   */
  @Bindable
  protected OpenDoorRecord mRecord;

  /**
   * The views arrive as clock, state, time; the subclass supplies them from its bindings array by
   * index.
   */
  protected ItemUserUnlockRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clock, TextView state, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clock = clock;
    this.state = state;
    this.time = time;
  }

  public OpenDoorRecord getRecord() {
    return mRecord;
  }

  public abstract void setRecord(@Nullable OpenDoorRecord Record);

  /**
   * Delegates with the app-wide default DataBindingComponent.
   */
  @NonNull
  public static ItemUserUnlockRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot,  DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates R.layout.item_user_unlock_record into root, attaching it if asked; the cast assumes
   * the layout's binding is of this type.
   */
  @NonNull

  @Deprecated
  public static ItemUserUnlockRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
      return ((ItemUserUnlockRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_user_unlock_record, root, attachToRoot, bindingComponent));
  }
  /**
   * Inflates without a parent or attaching, using the default component.
   */
  @NonNull
  public static ItemUserUnlockRecordBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemUserUnlockRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
      // Passes a null parent and false, so the row is returned detached.
      return ((ItemUserUnlockRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_user_unlock_record, null, false, bindingComponent));
  }
  /**
   * Wraps a view already inflated from item_user_unlock_record.
   */
  @NonNull
  public static ItemUserUnlockRecordBinding bind(@NonNull View view) {
      return bind(view,  DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemUserUnlockRecordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
      return (ItemUserUnlockRecordBinding)bind(bindingComponent, view, R.layout.item_user_unlock_record);
  }
}
