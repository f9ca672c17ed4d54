/*
 * Holds direct references to the twelve views of the export record dialog layout and offers static
 * factories that inflate that layout or bind an existing view to it. It declares no bindable
 * variable and no setter, so calling code reads and changes the dialog's views itself through
 * these public final fields. The inflate overloads without a component, and the single-argument
 * bind, pass the default binding component to deprecated counterparts, which give the layout id to
 * the base class.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;
import com.quavatec.android.client.customview.FontTextView;
import com.wang.roundlayout.RoundLinearLayout;

public abstract class ExportRecordDialogBinding extends ViewDataBinding {
  @NonNull
  public final View dividerLine;

  @NonNull
  public final FontTextView ftvCancel;

  @NonNull
  public final View middleDivider;

  @NonNull
  public final RoundLinearLayout rllEndDate;

  @NonNull
  public final RoundLinearLayout rllStartDate;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvExport;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvTextExportRecord;

  @NonNull
  public final TextView tvTimePeriod;

  /**
   * Takes every view already resolved by a subclass. The base constructor gets only the binding
   * component, the root and the observable field count.
   */
  protected ExportRecordDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerLine, FontTextView ftvCancel, View middleDivider, RoundLinearLayout rllEndDate,
      RoundLinearLayout rllStartDate, ConstraintLayout rootView, TextView tvEndDate,
      TextView tvExport, TextView tvInfo, TextView tvStartDate, TextView tvTextExportRecord,
      TextView tvTimePeriod) {
    // Must run first: Java requires the base class to be built before the view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerLine = dividerLine;
    this.ftvCancel = ftvCancel;
    this.middleDivider = middleDivider;
    this.rllEndDate = rllEndDate;
    this.rllStartDate = rllStartDate;
    this.rootView = rootView;
    this.tvEndDate = tvEndDate;
    this.tvExport = tvExport;
    this.tvInfo = tvInfo;
    this.tvStartDate = tvStartDate;
    this.tvTextExportRecord = tvTextExportRecord;
    this.tvTimePeriod = tvTimePeriod;
  }

  @NonNull
  public static ExportRecordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root. With false, root only supplies layout
    // parameters, per LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExportRecordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExportRecordDialogBinding>inflateInternal(inflater, R.layout.export_record_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ExportRecordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExportRecordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so the returned root view has no parent until the caller
    // places it, for example in a dialog.
    return ViewDataBinding.<ExportRecordDialogBinding>inflateInternal(inflater, R.layout.export_record_dialog, null, false, component);
  }

  public static ExportRecordDialogBinding bind(@NonNull View view) {
    // Forwards with the default binding component, the same one the non-deprecated inflate
    // overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExportRecordDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type, so the view must be the root of
    // export_record_dialog.
    return (ExportRecordDialogBinding)bind(component, view, R.layout.export_record_dialog);
  }
}
