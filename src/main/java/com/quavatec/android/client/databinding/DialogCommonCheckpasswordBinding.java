/*
 * Binds the dialog_common_checkpassword layout to a LinearLayout root with cancel and confirm
 * controls, a title and an EditText for input. inflate inflates the layout detached, attaches it
 * to the parent only on request, and delegates to bind. bind resolves the four children in order
 * and reports the first missing id through a NullPointerException, so callers of a returned
 * binding can use every field without null checks.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavatec.android.client.R;

public final class DialogCommonCheckpasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final TextView dialogTitle;

  /**
   * The input field is the only EditText in this binding; callers read its text through this
   * reference.
   */
  @NonNull
  public final EditText etText;

  /**
   * Private: construction goes through bind, which guarantees every argument is non-null.
   */
  private DialogCommonCheckpasswordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnSure, @NonNull TextView dialogTitle,
      @NonNull EditText etText) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.dialogTitle = dialogTitle;
    this.etText = etText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonCheckpasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; suited to content set on a dialog after inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonCheckpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach, so it returns the layout root itself, with layout
    // params generated from parent when one is given.
    View root = inflater.inflate(R.layout.dialog_common_checkpassword, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true; addView on null throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonCheckpasswordBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first miss, report its id.
    int id;
    // The labeled block lets any failed lookup skip straight to the error path with id set to the
    // missing view.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      TextView btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.et_text;
      EditText etText = rootView.findViewById(id);
      if (etText == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new DialogCommonCheckpasswordBinding((LinearLayout) rootView, btnCancel, btnSure,
          dialogTitle, etText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message includes the resource name of the first view not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
