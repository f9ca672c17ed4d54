/*
 * Binds the three required views of dialog_single_font_icon_layout under a RoundAngleFrameLayout
 * root. Both inflate overloads inflate the layout detached, optionally add it to the parent, and
 * hand the root to bind. bind resolves ftv_icon, tv_content and tv_ok in that order and stops at
 * the first one it does not find.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavatec.android.client.R;
import com.quavatec.android.client.customview.FontTextView;
import com.quavatec.android.client.view.RoundAngleFrameLayout;

public final class DialogSingleFontIconLayoutBinding implements ViewBinding {
  @NonNull
  private final RoundAngleFrameLayout rootView;

  @NonNull
  public final FontTextView ftvIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOk;

  private DialogSingleFontIconLayoutBinding(@NonNull RoundAngleFrameLayout rootView,
      @NonNull FontTextView ftvIcon, @NonNull TextView tvContent, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.ftvIcon = ftvIcon;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public RoundAngleFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSingleFontIconLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSingleFontIconLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build matching layout params while
    // leaving attachment to the explicit addView below. With attachToParent true and a null
    // parent, the call fails at addView.
    View root = inflater.inflate(R.layout.dialog_single_font_icon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSingleFontIconLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding that id, so only the first missing view
    // is reported. For example, if ftv_icon is missing, tv_content and tv_ok are never checked.
    missingId: {
      id = R.id.ftv_icon;
      FontTextView ftvIcon = rootView.findViewById(id);
      if (ftvIcon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RoundAngleFrameLayout.
      return new DialogSingleFontIconLayoutBinding((RoundAngleFrameLayout) rootView, ftvIcon,
          tvContent, tvOk);
    }
    // Turns the id into its resource name for the message, and the exception thrown is a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
