/*
 * Gives typed access to the views of the face_auth_confirm_dialog layout, whose root must be a
 * RoundAngleFrameLayout. The inflate methods always call the inflater with attach set to false,
 * add the root to the parent themselves only when asked, and then call bind. bind looks up the
 * eight required child views by id. It either builds the holder or throws with the name of the
 * first id it could not find.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavatec.android.client.R;
import com.quavatec.android.client.view.RoundAngleFrameLayout;

public final class FaceAuthConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final RoundAngleFrameLayout rootView;

  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvIdTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which calls this only after every lookup succeeded;
   * each field is therefore non-null.
   */
  private FaceAuthConfirmDialogBinding(@NonNull RoundAngleFrameLayout rootView,
      @NonNull Button btnLeft, @NonNull Button btnRight, @NonNull View dividerLine,
      @NonNull TextView tvId, @NonNull TextView tvIdTitle, @NonNull TextView tvName,
      @NonNull TextView tvNameTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.dividerLine = dividerLine;
    this.tvId = tvId;
    this.tvIdTitle = tvIdTitle;
    this.tvName = tvName;
    this.tvNameTitle = tvNameTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundAngleFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaceAuthConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent-derived layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaceAuthConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView means the layout root, not the parent, is
    // bound. With attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.face_auth_confirm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaceAuthConfirmDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // Any failed lookup breaks out of this labelled block and skips the constructor call. id still
    // holds the last id tried, and that is the id reported.
    missingId: {
      id = R.id.btn_left;
      Button btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      Button btnRight = rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.divider_line;
      View dividerLine = rootView.findViewById(id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_id_title;
      TextView tvIdTitle = rootView.findViewById(id);
      if (tvIdTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_title;
      TextView tvNameTitle = rootView.findViewById(id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RoundAngleFrameLayout, even when
      // all eight children were found.
      return new FaceAuthConfirmDialogBinding((RoundAngleFrameLayout) rootView, btnLeft, btnRight,
          dividerLine, tvId, tvIdTitle, tvName, tvNameTitle, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name text for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
