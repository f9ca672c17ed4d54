/*
 * Holds typed references to the views of the fragment_timed_auth_admin layout: a checkbox, start
 * and end date rows with their labels, a lock row with a count label, account and name inputs, a
 * tip text, cancel and contact images, a city row and label, and a submit text. Instances come
 * from the inflate overloads, which build a tree from that layout, or from bind, which wraps an
 * existing one. Both routes reach ViewDataBinding with the same layout id, and a concrete subclass
 * then fills the final fields once through the constructor.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;
import com.quavatec.android.client.customview.FontTextView;

/**
 * Binding for fragment_timed_auth_admin.
 */
public abstract class FragmentTimedAuthAdminBinding extends ViewDataBinding {
  /**
   * The fields, and the constructor parameters that feed them, follow the alphabetical order of
   * the names, so a new view must be inserted at its sorted place in both lists.
   */
  @NonNull
  public final CheckBox cbRightLimited;

  @NonNull
  public final ConstraintLayout clEndDate;

  @NonNull
  public final ConstraintLayout clLock;

  @NonNull
  public final ConstraintLayout clStartDate;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etName;

  @NonNull
  public final FontTextView ftvRightTip;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivContact;

  @NonNull
  public final RelativeLayout rlCity;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvLockCount;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Stores each located view in its matching field without change. The component, root and local
   * field count are handed up to ViewDataBinding first, as Java requires.
   */
  protected FragmentTimedAuthAdminBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbRightLimited,
      ConstraintLayout clEndDate,
      ConstraintLayout clLock,
      ConstraintLayout clStartDate,
      EditText etAccount,
      EditText etName,
      FontTextView ftvRightTip,
      ImageView ivCancel,
      ImageView ivContact,
      RelativeLayout rlCity,
      TextView tvCity,
      TextView tvEndDate,
      TextView tvLockCount,
      TextView tvStartDate,
      TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbRightLimited = cbRightLimited;
    this.clEndDate = clEndDate;
    this.clLock = clLock;
    this.clStartDate = clStartDate;
    this.etAccount = etAccount;
    this.etName = etName;
    this.ftvRightTip = ftvRightTip;
    this.ivCancel = ivCancel;
    this.ivContact = ivContact;
    this.rlCity = rlCity;
    this.tvCity = tvCity;
    this.tvEndDate = tvEndDate;
    this.tvLockCount = tvLockCount;
    this.tvStartDate = tvStartDate;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static FragmentTimedAuthAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so this is the four-argument overload with that
    // component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTimedAuthAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the tree from R.layout.fragment_timed_auth_admin. The root, if not null, gives layout
    // parameters, and attachToRoot says whether the tree is also added under it.
    return ViewDataBinding.<FragmentTimedAuthAdminBinding>inflateInternal(inflater, R.layout.fragment_timed_auth_admin, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTimedAuthAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTimedAuthAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned tree is detached; the caller is responsible for
    // placing it in a container.
    return ViewDataBinding.<FragmentTimedAuthAdminBinding>inflateInternal(inflater, R.layout.fragment_timed_auth_admin, null, false, component);
  }

  public static FragmentTimedAuthAdminBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTimedAuthAdminBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_timed_auth_admin and casts the binding ViewDataBinding
    // returns to this type.
    return (FragmentTimedAuthAdminBinding)bind(component, view, R.layout.fragment_timed_auth_admin);
  }
}
