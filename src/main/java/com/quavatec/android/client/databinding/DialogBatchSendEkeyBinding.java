/*
 * Abstract data-binding base for the dialog_batch_send_ekey layout. It holds typed references to
 * the ConstraintLayout root, the bottom button bar, two dividers, a RecyclerView and several text
 * views, one of them a FontTextView. It also holds one bindable variable, the BatchSendEKeyDialog
 * view model. The subclass supplies the views through the constructor and implements setViewModel
 * so that assigning a model schedules a rebind. The static inflate and bind overloads go through
 * ViewDataBinding, using either an explicit component or the default one from DataBindingUtil.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.quavatec.android.client.widgets.dialog.BatchSendEKeyDialog;

public abstract class DialogBatchSendEkeyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottomBtn;

  /**
   * dividerLine and dividerVertical are plain View references, so any view type with those ids is
   * accepted.
   */
  @NonNull
  public final View dividerLine;

  @NonNull
  public final View dividerVertical;

  /**
   * The RecyclerView is the view whose contents the subclass binds from the view model's items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontTextView tvCancel;

  @NonNull
  public final TextView tvFailure;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bindable backing field, written only through the subclass's setViewModel; it stays null until
   * a model is assigned.
   */
  @Bindable
  protected BatchSendEKeyDialog mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register
   * and is passed straight through.
   */
  protected DialogBatchSendEkeyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottomBtn, View dividerLine, View dividerVertical,
      RecyclerView recyclerView, ConstraintLayout rootView, FontTextView tvCancel,
      TextView tvFailure, TextView tvFinish, TextView tvProgress, TextView tvRetry,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottomBtn = clBottomBtn;
    this.dividerLine = dividerLine;
    this.dividerVertical = dividerVertical;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvFailure = tvFailure;
    this.tvFinish = tvFinish;
    this.tvProgress = tvProgress;
    this.tvRetry = tvRetry;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations must store the model and trigger a rebind, since the layout's bound values
   * come from it.
   */
  public abstract void setViewModel(@Nullable BatchSendEKeyDialog viewModel);

  @Nullable
  public BatchSendEKeyDialog getViewModel() {
    // Returns null if setViewModel has not been called or was last given null.
    return mViewModel;
  }

  @NonNull
  public static DialogBatchSendEkeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the global default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBatchSendEkeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_batch_send_ekey and returns the binding class mapped to that
    // layout.
    return ViewDataBinding.<DialogBatchSendEkeyBinding>inflateInternal(inflater, R.layout.dialog_batch_send_ekey, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBatchSendEkeyBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the caller must add getRoot() to a window or parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBatchSendEkeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root with attach false yields a standalone view tree.
    return ViewDataBinding.<DialogBatchSendEkeyBinding>inflateInternal(inflater, R.layout.dialog_batch_send_ekey, null, false, component);
  }

  public static DialogBatchSendEkeyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBatchSendEkeyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of a dialog_batch_send_ekey hierarchy.
    return (DialogBatchSendEkeyBinding)bind(component, view, R.layout.dialog_batch_send_ekey);
  }
}
