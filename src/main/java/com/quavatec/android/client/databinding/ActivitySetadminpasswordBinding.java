/*
 * Declares the view holder for the admin passcode screen of layout activity_setadminpassword. It
 * exposes a code row with title and code texts, an info block, an upload action text and the
 * nested binding of the included toolbar. It has no bindable values, so the caller fills in the
 * texts and sets listeners directly after inflate or bind.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

public abstract class ActivitySetadminpasswordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final RelativeLayout rlCode;

  /**
   * Nested binding for the included toolbar. It is marked nullable, so check it before use.
   */
  @Nullable
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUploadLockAdminCode;

  /**
   * Stores the views and the nested toolbar binding passed in by the subclass.
   */
  protected ActivitySetadminpasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llInfo, RelativeLayout rlCode, ToolbarBinding toolbar,
      TextView tvCode, TextView tvTitle, TextView tvUploadLockAdminCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llInfo = llInfo;
    this.rlCode = rlCode;
    this.toolbar = toolbar;
    this.tvCode = tvCode;
    this.tvTitle = tvTitle;
    this.tvUploadLockAdminCode = tvUploadLockAdminCode;
  }

  /**
   * Inflates with the default component, attaching to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivitySetadminpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetadminpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetadminpasswordBinding>inflateInternal(inflater, R.layout.activity_setadminpassword, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, leaving the caller to place the root view.
   */
  @NonNull
  public static ActivitySetadminpasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetadminpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySetadminpasswordBinding>inflateInternal(inflater, R.layout.activity_setadminpassword, null, false, component);
  }

  /**
   * Binds an existing view of this layout. A view whose binding is of another class makes the cast
   * below throw.
   */
  public static ActivitySetadminpasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetadminpasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySetadminpasswordBinding)bind(component, view, R.layout.activity_setadminpassword);
  }
}
