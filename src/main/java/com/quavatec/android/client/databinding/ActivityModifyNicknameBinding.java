/*
 * Gives typed access to the views of the activity_modify_nickname layout through ViewBinding,
 * without data binding. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up each required child by id, wraps the toolbar view in a ToolbarBinding and stores
 * everything in final fields. If any lookup returns null, binding stops with a
 * NullPointerException that names the missing id, so a returned instance has all its fields set.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavatec.android.client.R;

public final class ActivityModifyNicknameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText activityInfoCancel;

  @NonNull
  public final EditText icRenameEdit;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final RelativeLayout vmiRlHeader;

  private ActivityModifyNicknameBinding(@NonNull LinearLayout rootView,
      @NonNull EditText activityInfoCancel, @NonNull EditText icRenameEdit,
      @NonNull ToolbarBinding toolbar, @NonNull RelativeLayout vmiRlHeader) {
    this.rootView = rootView;
    this.activityInfoCancel = activityInfoCancel;
    this.icRenameEdit = icRenameEdit;
    this.toolbar = toolbar;
    this.vmiRlHeader = vmiRlHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root, which bind
    // casts to LinearLayout. When attachToParent is true the root is added to parent afterwards,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_modify_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyNicknameBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported
    int id;
    // If ic_rename_edit is missing, the break happens with id still set to R.id.ic_rename_edit.
    // getResourceName below turns that id into the package-qualified name shown in the exception
    // message.
    missingId: {
      id = R.id.activity_info_cancel;
      EditText activityInfoCancel = rootView.findViewById(id);
      if (activityInfoCancel == null) {
        break missingId;
      }

      id = R.id.ic_rename_edit;
      EditText icRenameEdit = rootView.findViewById(id);
      if (icRenameEdit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is found as a plain View, and ToolbarBinding.bind wraps it, so its children
      // are reached through that nested binding.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.vmi_rl_header;
      RelativeLayout vmiRlHeader = rootView.findViewById(id);
      if (vmiRlHeader == null) {
        break missingId;
      }

      return new ActivityModifyNicknameBinding((LinearLayout) rootView, activityInfoCancel,
          icRenameEdit, binding_toolbar, vmiRlHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
