/*
 * Keeps the root LinearLayout of guide_send_ekey and returns it from getRoot; no other views are
 * held. All factory paths end in bind, which rejects null and casts the root.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavatec.android.client.R;

public final class GuideSendEkeyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private GuideSendEkeyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideSendEkeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideSendEkeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens as a separate step: addView below runs only when asked, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.guide_send_ekey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideSendEkeyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type makes this cast throw ClassCastException.
    return new GuideSendEkeyBinding((LinearLayout) rootView);
  }
}
