/*
 * Binds the passage-mode dialog layout, holding its LinearLayout root and the two TextViews found
 * by id. inflate always inflates without attaching and, when attachToParent is true, adds the root
 * to parent itself. In both cases bind then looks up the views and wraps them. The one-argument
 * inflate passes a null parent and false.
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

public final class PassageModeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvShow;

  private PassageModeDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvRemind,
      @NonNull TextView tvShow) {
    this.rootView = rootView;
    this.tvRemind = tvRemind;
    this.tvShow = tvShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PassageModeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PassageModeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.passage_mode_dialog, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so calling with attachToParent true requires a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PassageModeDialogBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    // Each lookup stores its id before searching, so breaking out of the block leaves id on the
    // first view not found. If tv_remind is missing, tv_show is never looked up.
    missingId: {
      id = R.id.tv_remind;
      TextView tvRemind = rootView.findViewById(id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tv_show;
      TextView tvShow = rootView.findViewById(id);
      if (tvShow == null) {
        break missingId;
      }

      return new PassageModeDialogBinding((LinearLayout) rootView, tvRemind, tvShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
