/*
 * Binds the face-auth tip popup layout: a LinearLayout root holding the tvContent text view. The
 * one-argument inflate delegates with a null parent and false. The three-argument inflate adds the
 * root to parent itself when asked. Both end in bind, which finds tv_content or throws
 * NullPointerException with its resource name.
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

public final class PopupFaceAuthTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  private PopupFaceAuthTipBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFaceAuthTipBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is unattached and was inflated without any parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFaceAuthTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_face_auth_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFaceAuthTipBinding bind(@NonNull View rootView) {
    // The id of the missing view is kept for the error message.
    int id;
    missingId: {
      id = R.id.tv_content;
      // findViewById searches the root and all its descendants, so tv_content may sit at any depth
      // under the root.
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new PopupFaceAuthTipBinding((LinearLayout) rootView, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
