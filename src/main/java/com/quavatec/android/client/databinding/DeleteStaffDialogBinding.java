/*
 * Binds the delete_staff_dialog layout, whose root is a RoundAngleFrameLayout, to typed fields.
 * The fields are two buttons, a checkbox, a divider, a content container and two text views.
 * inflate always inflates without attaching, optionally adds the root to the parent, and then
 * hands it to bind. bind looks up the seven children in a fixed order and stops at the first
 * missing one. That order decides which id is reported when several are missing.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavatec.android.client.R;
import com.quavatec.android.client.view.RoundAngleFrameLayout;

public final class DeleteStaffDialogBinding implements ViewBinding {
  @NonNull
  private final RoundAngleFrameLayout rootView;

  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final CheckBox checkbox;

  /**
   * Typed as plain View, so any widget carrying the divider_line id satisfies the lookup.
   */
  @NonNull
  public final View dividerLine;

  /**
   * The content container is exposed alongside tvContent, so callers can change the layout around
   * the text as well as the text itself.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DeleteStaffDialogBinding(@NonNull RoundAngleFrameLayout rootView,
      @NonNull Button btnLeft, @NonNull Button btnRight, @NonNull CheckBox checkbox,
      @NonNull View dividerLine, @NonNull LinearLayout llContent, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.checkbox = checkbox;
    this.dividerLine = dividerLine;
    this.llContent = llContent;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundAngleFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteStaffDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attaching. The caller must add getRoot() to a hierarchy
    // or a dialog itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteStaffDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for parent while
    // still returning the layout's own root.
    View root = inflater.inflate(R.layout.delete_staff_dialog, parent, false);
    if (attachToParent) {
      // Adding the view before bind means the returned binding's root is already in parent's
      // hierarchy. A null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteStaffDialogBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first miss, report its id.
    int id;
    // On the first null lookup, the break jumps past the constructor with id naming the view that
    // failed.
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

      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.divider_line;
      View dividerLine = rootView.findViewById(id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to RoundAngleFrameLayout fails with ClassCastException if rootView is any other
      // type.
      return new DeleteStaffDialogBinding((RoundAngleFrameLayout) rootView, btnLeft, btnRight,
          checkbox, dividerLine, llContent, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message carries the resolved resource name rather than the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
