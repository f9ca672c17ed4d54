/*
 * Declares the three text views and the bindable SendRecordObj of a send record row, with static
 * factories that inflate R.layout.item_send_record or bind an existing view of it. The record is
 * read through getRecord and set through the abstract setRecord, which a subclass implements.
 * Factories without a component argument pass the library default component to the deprecated
 * overloads.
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
import com.quavatec.android.client.model.SendRecordObj;

public abstract class ItemSendRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvReceiver;

  /**
   * May be null until setRecord is called; getRecord returns whatever was last stored.
   */
  @Bindable
  protected SendRecordObj mRecord;

  protected ItemSendRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDate, TextView tvNum, TextView tvReceiver) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvNum = tvNum;
    this.tvReceiver = tvReceiver;
  }

  /**
   * Abstract, so the subclass decides how the record's values reach tvDate, tvNum and tvReceiver.
   */
  public abstract void setRecord(@Nullable SendRecordObj Record);

  @Nullable
  public SendRecordObj getRecord() {
    return mRecord;
  }

  @NonNull
  public static ItemSendRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSendRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root at once; false uses root only for layout parameters.
    return ViewDataBinding.<ItemSendRecordBinding>inflateInternal(inflater, R.layout.item_send_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSendRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSendRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSendRecordBinding>inflateInternal(inflater, R.layout.item_send_record, null, false, component);
  }

  public static ItemSendRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSendRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The general binding returned here is narrowed to this row's type.
    return (ItemSendRecordBinding)bind(component, view, R.layout.item_send_record);
  }
}
