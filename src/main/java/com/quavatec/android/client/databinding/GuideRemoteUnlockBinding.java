/*
 * Typed wrapper around the root LinearLayout of guide_remote_unlock; no child view is exposed
 * through a field. Inflate creates the tree, optionally adds it to a parent, then bind checks for
 * null and casts.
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

public final class GuideRemoteUnlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private GuideRemoteUnlockBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideRemoteUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideRemoteUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater size the root against the
    // parent's layout parameters without adding it.
    View root = inflater.inflate(R.layout.guide_remote_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideRemoteUnlockBinding bind(@NonNull View rootView) {
    // A null root fails fast with a NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new GuideRemoteUnlockBinding((LinearLayout) rootView);
  }
}
