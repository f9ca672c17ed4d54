/*
 * Binds the dialog_anotherplace_login layout to a LinearLayout root and three TextViews: a confirm
 * control, a title and a reminder text. Callers obtain it from inflate, which inflates detached,
 * optionally attaches to the parent and then binds, or from bind on an existing view. bind fails
 * with a NullPointerException naming the first absent id, so a returned binding always has all
 * three views.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavatec.android.client.R;

public final class DialogAnotherplaceLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so the layout can use a TextView or any subclass of it for this control.
   */
  @NonNull
  public final TextView btnSure;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView remindInfo;

  private DialogAnotherplaceLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSure,
      @NonNull TextView dialogTitle, @NonNull TextView remindInfo) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.dialogTitle = dialogTitle;
    this.remindInfo = remindInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnotherplaceLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root has no container-specific
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnotherplaceLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false so the call returns the layout root; attaching is handled
    // separately just below.
    View root = inflater.inflate(R.layout.dialog_anotherplace_login, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnotherplaceLoginBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first miss, report its id.
    int id;
    // Each lookup records its id before searching, so a break leaves id pointing at the view that
    // was not found.
    missingId: {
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

      id = R.id.remind_info;
      TextView remindInfo = rootView.findViewById(id);
      if (remindInfo == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the view passed to bind is not a LinearLayout.
      return new DialogAnotherplaceLoginBinding((LinearLayout) rootView, btnSure, dialogTitle,
          remindInfo);
    }
    // Resolves the failing id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
